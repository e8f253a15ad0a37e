/*
 * Server message with two ints, a limited-offer id and a buy count, marshalled in that order;
 * process is an empty handler, and equals, hashCode, toString and compareTo use both fields.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A limited offer was bought: its id and the number bought now.
 */
public class SBuyLimitItem extends __SBuyLimitItem__ {
	public static final int PROTOCOL_TYPE = 4397966;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int limitbuyid;
	public int buynum;

	public SBuyLimitItem() {
	}

	public SBuyLimitItem(int _limitbuyid_, int _buynum_) {
		limitbuyid = _limitbuyid_;
		buynum = _buynum_;
	}

	/**
	 * Always true, so the VerifyError branches never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// limitbuyid is written first and read first; swapping either side would swap the values.
		_os_.marshal(limitbuyid);
		_os_.marshal(buynum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		limitbuyid = _os_.unmarshal_int();
		buynum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBuyLimitItem) {
			SBuyLimitItem _o_ = (SBuyLimitItem)_o1_;
			if (limitbuyid != _o_.limitbuyid) return false;
			if (buynum != _o_.buynum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum, so (2,3) and (3,2) both give 5; equals still tells them apart.
		_h_ += limitbuyid;
		_h_ += buynum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For example id 7 and count 2 print (7,2,).
		_sb_.append(limitbuyid).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuyLimitItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by limitbuyid, then by buynum.
		_c_ = limitbuyid - _o_.limitbuyid;
		if (0 != _c_) return _c_;
		_c_ = buynum - _o_.buynum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
