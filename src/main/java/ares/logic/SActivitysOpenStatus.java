/*
 * A protocol message carrying one map from int keys to byte status values, identified by
 * PROTOCOL_TYPE through getType. marshal writes a compact count and then key/value pairs.
 * unmarshal reads them back into the existing map and runs _validator_ after decoding. equals,
 * hashCode and toString all depend only on the map. process has an empty body.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SActivitysOpenStatus extends __SActivitysOpenStatus__
{
	public static final int PROTOCOL_TYPE = 4391088;
	public HashMap<Integer,Byte> activitystatus;
	//活动状态 0 表示关闭 1表示开启
	public static final int CLOSE=0;
	public static final int OPEN=1;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SActivitysOpenStatus()
	{
		activitystatus = new HashMap<Integer,Byte>();
	}
	
	public SActivitysOpenStatus(HashMap<Integer,Byte> _activitystatus_)
	{
		activitystatus = _activitystatus_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ returns true here, so this check passes for any map contents, including
		// values other than CLOSE and OPEN.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(activitystatus.size());
		for (Map.Entry<Integer,Byte> _e_ : activitystatus.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Puts the decoded entries into the current map without clearing it first. A count of 0
		// leaves the map unchanged, and a repeated key keeps the last value read.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			byte _v_ = _os_.unmarshal_byte();
			activitystatus.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SActivitysOpenStatus)
		{
			SActivitysOpenStatus _o_ = (SActivitysOpenStatus)_o1_;
			if (!activitystatus.equals(_o_.activitystatus)) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += activitystatus.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activitystatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Has an empty body, so receiving this message runs no logic in this class.
	 */
	protected void process()
	{
	}

}
