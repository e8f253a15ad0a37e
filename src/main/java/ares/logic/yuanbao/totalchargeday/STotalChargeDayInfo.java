/*
 * Server message carrying a role's daily-charge progress: the charge amount, the counted charge
 * days, the activity's start and end times, and a map from config id to its reward state. marshal
 * writes the four scalars, then a compact count, then each key followed by its RewardsInfo byte.
 * unmarshal reads them back in that same order, so any change to one must be matched in the other
 * and on the client.
 */
package ares.logic.yuanbao.totalchargeday;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

//----------------------------------------------------------------------
// 这个文件是自动生成的, 不要编辑.
//----------------------------------------------------------------------
public class STotalChargeDayInfo extends __STotalChargeDayInfo__
{
	public static final int PROTOCOL_TYPE = 4400584;

	public int chargenum;
	public int chargedays;
	public long starttime;
	public long endtime;
	/**
	 * Keyed by config id. The five-argument constructor stores the given map itself rather than a
	 * copy, so later changes to that map show in this message.
	 */
	public HashMap<Integer,RewardsInfo> groupid;

	protected void process()
	{
		// protocol handle
	}

	public int getType()
	{
		return 4400584;
	}

	public STotalChargeDayInfo()
	{
		groupid = new HashMap<Integer,RewardsInfo>();
	}

	public STotalChargeDayInfo(int _chargenum_, int _chargedays_, long _starttime_, long _endtime_, HashMap<Integer,RewardsInfo> _groupid_)
	{
		chargenum = _chargenum_;
		chargedays = _chargedays_;
		starttime = _starttime_;
		endtime = _endtime_;
		groupid = _groupid_;
	}

	public final boolean _validator_()
	{
		for (Map.Entry<Integer,RewardsInfo> _e_ : groupid.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(chargenum);
		_os_.marshal(chargedays);
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		// For example, two entries give a compact count of 2, then a key int and a status byte,
		// then a second key int and status byte.
		_os_.compact_uint32(groupid.size());
		for (Map.Entry<Integer,RewardsInfo> _e_ : groupid.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		chargenum = _os_.unmarshal_int();
		chargedays = _os_.unmarshal_int();
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		// Decoded pairs are put into groupid as it stands. A default-constructed message starts
		// with an empty map, and a repeated key keeps its last value.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			RewardsInfo _v_ = new RewardsInfo();
			_v_.unmarshal(_os_);
			groupid.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof STotalChargeDayInfo)
		{
			STotalChargeDayInfo _o_ = (STotalChargeDayInfo)_o1_;
			if (chargenum != _o_.chargenum)
				return false;

			if (chargedays != _o_.chargedays)
				return false;

			if (starttime != _o_.starttime)
				return false;

			if (endtime != _o_.endtime)
				return false;

			if (!groupid.equals(_o_.groupid))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += chargenum;
		_h_ += chargedays;
		// The cast keeps only the low 32 bits of each time.
		_h_ += (int)starttime;
		_h_ += (int)endtime;
		_h_ += groupid.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargenum).append(",");
		_sb_.append(chargedays).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
