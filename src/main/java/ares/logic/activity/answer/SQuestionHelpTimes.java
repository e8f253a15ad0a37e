/*
 * Server message with a single int, the faction help count left. marshal and unmarshal write and
 * read just that int, and the validator accepts any value, so zero or negative counts pass through
 * unchanged; process is empty.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Faction help uses left.
 */
public class SQuestionHelpTimes extends __SQuestionHelpTimes__ {
	public static final int PROTOCOL_TYPE = 4401518;

	/**
	 * Zero is a normal value and is sent like any other.
	 */
	public int helptimes;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SQuestionHelpTimes() {
	}

	public SQuestionHelpTimes(int _helptimes_) {
		this.helptimes = _helptimes_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(helptimes);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		helptimes = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SQuestionHelpTimes) {
			SQuestionHelpTimes _o_ = (SQuestionHelpTimes)_o1_;
			if (helptimes != _o_.helptimes) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the count itself, so 3 hashes to 3.
		_h_ += helptimes;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(helptimes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SQuestionHelpTimes _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by count, smaller first: 2 against 5 gives -3.
		_c_ = helptimes - _o_.helptimes;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
