/*
 * Sends a single int, jointype, as one protocol message; _validator_ always accepts, so marshal
 * and unmarshal never throw VerifyError here.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendPreCrossInfo extends __SSendPreCrossInfo__ {
	public static final int PROTOCOL_TYPE = 4402143;

	public int jointype;

	protected void process() {
	}

	public int getType() {
		return 4402143;
	}

	/**
	 * jointype defaults to 0 until it is set or decoded.
	 */
	public SSendPreCrossInfo() {
	}

	public SSendPreCrossInfo(int _jointype_) {

		jointype = _jointype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(jointype);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		jointype = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SSendPreCrossInfo) {
			SSendPreCrossInfo _o_ = (SSendPreCrossInfo) _o1_;
			if (jointype != _o_.jointype) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * The hash equals jointype itself, so jointype 5 hashes to 5.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += jointype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// With jointype 5 the output is (5,), the trailing comma coming from the same per-field
		// pattern.
		_sb_.append(jointype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by jointype through subtraction: 3 against 7 gives -4, 7 against 3 gives 4, and equal
	 * values give 0; the same instance returns 0 at once.
	 */
	public int compareTo(SSendPreCrossInfo _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = jointype - _o_.jointype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
