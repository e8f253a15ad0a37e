/*
 * A one-byte notification: firstrandom is the only field. It is written and read as a single byte,
 * and it alone decides equality, hashing and ordering.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SJoinCampNotify extends __SJoinCampNotify__ {
	public final static int PROTOCOL_TYPE = 4399722;
	public byte firstrandom;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }

	public SJoinCampNotify() {
	}

	public SJoinCampNotify(byte _firstrandom_) {
		this.firstrandom = _firstrandom_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(firstrandom);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads exactly one byte. The validator returns true unconditionally, so the VerifyError
		// branch is never taken.
		firstrandom = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SJoinCampNotify) {
			SJoinCampNotify _o_ = (SJoinCampNotify) _o1_;
			if (firstrandom != _o_.firstrandom) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += firstrandom;
		return _h_;
	}

	/**
	 * Output has the form (1,), with a trailing comma.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(firstrandom).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Both operands are bytes, so the difference lies between -255 and 255 and cannot overflow.
	 * For example, 3 against 1 returns 2, and equal values return 0.
	 */
	public int compareTo(SJoinCampNotify _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = firstrandom - _o_.firstrandom;
		if (0 != _c_) return _c_;
		return _c_;
	}



}
