/*
 * Server message for the answer dialog, with three parts written in a fixed order: the drawn
 * question ids as a size-prefixed int list, the nested AnsweredInfo, then the taken extra reward
 * ids as a second size-prefixed list. unmarshal reads them back in that same order, and the
 * validator checks only the nested tally. Equality compares all three parts, with list order
 * significant.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * The answer dialog: the drawn questions, the tally and the extra rewards already taken.
 */
public class SRepQuestionDlg extends __SRepQuestionDlg__ {
	public static final int PROTOCOL_TYPE = 4401517;

	public ArrayList<Integer> questionlibrarylist; // 抽到的题目id
	public AnsweredInfo answeredinfo;
	public ArrayList<Integer> hadrewardlist; // 已领取的额外奖励

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * All three parts start empty and non-null, so a fresh message can be decoded into or sent
	 * without setup.
	 */
	public SRepQuestionDlg() {
		questionlibrarylist = new ArrayList<Integer>();
		answeredinfo = new AnsweredInfo();
		hadrewardlist = new ArrayList<Integer>();
	}

	/**
	 * Stores the given references as they are, so changes made to those lists later show in this
	 * message.
	 */
	public SRepQuestionDlg(ArrayList<Integer> _questionlibrarylist_, AnsweredInfo _answeredinfo_, ArrayList<Integer> _hadrewardlist_) {
		this.questionlibrarylist = _questionlibrarylist_;
		this.answeredinfo = _answeredinfo_;
		this.hadrewardlist = _hadrewardlist_;
	}

	public final boolean _validator_() {
		if (!answeredinfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Each list's size comes right before its items, which is how unmarshal knows where the
		// first list stops and AnsweredInfo begins; ids [7, 9] become size 2, then 7, then 9.
		_os_.compact_uint32(questionlibrarylist.size());
		for (Integer _v_ : questionlibrarylist) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(answeredinfo);
		_os_.compact_uint32(hadrewardlist.size());
		for (Integer _v_ : hadrewardlist) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			questionlibrarylist.add(_v_);
		}
		answeredinfo.unmarshal(_os_);
		// Like the first loop this appends, so both lists must be empty before decoding.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			hadrewardlist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRepQuestionDlg) {
			SRepQuestionDlg _o_ = (SRepQuestionDlg)_o1_;
			if (!questionlibrarylist.equals(_o_.questionlibrarylist)) return false;
			if (!answeredinfo.equals(_o_.answeredinfo)) return false;
			if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += questionlibrarylist.hashCode();
		_h_ += answeredinfo.hashCode();
		_h_ += hadrewardlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(questionlibrarylist).append(",");
		_sb_.append(answeredinfo).append(",");
		_sb_.append(hadrewardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
