/*
 * Server message holding a single int, answerid, which marshal writes and unmarshal reads back as
 * one int. process does nothing here, and equals, hashCode and compareTo all use answerid alone.
 */
package ares.logic.activity.worldanswer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's world answer.
 */
public class SWorldAnswer extends __SWorldAnswer__ {
	public static final int PROTOCOL_TYPE = 4402058;

	public int answerid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SWorldAnswer() {
	}

	public SWorldAnswer(int _answerid_) {
		this.answerid = _answerid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(answerid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The int is read before the validator check; because the validator always returns true,
		// the order does not change the outcome.
		answerid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWorldAnswer) {
			SWorldAnswer _o_ = (SWorldAnswer)_o1_;
			if (answerid != _o_.answerid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += answerid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(answerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SWorldAnswer _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the answerid difference: 3 against 1 gives 2, so 3 sorts after 1.
		_c_ = answerid - _o_.answerid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
