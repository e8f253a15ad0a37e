/*
 * Server-to-client protocol message carrying the role's count of correctly answered questions,
 * sent by PJudgeAnswer after each judged answer. marshal writes the int and unmarshal reads it
 * back. The validator always returns true, so those VerifyError branches never throw. equals,
 * hashCode, toString and compareTo all rely only on correctnum.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAnswerOption extends __SAnswerOption__ {

	public static final int PROTOCOL_TYPE = 4402322;

	/**
	 * Taken from FeastRole.getCorrectNum after any increment for the current answer.
	 */
	public int correctnum;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAnswerOption() {
	}

	public SAnswerOption(int _correctnum_) {
		correctnum = _correctnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(correctnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		correctnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SAnswerOption) {
			SAnswerOption _o_ = (SAnswerOption) _o1_;
			if (correctnum != _o_.correctnum)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash equals the count, e.g. 4 for four correct answers.
		_h_ += correctnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(correctnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SAnswerOption _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by count difference, e.g. 3 against 5 gives -2.
		_c_ = correctnum - _o_.correctnum;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}

 // eof class
