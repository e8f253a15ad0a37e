/*
 * Server-to-client message carrying the current soul wheel exp as a single int. On the wire the
 * body is just exp. marshal validates and then writes it, while unmarshal reads it and then
 * validates. Because _validator_ always returns true, every exp value is accepted.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The soul wheel exp now.
 */
public class SSoulWheelExp extends __SSoulWheelExp__ {
	public static final int PROTOCOL_TYPE = 4400596;

	/**
	 * The handler body is empty. This class only carries exp, and receiving it triggers no action
	 * here.
	 */
	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int exp;

	public SSoulWheelExp() {
	}

	public SSoulWheelExp(int _exp_) {
		exp = _exp_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(exp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		exp = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSoulWheelExp) {
			SSoulWheelExp _o_ = (SSoulWheelExp)_o1_;
			if (exp != _o_.exp) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is exp itself. For example, exp 40 hashes to 40.
		_h_ += exp;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(exp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSoulWheelExp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the difference of exp. For example, 30 against 12 gives 18, which is positive,
		// so this instance sorts after the other.
		_c_ = exp - _o_.exp;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
