/*
 * Holds one answer to a questionnaire item: the chosen option numbers plus free text. It writes to
 * an OctetsStream as a compact count, each choice as an int, then the text in UTF-16LE, and reads
 * back in that order. Equality and hash combine both fields.
 */
package ares.logic.msg.questionnaire;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 问卷答案
 *
 */
public class AnswerInfo implements Marshal {

	/**
	 * 选项数据(1~N)
	 */
	public java.util.ArrayList<Integer> choice;

	/**
	 * 填空数据
	 */
	public String blankbox;

	public AnswerInfo() {
		choice = new java.util.ArrayList<Integer>();
		blankbox = "";
	}

	public AnswerInfo(
			java.util.ArrayList<Integer> _choice_,
			String _blankbox_) {
		this.choice = _choice_;
		this.blankbox = _blankbox_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(choice.size());
		for (Integer _v_ : choice) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(blankbox, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Choices are appended to the existing list, so this should run on a fresh instance;
		// choices already held would otherwise stay in front of the decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			choice.add(_v_);
		}
		blankbox = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof AnswerInfo) {
			AnswerInfo _o_ = (AnswerInfo) _o1_;
			if (!choice.equals(_o_.choice))
				return false;
			if (!blankbox.equals(_o_.blankbox))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += choice.hashCode();
		_h_ += blankbox.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(choice).append(",");
		// Only the text length is printed, after a "T", not the text itself.
		_sb_.append("T").append(blankbox.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
