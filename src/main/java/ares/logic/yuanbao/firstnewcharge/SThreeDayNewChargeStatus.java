/*
 * Server message with the open flag and end time of the three-day new charge, written as an int
 * then a long and read back in the same order. Equality compares both fields, and compareTo orders
 * by open, then by end time.
 */
package ares.logic.yuanbao.firstnewcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Whether the three-day new charge is open for the role (1) and when it ends.
 */
public class SThreeDayNewChargeStatus extends __SThreeDayNewChargeStatus__ {
	public static final int PROTOCOL_TYPE = 4400628;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int open;
	public long endtime;

	public SThreeDayNewChargeStatus() {
	}

	public SThreeDayNewChargeStatus(int _open_, long _endtime_) {
		open = _open_;
		endtime = _endtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(open);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		open = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SThreeDayNewChargeStatus) {
			SThreeDayNewChargeStatus _o_ = (SThreeDayNewChargeStatus)_o1_;
			if (open != _o_.open) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += open;
		// The long end time is cut to its low 32 bits before being added.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(open).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SThreeDayNewChargeStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// open is compared first, so a message with open 1 sorts after one with open 0 whatever
		// the end times are.
		_c_ = open - _o_.open;
		if (0 != _c_) return _c_;
		// The long difference is reduced with Long.signum to -1, 0 or 1 so it fits the int result.
		// An end time 5000 ms earlier than the other gives -5000, which becomes -1.
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
