/*
 * Carries a secret shop purchase result as two ints, confid then buynum, in that order for both
 * marshal and unmarshal. process is empty, so receiving it here has no effect. The validator
 * always returns true, so VerifyError is never thrown.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A secret shop item was bought: its config id and the number bought now.
 */
public class SBuySecretItem extends __SBuySecretItem__ {
	public static final int PROTOCOL_TYPE = 4398155;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int confid;
	public int buynum;

	public SBuySecretItem() {
	}

	public SBuySecretItem(int _confid_, int _buynum_) {
		confid = _confid_;
		buynum = _buynum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(confid);
		_os_.marshal(buynum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		buynum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBuySecretItem) {
			SBuySecretItem _o_ = (SBuySecretItem)_o1_;
			if (confid != _o_.confid) return false;
			if (buynum != _o_.buynum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sums both ints: confid 1001 and buynum 3 give 1004, so different pairs with the same sum
		// share a hash.
		int _h_ = 0;
		_h_ += confid;
		_h_ += buynum;
		return _h_;
	}

	@Override
	public String toString() {
		// Those values print as "(1001,3,)", trailing comma included.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuySecretItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by confid first, uses buynum only on a tie, and returns the raw difference.
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		_c_ = buynum - _o_.buynum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
