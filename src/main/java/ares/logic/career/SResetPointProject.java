/*
 * Protocol message reporting one byte result, marshalled and unmarshalled as a single byte.
 * SUCCESS and FAIL name two result values, but _validator_ always returns true, so the class
 * stores and sends whatever byte it is given. equals, hashCode and compareTo all work on that
 * byte.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResetPointProject extends __SResetPointProject__
{
	public static final int PROTOCOL_TYPE = 4392220;
	public static final int SUCCESS = 1;
	public static final int FAIL = 2;
	/**
	 * Nothing limits this field to SUCCESS or FAIL.
	 */
	public byte returnresult;

	protected void process() {
	}

	public int getType() {
		return 4392220;
	}

	public SResetPointProject() {
	}

	public SResetPointProject(byte _returnresult_) {
		returnresult = _returnresult_;
	}

	public final boolean _validator_() {
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(returnresult);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		returnresult = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SResetPointProject)) {
			SResetPointProject _o_ = (SResetPointProject) _o1_;
			if (returnresult != _o_.returnresult)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash equals the byte value, so FAIL hashes to 2.
		_h_ += returnresult;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(returnresult).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SResetPointProject _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Both bytes widen to int before the subtraction, so the result lies within -255..255;
		// FAIL against SUCCESS gives 1.
		_c_ = returnresult - _o_.returnresult;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
