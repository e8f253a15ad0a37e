/*
 * Server message carrying one int result, with an empty process handler; that int is the only
 * field marshalled, and equals, hashCode and compareTo all follow it.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The transform is over: 1 succeeded, 2 failed.
 */
public class STransformEnd extends __STransformEnd__ {
	public static final int PROTOCOL_TYPE = 4400417;

	/**
	 * Values other than 1 and 2 pass through unchecked, since the validator accepts everything.
	 */
	public int result;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public STransformEnd() {
	}

	public STransformEnd(int _result_) {
		this.result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(result);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		result = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STransformEnd) {
			STransformEnd _o_ = (STransformEnd)_o1_;
			if (result != _o_.result) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the result itself, for example 2 for a failure.
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		// For example result 1 prints (1,).
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(STransformEnd _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by result, so 1 sorts before 2.
		_c_ = result - _o_.result;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
