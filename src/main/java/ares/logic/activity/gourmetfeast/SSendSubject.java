/*
 * Carries a single int subject number that marshal writes and unmarshal reads as one int.
 * _validator_ always returns true, so the VerifyError checks never fire.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendSubject extends __SSendSubject__ {
	public static final int PROTOCOL_TYPE = 4402320;

	public int subjectno; // 主題号

	protected void process() {
	}

	public int getType() {
		return SSendSubject.PROTOCOL_TYPE;
	}

	public SSendSubject() {
	}

	/**
	 * Stores the number as given; no range check is applied.
	 */
	public SSendSubject(int _subjectno_) {
		subjectno = _subjectno_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(subjectno);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		subjectno = _os_.unmarshal_int();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SSendSubject) {
			SSendSubject _o_ = (SSendSubject) _o1_;
			if (subjectno != _o_.subjectno)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash equals subjectno itself, e.g. 7 hashes to 7.
		_h_ += subjectno;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output looks like "(7,)", keeping the trailing comma.
		_sb_.append(subjectno).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSendSubject _o_) {
		if (_o_ == this)
			return 0;

		int _c_ = 0;
		// Returns the plain difference, so subject 4 against 9 gives -5, and equal numbers give 0.
		_c_ = subjectno - _o_.subjectno;
		if (0 != _c_)
			return _c_;

		return _c_;
	}
}
