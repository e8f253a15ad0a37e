/*
 * Reports the outcome of taking an accumulated sign reward as two ints, the reward id and a result
 * flag. marshal validates and then writes rewardid before result; unmarshal reads them in that
 * same order and validates afterwards.
 */
package ares.logic.activity.sign;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The result of taking an accumulated sign reward.
 */
public class SAccumulateReward extends __SAccumulateReward__ {
	public static final int PROTOCOL_TYPE = 4401615;

	/**
	 * Identifies which accumulated reward the result refers to.
	 */
	public int rewardid;
	public int result; // 1 成功, 0 失败

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAccumulateReward() {
	}

	public SAccumulateReward(int _rewardid_, int _result_) {
		this.rewardid = _rewardid_;
		this.result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(rewardid);
		_os_.marshal(result);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rewardid = _os_.unmarshal_int();
		result = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAccumulateReward) {
			SAccumulateReward _o_ = (SAccumulateReward)_o1_;
			if (rewardid != _o_.rewardid) return false;
			if (result != _o_.result) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rewardid;
		// Summed fields: reward 7 with result 1 hashes to 8, the same as reward 8 with result 0,
		// which equals still tells apart.
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rewardid).append(",");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SAccumulateReward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sorts by reward id first; result only decides between messages for the same reward.
		_c_ = rewardid - _o_.rewardid;
		if (0 != _c_) return _c_;
		_c_ = result - _o_.result;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
