/*
 * Defines the reward-status record that is nested inside group-panel messages, and its binary form
 * for the Marshal stream. marshal writes one status byte, a compact count, each reward pair as two
 * ints, then the two minimum thresholds, and unmarshal reads them back in exactly that order.
 * equals, hashCode and toString cover all four fields.
 */
package ares.logic.activity.groupbuy;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class RewardsInfo implements Marshal
{
    public static final int REWARD = 1;
    public static final int NOT_REWARD = 2;
    public static final int NO_REWARD = 3;
	/**
	 * Compared and hashed as a signed byte.
	 */
	public byte rewardstatus;
	public HashMap<Integer,Integer> rewardids;
	public int mingroupnumber;
	public int minchargenumber;

	public RewardsInfo()
	{
		rewardids = new HashMap<Integer,Integer>();
	}

	/**
	 * Stores the given map reference as is; marshal, equals and hashCode all dereference it, so it
	 * must not be null.
	 */
	public RewardsInfo(byte _rewardstatus_,HashMap<Integer,Integer> _rewardids_,int _mingroupnumber_,int _minchargenumber_)
	{
		this.rewardstatus = _rewardstatus_;
		this.rewardids = _rewardids_;
		this.mingroupnumber = _mingroupnumber_;
		this.minchargenumber = _minchargenumber_;
	}

	/**
	 * Accepts every value; SGroupPanelInfo still calls it for each nested entry.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.rewardstatus);
		// The count is written compactly, so the key/value pairs that follow must number exactly
		// this many for unmarshal to stay aligned.
		_os_.compact_uint32(this.rewardids.size());
		for(Map.Entry<Integer,Integer> _e_ : this.rewardids.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(this.mingroupnumber);
		_os_.marshal(this.minchargenumber);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.rewardstatus = _os_.unmarshal_byte();
		// Pairs are added to whatever rewardids already holds; an instance from the no-argument
		// constructor starts empty, so it ends up holding only the decoded pairs.
		for(int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			this.rewardids.put(_k_ , _v_);
		}
		this.mingroupnumber = _os_.unmarshal_int();
		this.minchargenumber = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof RewardsInfo)
		{
			RewardsInfo _o_ = (RewardsInfo)_o1_;
			if(this.rewardstatus != _o_.rewardstatus) return false;
			if(!this.rewardids.equals(_o_.rewardids)) return false;
			if(this.mingroupnumber != _o_.mingroupnumber) return false;
			if(this.minchargenumber != _o_.minchargenumber) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of the fields, so two equal records always give the same value.
		_h_ += this.rewardstatus;
		_h_ += this.rewardids.hashCode();
		_h_ += this.mingroupnumber;
		_h_ += this.minchargenumber;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.rewardstatus).append(",");
		_sb_.append(this.rewardids).append(",");
		_sb_.append(this.mingroupnumber).append(",");
		// The trailing comma is kept before the closing bracket, e.g. status 1, no rewards,
		// thresholds 0 and 0 prints "(1,{},0,0,)".
		_sb_.append(this.minchargenumber).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
