/*
 * Wire and value type for one listed stall ware: expiry, participant count, opaque detail bytes,
 * string key, item id, price, seller, an own-listing flag, follow data and a score. It is
 * serialised through the goldhuman Marshal interface. marshal and unmarshal must keep the same
 * field order and encodings, because the stream carries no field tags.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * 某个摊位、物品信息
 *
 */
public class StallWares implements Marshal {

	/**
	 * 有效时间，过期失效
	 */
	public long overduetime;

	/**
	 * 参与人数
	 */
	public int personnum;

	/**
	 * 详细信息
	 */
	public Octets detail;

	/**
	 * 摊位、物品的索引
	 */
	public String wareskey;

	/**
	 * 物品id
	 */
	public int waresid;
	
	/**
	 * 价格
	 */
	public long price;
	
	/**
	 * 卖方信息
	 */
	public SellerBean seller;
	
	/**
	 * 有没有自己的
	 */
	public byte haveself;
	
	/**
	 * 关注信息
	 */
	public Attent attent;
	
	public int score;
	
	/**
	 * Sets detail, wareskey, seller and attent to non-null values. unmarshal, equals, hashCode and
	 * toString all dereference these fields.
	 */
	public StallWares() {
		detail = new Octets();
		wareskey = "";
		seller = new SellerBean();
		attent = new Attent();
	}

	public StallWares(
			long _overduetime_, 
			int _personnum_, 
			Octets _detail_, 
			String _wareskey_, 
			int _waresid_, 
			long _price_, 
			SellerBean _seller_, 
			byte _haveself_, 
			Attent _attent_, 
			int _score_) 
	{
		this.overduetime = _overduetime_;
		this.personnum = _personnum_;
		this.detail = _detail_;
		this.wareskey = _wareskey_;
		this.waresid = _waresid_;
		this.price = _price_;
		this.seller = _seller_;
		this.haveself = _haveself_;
		this.attent = _attent_;
		this.score = _score_;
	}

	/**
	 * Valid only when both nested beans pass their own validators; the scalar fields are not
	 * checked.
	 */
	public final boolean _validator_() {
		if (!seller._validator_()) return false;
		if (!attent._validator_()) return false;

		return true;
	}

	/**
	 * Writes fields in declaration order. Reordering here without matching unmarshal breaks
	 * decoding on the other side.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(overduetime);
		_os_.marshal(personnum);
		_os_.marshal(detail);
		// The key string is encoded as UTF-16LE, and unmarshal must name the same charset.
		_os_.marshal(wareskey, "UTF-16LE");
		_os_.marshal(waresid);
		_os_.marshal(price);
		_os_.marshal(seller);
		_os_.marshal(haveself);
		_os_.marshal(attent);
		_os_.marshal(score);
		return _os_;
	}

	/**
	 * Reads the fields back in the order marshal wrote them.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		overduetime = _os_.unmarshal_long();
		personnum = _os_.unmarshal_int();
		detail = _os_.unmarshal_Octets();
		wareskey = _os_.unmarshal_String("UTF-16LE");
		waresid = _os_.unmarshal_int();
		price = _os_.unmarshal_long();
		// seller and attent are filled in place rather than replaced, so they must already be
		// non-null when this runs.
		seller.unmarshal(_os_);
		haveself = _os_.unmarshal_byte();
		attent.unmarshal(_os_);
		score = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof StallWares) {
			StallWares _o_ = (StallWares)_o1_;
			if (overduetime != _o_.overduetime) return false;
			if (personnum != _o_.personnum) return false;
			if (!detail.equals(_o_.detail)) return false;
			if (!wareskey.equals(_o_.wareskey)) return false;
			if (waresid != _o_.waresid) return false;
			if (price != _o_.price) return false;
			if (!seller.equals(_o_.seller)) return false;
			if (haveself != _o_.haveself) return false;
			if (!attent.equals(_o_.attent)) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds every field into an int. The compound += narrows the long fields overduetime and price
	 * to int, so only their low 32 bits count.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += overduetime;
		_h_ += personnum;
		_h_ += detail.hashCode();
		_h_ += wareskey.hashCode();
		_h_ += waresid;
		_h_ += price;
		_h_ += seller.hashCode();
		_h_ += haveself;
		_h_ += attent.hashCode();
		_h_ += score;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(overduetime).append(",");
		_sb_.append(personnum).append(",");
		// Prints only the size of detail after "B" and the length of wareskey after "T", not their
		// contents.
		_sb_.append("B").append(detail.size()).append(",");
		_sb_.append("T").append(wareskey.length()).append(",");
		_sb_.append(waresid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(seller).append(",");
		_sb_.append(haveself).append(",");
		_sb_.append(attent).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
