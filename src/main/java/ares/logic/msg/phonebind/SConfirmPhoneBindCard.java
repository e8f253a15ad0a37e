/*
 * Server message carrying one byte, result, written and read as a single byte; processing it here
 * does nothing.
 */
package ares.logic.msg.phonebind;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Result of binding: 1 bound, 2 wrong code.
 */
public class SConfirmPhoneBindCard extends __SConfirmPhoneBindCard__ {
	public static final int PROTOCOL_TYPE = 4393182;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * A byte on the wire; values other than the two the class comment names pass through
	 * unchecked.
	 */
	public byte result;

	public SConfirmPhoneBindCard() {
	}

	public SConfirmPhoneBindCard(byte _result_) {
		result = _result_;
	}

	/**
	 * Always true, so the VerifyError guards in marshal and unmarshal cannot fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(result);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		result = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SConfirmPhoneBindCard) {
			SConfirmPhoneBindCard _o_ = (SConfirmPhoneBindCard) _o1_;
			if (result != _o_.result) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the byte's numeric value, e.g. 2 hashes to 2.
		_h_ += result;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SConfirmPhoneBindCard _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Bytes widen to int before subtracting, so the difference cannot overflow; e.g. 1 against
		// 2 gives -1.
		_c_ = result - _o_.result;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
