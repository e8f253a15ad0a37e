/*
 * Holds one reward state as a byte and writes it to the stream as that single byte. The three int
 * constants name the states the procedures move through: NO_REWARD becomes NOT_REWARD when the day
 * count is reached, and NOT_REWARD becomes REWARD when the reward is claimed.
 */
package ares.logic.yuanbao.totalchargeday;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//----------------------------------------------------------------------
// 这个文件是自动生成的, 不要编辑.
//----------------------------------------------------------------------
public class RewardsInfo implements Marshal, Comparable<RewardsInfo>
{
	public static final int REWARD = 1;//已领过奖励
	public static final int NOT_REWARD = 2;//可领奖励
	public static final int NO_REWARD = 3;//不可领奖励

	/**
	 * Holds one of the constants 1 to 3, which must be cast from int for the byte constructor.
	 */
	public byte rewardstatus;

	public RewardsInfo()
	{
	}

	public RewardsInfo(byte _rewardstatus_)
	{
		rewardstatus = _rewardstatus_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(rewardstatus);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		rewardstatus = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof RewardsInfo)
		{
			RewardsInfo _o_ = (RewardsInfo)_o1_;
			if (rewardstatus != _o_.rewardstatus)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += rewardstatus;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rewardstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(RewardsInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by status value, so REWARD (1) sorts before NOT_REWARD (2) and NO_REWARD (3).
		_c_ = rewardstatus - _o_.rewardstatus;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
