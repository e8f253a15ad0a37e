/*
 * Carries a protocol message that holds an opaque byte block, an item id and a one-byte item type,
 * with field-by-field encoding, equality and hashing. Its validator always returns true, so the
 * VerifyError checks in marshal and unmarshal never fire for this message.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SShowWaresDetail extends __SShowWaresDetail__ {
	public static final int PROTOCOL_TYPE = 4398123;

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public Octets detail;
	public int itemid;
	public byte itemtype;

	public SShowWaresDetail() {
		detail = new Octets();
	}

	public SShowWaresDetail(Octets _detail_, int _itemid_, byte _itemtype_) {
		this.detail = _detail_;
		this.itemid = _itemid_;
		this.itemtype = _itemtype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Writes the detail block, then the item id, then the item type. Unmarshal reads the same
		// three fields in the same order.
		_os_.marshal(detail);
		_os_.marshal(itemid);
		_os_.marshal(itemtype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		detail = _os_.unmarshal_Octets();
		itemid = _os_.unmarshal_int();
		itemtype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShowWaresDetail) {
			SShowWaresDetail _o_ = (SShowWaresDetail)_o1_;
			if (!detail.equals(_o_.detail)) return false;
			if (itemid != _o_.itemid) return false;
			if (itemtype != _o_.itemtype) return false;
			return true;
		} else return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the block's hash with the id and the type byte, which are the same fields equals
		// checks.
		_h_ += detail.hashCode();
		_h_ += itemid;
		_h_ += itemtype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the byte block's length after a B, not its contents. For example, a 12-byte
		// block prints as B12.
		_sb_.append("B").append(detail.size()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
	}
}
