/*
 * Server reply holding one charge order: bill id, good id and count, good name, price, server id
 * and a product string. marshal writes these seven fields in declaration order and unmarshal reads
 * them back in that same order. Both ends must keep the order and the field types in step: a long
 * first, then ints and two UTF-16LE strings.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The order made for a CConfirmCharge, for the client to pay on its platform.
 */
public class SConfirmCharge extends __SConfirmCharge__ {
	public static final int PROTOCOL_TYPE = 4400504;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long billid;
	public int goodid;
	public int goodnum;
	public String goodname;
	public int price;
	public int serverid;
	public String productstr;

	/**
	 * Strings start empty rather than null, so equals, hashCode and toString work on a default
	 * instance.
	 */
	public SConfirmCharge() {
		goodname = "";
		productstr = "";
	}

	public SConfirmCharge(long _billid_, int _goodid_, int _goodnum_, String _goodname_, int _price_, int _serverid_, String _productstr_) {
		billid = _billid_;
		goodid = _goodid_;
		goodnum = _goodnum_;
		goodname = _goodname_;
		price = _price_;
		serverid = _serverid_;
		productstr = _productstr_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(billid);
		_os_.marshal(goodid);
		_os_.marshal(goodnum);
		// Both strings are encoded as UTF-16LE, and the reader must use the same charset or the
		// text comes out garbled.
		_os_.marshal(goodname, "UTF-16LE");
		_os_.marshal(price);
		_os_.marshal(serverid);
		_os_.marshal(productstr, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		billid = _os_.unmarshal_long();
		goodid = _os_.unmarshal_int();
		goodnum = _os_.unmarshal_int();
		goodname = _os_.unmarshal_String("UTF-16LE");
		price = _os_.unmarshal_int();
		serverid = _os_.unmarshal_int();
		productstr = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SConfirmCharge) {
			SConfirmCharge _o_ = (SConfirmCharge)_o1_;
			if (billid != _o_.billid) return false;
			if (goodid != _o_.goodid) return false;
			if (goodnum != _o_.goodnum) return false;
			if (!goodname.equals(_o_.goodname)) return false;
			if (price != _o_.price) return false;
			if (serverid != _o_.serverid) return false;
			if (!productstr.equals(_o_.productstr)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The (int) cast keeps only the low 32 bits of billid. Because the fields are summed,
		// equal objects hash equally, but the same values spread across different fields can
		// collide.
		_h_ += (int)billid;
		_h_ += goodid;
		_h_ += goodnum;
		_h_ += goodname.hashCode();
		_h_ += price;
		_h_ += serverid;
		_h_ += productstr.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(billid).append(",");
		_sb_.append(goodid).append(",");
		_sb_.append(goodnum).append(",");
		// Strings are shown as T followed by their length instead of their text, so a goodname of
		// "abc" prints as T3.
		_sb_.append("T").append(goodname.length()).append(",");
		_sb_.append(price).append(",");
		_sb_.append(serverid).append(",");
		_sb_.append("T").append(productstr.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
