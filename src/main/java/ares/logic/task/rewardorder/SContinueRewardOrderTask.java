/*
 * Server protocol whose only field is an int remaining count. Marshal and unmarshal write and read
 * it as a single int, and the validator always returns true, so the VerifyError checks never fire
 * for this type.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SContinueRewardOrderTask extends __SContinueRewardOrderTask__ {
	public static final int PROTOCOL_TYPE = 4399057;
	
	// 剩余次数
	public int remainnum;

	
	protected void process() {
	}

	
	/**
	 * Returns the same number as PROTOCOL_TYPE; the two must stay equal.
	 */
	public int getType() { return 4399057; }

	public SContinueRewardOrderTask() {
	}

	public SContinueRewardOrderTask(int _remainnum_) {
		remainnum = _remainnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(remainnum);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		remainnum = _os_.unmarshal_int();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SContinueRewardOrderTask) {
			SContinueRewardOrderTask _o_ = (SContinueRewardOrderTask)_o1_;
			if (remainnum != _o_.remainnum) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is just remainnum, so objects that are equal under equals share a hash.
		_h_ += remainnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(remainnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SContinueRewardOrderTask _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by plain subtraction, e.g. remainnum 5 against 3 gives 2, a positive result.
		_c_ = remainnum - _o_.remainnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
