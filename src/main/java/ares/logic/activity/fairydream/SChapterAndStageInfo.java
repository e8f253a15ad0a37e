/*
 * Sends a chapter id with a list of stage ids under message type 4402047. marshal writes the
 * chapter, a compact count and then each stage as an int. unmarshal reads them in the same order
 * and appends to the list. The validator accepts any content and process does nothing.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * 章节及关卡数据
 *
 */
public class SChapterAndStageInfo extends __SChapterAndStageInfo__ {
	public final static int PROTOCOL_TYPE = 4402047;

	public int chapterid;

	public ArrayList<Integer> stages;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SChapterAndStageInfo() {
		// The list is created here so that unmarshal can append to it. The other constructor
		// stores the caller's list as it is, with no copy.
		stages = new ArrayList<Integer>();
	}

	public SChapterAndStageInfo(int _chapterid_, ArrayList<Integer> _stages_) {
		this.chapterid = _chapterid_;
		this.stages = _stages_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(chapterid);
		// Each Integer is unboxed before writing, so a null element throws a NullPointerException
		// during marshal.
		_os_.compact_uint32(stages.size());
		for (Integer _v_ : stages) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chapterid = _os_.unmarshal_int();
		// Stages are appended to the existing list, so reusing an already filled instance keeps
		// its old entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			stages.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChapterAndStageInfo) {
			SChapterAndStageInfo _o_ = (SChapterAndStageInfo) _o1_;
			if (chapterid != _o_.chapterid)
				return false;
			if (!stages.equals(_o_.stages))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += chapterid;
		// The list hash depends on element order, so the same stages in another order usually hash
		// differently.
		_h_ += stages.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(stages).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
