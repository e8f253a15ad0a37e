/*
 * Server message carrying one new-charge award's config id and status, written and read as two
 * ints in that order. Both fields take part in equals and hashCode, and compareTo orders by
 * configid, then by status.
 */
package ares.logic.yuanbao.firstnewcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The new status of a three-day new charge award.
 */
public class SThreeDayNewChargeAward extends __SThreeDayNewChargeAward__ {
	public static final int PROTOCOL_TYPE = 4400629;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int configid;
	public int status;

	public SThreeDayNewChargeAward() {
	}

	public SThreeDayNewChargeAward(int _configid_, int _status_) {
		configid = _configid_;
		status = _status_;
	}

	/**
	 * Two plain ints need no checks, so this class never throws VerifyError.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(configid);
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		configid = _os_.unmarshal_int();
		status = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SThreeDayNewChargeAward) {
			SThreeDayNewChargeAward _o_ = (SThreeDayNewChargeAward)_o1_;
			if (configid != _o_.configid) return false;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Summing lets the two fields trade values without changing the hash: (1, 2) and (2, 1)
		// both give 3.
		_h_ += configid;
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SThreeDayNewChargeAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = configid - _o_.configid;
		if (0 != _c_) return _c_;
		// Reached only when the config ids match. Status 2 against 1 returns 1, which places this
		// one after the other.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
