/*
 * Server-to-client group panel message built on xio.Protocol, carrying a send type, charge and
 * role counts, a start and end time, and a map from int keys to RewardsInfo. marshal validates,
 * then writes the scalar fields followed by a compact count and key/record pairs, each record
 * written by RewardsInfo's own marshal; unmarshal reads in the same order and validates
 * afterwards. process does nothing here, so receiving this message has no side effect in this
 * class.
 */
package ares.logic.activity.groupbuy;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SGroupPanelInfo extends __SGroupPanelInfo__
{
	/**
	 * getType returns this same literal, so both must change together.
	 */
	public static final int PROTOCOL_TYPE = 4402448;
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public byte sendtype;
	public int chargenum;
	public int rolenum;
	public long starttime;
	public long endtime;
	/**
	 * Keyed by int; each value is a full RewardsInfo record.
	 */
	public HashMap<Integer,RewardsInfo> groupid;

	public SGroupPanelInfo()
	{
		groupid = new HashMap<Integer,RewardsInfo>();
	}

	public SGroupPanelInfo(byte _sendtype_,int _chargenum_,int _rolenum_,long _starttime_,long _endtime_,HashMap<Integer,RewardsInfo> _groupid_)
	{
		this.sendtype = _sendtype_;
		this.chargenum = _chargenum_;
		this.rolenum = _rolenum_;
		this.starttime = _starttime_;
		this.endtime = _endtime_;
		this.groupid = _groupid_;
	}

	/**
	 * Fails on the first entry whose record rejects itself; a null value would throw instead of
	 * returning false.
	 */
	public final boolean _validator_()
	{
		for(Map.Entry<Integer,RewardsInfo> _e_ : groupid.entrySet())
		{
			if(!_e_.getValue()._validator_()) return false;
		}
		return true;
	}

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4402448;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
	    // Validation runs before any byte is written, so a failing message leaves the stream
	    // untouched and throws VerifyError.
	    if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.sendtype);
		_os_.marshal(this.chargenum);
		_os_.marshal(this.rolenum);
		_os_.marshal(this.starttime);
		_os_.marshal(this.endtime);
		_os_.compact_uint32(this.groupid.size());
		for(Map.Entry<Integer,RewardsInfo> _e_ : this.groupid.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			// The nested record is written through the stream, which calls RewardsInfo.marshal
			// with its status, reward pairs and thresholds.
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.sendtype = _os_.unmarshal_byte();
		this.chargenum = _os_.unmarshal_int();
		this.rolenum = _os_.unmarshal_int();
		this.starttime = _os_.unmarshal_long();
		this.endtime = _os_.unmarshal_long();
		// Each entry is a fresh RewardsInfo filled from the stream, so decoded records share no
		// state with earlier ones.
		for(int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			RewardsInfo _v_;
			_v_ = new RewardsInfo();
			_v_.unmarshal(_os_);
			this.groupid.put(_k_ , _v_);
		}
	    // Checked only after all fields are read, so a failure throws VerifyError while the fields
	    // already hold the decoded values.
	    if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SGroupPanelInfo)
		{
			SGroupPanelInfo _o_ = (SGroupPanelInfo)_o1_;
			if(this.sendtype != _o_.sendtype) return false;
			if(this.chargenum != _o_.chargenum) return false;
			if(this.rolenum != _o_.rolenum) return false;
			if(this.starttime != _o_.starttime) return false;
			if(this.endtime != _o_.endtime) return false;
			if(!this.groupid.equals(_o_.groupid)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.sendtype;
		_h_ += this.chargenum;
		_h_ += this.rolenum;
		// The casts keep only the low 32 bits of each time value.
		_h_ += (int)this.starttime;
		_h_ += (int)this.endtime;
		_h_ += this.groupid.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.sendtype).append(",");
		_sb_.append(this.chargenum).append(",");
		_sb_.append(this.rolenum).append(",");
		_sb_.append(this.starttime).append(",");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
