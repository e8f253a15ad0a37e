/*
 * Server message carrying one AnsweredInfo tally and nothing else, with an empty process, so
 * nothing happens on receipt here. Its validity, wire form, equality and hash all delegate to the
 * nested AnsweredInfo.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The answer tally after a question is answered.
 */
public class SAnswerQuestion extends __SAnswerQuestion__ {
	public static final int PROTOCOL_TYPE = 4401516;

	/**
	 * Never null after the no-arg constructor; the other constructor keeps whatever reference it
	 * is given, and marshal dereferences it without a check.
	 */
	public AnsweredInfo answeredinfo;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAnswerQuestion() {
		answeredinfo = new AnsweredInfo();
	}

	public SAnswerQuestion(AnsweredInfo _answeredinfo_) {
		this.answeredinfo = _answeredinfo_;
	}

	public final boolean _validator_() {
		if (!answeredinfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Checked before any bytes are written, so a failed check leaves the stream as it was.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(answeredinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decodes into the existing AnsweredInfo in place, then validates what was read.
		answeredinfo.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAnswerQuestion) {
			SAnswerQuestion _o_ = (SAnswerQuestion)_o1_;
			if (!answeredinfo.equals(_o_.answeredinfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += answeredinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(answeredinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
