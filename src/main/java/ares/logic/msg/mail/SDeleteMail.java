/*
 * Server message with one int field, key. Marshal writes it as a single int and unmarshal reads it
 * back into the same field, so both sides must agree on that layout.
 */
package ares.logic.msg.mail;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The mail key was deleted.
 */
public class SDeleteMail extends __SDeleteMail__ {
	public static final int PROTOCOL_TYPE = 4393125;

	/**
	 * Receiving this message does nothing here; the process body is empty.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int key;

	public SDeleteMail() {
	}

	public SDeleteMail(int _key_) {
		key = _key_;
	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(key);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		key = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SDeleteMail) {
			SDeleteMail _o_ = (SDeleteMail) _o1_;
			if (key != _o_.key) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the key itself, which matches equals, since equals compares only key.
		_h_ += key;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(key).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SDeleteMail _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Difference of the keys, e.g. 10 against 12 gives -2.
		_c_ = key - _o_.key;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
