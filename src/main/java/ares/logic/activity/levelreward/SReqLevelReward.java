/*
 * Server message listing the target levels a role has already claimed, sent under type code
 * 4401664 as a compact uint32 count followed by one int per level.
 */
package ares.logic.activity.levelreward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SReqLevelReward extends __SReqLevelReward__ {
	public final static int PROTOCOL_TYPE = 4401664;

	/**
	 * Starts with an empty list that unmarshal appends to.
	 */
	public SReqLevelReward() {
		rewards = new ArrayList<Integer>();
	}

	public SReqLevelReward(ArrayList<Integer> _rewards_) {
		this.rewards = _rewards_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(rewards.size());
		for (Integer _v_ : rewards) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	/**
	 * Appends to the existing list rather than replacing it. A count of zero adds nothing; a count
	 * of 2 followed by 10 and 20 yields [10, 20] on an empty list.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			rewards.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public boolean equals(Object _o1_) {
		if (_o1_ == this)	{
			return true;
		}
		if (_o1_ instanceof SReqLevelReward) {
			SReqLevelReward _o_ = (SReqLevelReward)_o1_;
			if (!rewards.equals(_o_.rewards))	return false;
			return true;
		}
		return false;
	}

	/**
	 * Depends on list order, so [10, 20] and [20, 10] hash and compare differently.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += rewards.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rewards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public ArrayList<Integer> rewards;
	protected void process() {
	}
}
