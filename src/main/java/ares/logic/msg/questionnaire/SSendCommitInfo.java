/*
 * Server protocol that lists questionnaire numbers. It is encoded as a compact count followed by
 * each number as an int. process does nothing on the receiving side here, and the validator always
 * returns true.
 */
package ares.logic.msg.questionnaire;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * 更新问卷信息
 *
 */
public class SSendCommitInfo extends __SSendCommitInfo__ {

	protected void process() {

	}

	/**
	 * getType returns this same literal; keep them in step.
	 */
	public static final int PROTOCOL_TYPE = 4393214;

	public int getType() {
		return 4393214;
	}

	/**
	 * 待推送的所有问卷
	 */
	public ArrayList<Integer> stalls;

	public SSendCommitInfo() {
		stalls = new ArrayList<Integer>();
	}

	public SSendCommitInfo(ArrayList<Integer> _stalls_) {
		this.stalls = _stalls_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(stalls.size());
		for (Integer _v_ : stalls) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Values are appended to the existing list, so a fresh instance is expected.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			stalls.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendCommitInfo) {
			SSendCommitInfo _o_ = (SSendCommitInfo) _o1_;
			if (!stalls.equals(_o_.stalls))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += stalls.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(stalls).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
