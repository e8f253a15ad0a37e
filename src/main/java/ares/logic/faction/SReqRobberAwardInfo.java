/*
 * Carries one int, the award count, written and read as a single int. That value alone decides
 * equality, hashing, text form and ordering.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqRobberAwardInfo extends __SReqRobberAwardInfo__
{
	public static final int PROTOCOL_TYPE = 4400067;

	public int awardtimes; // 获取领取奖励的次数

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReqRobberAwardInfo()
	{
	}

	public SReqRobberAwardInfo(int _awardtimes_)
	{
		this.awardtimes = _awardtimes_;
	}

	/**
	 * Any count passes, including negatives, because no range is checked.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(awardtimes);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		awardtimes = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqRobberAwardInfo)
		{
			SReqRobberAwardInfo _o_ = (SReqRobberAwardInfo)_o1_;
			if (awardtimes != _o_.awardtimes) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += awardtimes;
		// The hash is simply the count, e.g. a count of 4 hashes to 4.
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardtimes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReqRobberAwardInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the raw difference, e.g. 3 against 1 gives 2, so only its sign is meaningful.
		_c_ = awardtimes - _o_.awardtimes;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
