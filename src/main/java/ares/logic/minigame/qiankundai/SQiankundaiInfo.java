/*
 * Server-to-client message that carries two end times, a map of award entries keyed by int, and a
 * charge total, with wire encoding and value equality. marshal checks every AwardsBean through
 * _validator_ before writing anything. It then writes two longs, a compact entry count, the
 * key/value pairs and finally the int. unmarshal reads the fields in the same order and validates
 * only after the whole map is filled. process is empty, so receiving this message triggers no
 * logic here.
 */
package ares.logic.minigame.qiankundai;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SQiankundaiInfo extends __SQiankundaiInfo__
{
	public static final int	PROTOCOL_TYPE	= 4392770;
	public long				chargeendtime;
	public long				activeendtime;
	public HashMap<Integer, AwardsBean>	awardsmap;
	public int				totalchargenum;

	protected void process()
	{
		
	}

	public int getType()
	{
		return 4392770;
	}

	/**
	 * The no-arg constructor must create the map because unmarshal adds entries to awardsmap
	 * without creating one. The four-argument constructor stores the caller's map as given.
	 */
	public SQiankundaiInfo()
	{
		awardsmap = new HashMap<Integer, AwardsBean>();
	}

	public SQiankundaiInfo(long _chargeendtime_, long _activeendtime_, HashMap<Integer, AwardsBean> _awardsmap_, int _totalchargenum_)
	{
		this.chargeendtime = _chargeendtime_;
		this.activeendtime = _activeendtime_;
		this.awardsmap = _awardsmap_;
		this.totalchargenum = _totalchargenum_;
	}

	final public boolean _validator_()
	{
		for (Map.Entry<Integer, AwardsBean> _e_ : awardsmap.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(chargeendtime);
		_os_.marshal(activeendtime);
		_os_.compact_uint32(awardsmap.size());
		for (Map.Entry<Integer, AwardsBean> _e_ : awardsmap.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(totalchargenum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		this.chargeendtime = _os_.unmarshal_long();
		this.activeendtime = _os_.unmarshal_long();
		// The loop runs exactly the decoded count of times. Entries are added to whatever the map
		// already holds, so decoding into a reused object merges old and new entries. A repeated
		// key keeps the value read last.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int key;
			AwardsBean value;
			key = _os_.unmarshal_int();
			value = new AwardsBean();
			value.unmarshal(_os_);
			awardsmap.put(key, value);
		}
		this.totalchargenum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SQiankundaiInfo)
		{
			SQiankundaiInfo _o_ = (SQiankundaiInfo)_o1_;
			if (chargeendtime != _o_.chargeendtime) return false;
			if (activeendtime != _o_.activeendtime) return false;
			if (!awardsmap.equals(_o_.awardsmap)) return false;
			if (totalchargenum != _o_.totalchargenum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Each long is cast to int, so only its low 32 bits enter the hash.
		_h_ += (int)chargeendtime;
		_h_ += (int)activeendtime;
		_h_ += awardsmap.hashCode();
		_h_ += totalchargenum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargeendtime).append(",");
		_sb_.append(activeendtime).append(",");
		_sb_.append(awardsmap).append(",");
		// A trailing comma is always left before the closing parenthesis, e.g. "(1,2,{},5,)".
		_sb_.append(totalchargenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
