/*
 * Server message to the role helping with a question: the asking role's id, the question id, when
 * it was sent (stype) and whether the request is still open (istimeout). Fields are written and
 * read in declaration order, a long then three ints. Equality, hashing and ordering all use the
 * same four fields in that order.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * To a faction helper: the question asked about and whether the help request still holds.
 */
public class SHelperGetQuestionResult extends __SHelperGetQuestionResult__ {
	public static final int PROTOCOL_TYPE = 4401519;

	public long answerroleid; // 求助者
	public int questionid;
	public int stype; // 0 打开对话框时, 1 提供帮助后
	public int istimeout; // 0 已超时, 1 未超时

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SHelperGetQuestionResult() {
	}

	public SHelperGetQuestionResult(long _answerroleid_, int _questionid_, int _stype_, int _istimeout_) {
		this.answerroleid = _answerroleid_;
		this.questionid = _questionid_;
		this.stype = _stype_;
		this.istimeout = _istimeout_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(answerroleid);
		_os_.marshal(questionid);
		_os_.marshal(stype);
		_os_.marshal(istimeout);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Read order must match marshal exactly; swapping two int fields would decode without
		// error but give the wrong values.
		answerroleid = _os_.unmarshal_long();
		questionid = _os_.unmarshal_int();
		stype = _os_.unmarshal_int();
		istimeout = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHelperGetQuestionResult) {
			SHelperGetQuestionResult _o_ = (SHelperGetQuestionResult)_o1_;
			if (answerroleid != _o_.answerroleid) return false;
			if (questionid != _o_.questionid) return false;
			if (stype != _o_.stype) return false;
			if (istimeout != _o_.istimeout) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Keeps only the low 32 bits of the role id: roleid 0x100000002 hashes as 2, and with
		// questionid 3, stype 1 and istimeout 1 the sum is 7.
		_h_ += (int)answerroleid;
		_h_ += questionid;
		_h_ += stype;
		_h_ += istimeout;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(answerroleid).append(",");
		_sb_.append(questionid).append(",");
		_sb_.append(stype).append(",");
		// Every field is followed by a comma, so the text ends like "(5,3,1,1,)".
		_sb_.append(istimeout).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SHelperGetQuestionResult _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The role id is compared by the sign of the difference, so this field gives -1, 0 or 1,
		// while the later fields give raw int differences.
		_c_ = Long.signum(answerroleid - _o_.answerroleid);
		if (0 != _c_) return _c_;
		_c_ = questionid - _o_.questionid;
		if (0 != _c_) return _c_;
		_c_ = stype - _o_.stype;
		if (0 != _c_) return _c_;
		_c_ = istimeout - _o_.istimeout;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
