/*
 * The round-start message sent to clients. It carries the round end time, the question id, its
 * option list in stored order, an answer id and the server time. marshal and unmarshal use the
 * same field order, so a field added to one must go in the same position in the other.
 */
package ares.logic.activity.worldanswer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SStartWorldAnswer extends __SStartWorldAnswer__ {

	public final static int PROTOCOL_TYPE = 4402057;

	public long endtime;
	public int questionid;
	public LinkedList<Integer> answers;
	public int answerid;
	public long servertime;

	public SStartWorldAnswer() {
		// The no-argument constructor gives unmarshal an empty list to append into; the other
		// constructor keeps the caller's list as given.
		answers = new LinkedList<Integer>();
	}

	public SStartWorldAnswer(long _endtime_, int _questionid_, LinkedList<Integer> _answers_, int _answerid_,
			long _servertime_) {
		this.endtime = _endtime_;
		this.questionid = _questionid_;
		this.answers = _answers_;
		this.answerid = _answerid_;
		this.servertime = _servertime_;
	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(endtime);
		_os_.marshal(questionid);
		// The option count is written as a compact unsigned 32-bit value, then one int per option;
		// options [2,3,1] give count 3 followed by three ints.
		_os_.compact_uint32(answers.size());
		for (Integer _v_ : answers) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(answerid);
		_os_.marshal(servertime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		endtime = _os_.unmarshal_long();
		questionid = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				answers.add(_v_);
			}
		}
		answerid = _os_.unmarshal_int();
		servertime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SStartWorldAnswer) {
			SStartWorldAnswer _o_ = (SStartWorldAnswer) _o1_;
			if (endtime != _o_.endtime)
				return false;
			if (questionid != _o_.questionid)
				return false;
			if (!answers.equals(_o_.answers))
				return false;
			if (answerid != _o_.answerid)
				return false;
			if (servertime != _o_.servertime)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds up the fields, with the longs cut to int, so objects that are equal under equals get
	 * equal sums.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) endtime;
		_h_ += questionid;
		_h_ += answers.hashCode();
		_h_ += answerid;
		_h_ += (int) servertime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(questionid).append(",");
		_sb_.append(answers).append(",");
		_sb_.append(answerid).append(",");
		_sb_.append(servertime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	protected void process() {
	}

}
