/*
 * Carries a client's answer as two ints, answerid and then questionid. On receipt it submits
 * PWorldAnswer with the sender's role id, the answer id and the question id. Both ends must keep
 * the wire order of answerid before questionid. Equality, hashing and ordering use both ints.
 */
package ares.logic.activity.worldanswer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Answers the world question questionid with answerid (PWorldAnswer).
 */
public class CWorldAnswer extends __CWorldAnswer__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// Arguments go in as role id, answerid, questionid; swapping the last two would pass the
		// question id as the answer.
		new PWorldAnswer(roleid, answerid, questionid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402055;

	public int answerid;
	public int questionid;

	public CWorldAnswer() {
	}

	public CWorldAnswer(int _answerid_, int _questionid_) {
		this.answerid = _answerid_;
		this.questionid = _questionid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(answerid);
		_os_.marshal(questionid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fields are read in the same order that marshal writes them, answerid and then
		// questionid.
		answerid = _os_.unmarshal_int();
		questionid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CWorldAnswer) {
			CWorldAnswer _o_ = (CWorldAnswer)_o1_;
			if (answerid != _o_.answerid) return false;
			if (questionid != _o_.questionid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += answerid;
		_h_ += questionid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(answerid).append(",");
		_sb_.append(questionid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CWorldAnswer _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by answerid first, then by questionid: (2, 5) against (2, 8) gives 0 and then -3.
		_c_ = answerid - _o_.answerid;
		if (0 != _c_) return _c_;
		_c_ = questionid - _o_.questionid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
