/*
 * Receives the client's choice for the current question and hands it to AnswerRole. process
 * resolves the sender's role from the link, drops unresolved senders, then submits a procedure
 * that loads a writable AnswerRole and calls answerQuestion. The wire body is the single int
 * selectanswerindex.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CAnswerQuestion extends __CAnswerQuestion__
{
	public static final int PROTOCOL_TYPE = 4401515; 
	public static final int ANSWER_FIREEYE = -1; //火眼
	public static final int ANSWER_INDEX_1 = 1;  //1 2 3 4 答案
	public static final int ANSWER_INDEX_2 = 2;
	public static final int ANSWER_INDEX_3 = 3;
	public static final int ANSWER_INDEX_4 = 4;
	
	public int selectanswerindex;
	
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the sender has no online role, so the request is dropped.
		if (roleid < 0) {
			return; 
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The writable instance may first run the daily reset, so an answer sent across
				// the reset hour lands on the new day's first question.
				return AnswerRole.getInstanceAnswerRole(roleid, false).answerQuestion(selectanswerindex);
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		// Returns the same value as PROTOCOL_TYPE.
		return 4401515;
	}

	public CAnswerQuestion()
	{
	}

	public CAnswerQuestion(int _selectanswerindex_)
	{
		this.selectanswerindex=_selectanswerindex_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The body is a single int holding the chosen index.
		_os_.marshal(this.selectanswerindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.selectanswerindex=_os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAnswerQuestion)
		{
			CAnswerQuestion _o_ = (CAnswerQuestion)_o1_;
			if (selectanswerindex != _o_.selectanswerindex) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += selectanswerindex;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(selectanswerindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAnswerQuestion _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = selectanswerindex - _o_.selectanswerindex;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
