/*
 * A notification holding one byte, leavenum, with no other payload. It is sent and received as a
 * single byte, and equality, hashing and ordering all go by that byte.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SLeaveCampNotify extends __SLeaveCampNotify__ {
	public final static int PROTOCOL_TYPE = 4399730;
	public byte leavenum;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }

	public SLeaveCampNotify() {
	}

	public SLeaveCampNotify(byte _leavenum_) {
		this.leavenum = _leavenum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(leavenum);
		return _os_;
	}

	/**
	 * One byte in and nothing else. The validator returns true unconditionally, so the VerifyError
	 * branch is never taken.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leavenum = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLeaveCampNotify) {
			SLeaveCampNotify _o_ = (SLeaveCampNotify) _o1_;
			if (leavenum != _o_.leavenum) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += leavenum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leavenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Ordering is this leavenum minus the other's. Since both are bytes, the result stays within
	 * -255..255; for example, 2 versus 5 gives -3.
	 */
	public int compareTo(SLeaveCampNotify _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = leavenum - _o_.leavenum;
		if (0 != _c_) return _c_;
		return _c_;
	}



}
