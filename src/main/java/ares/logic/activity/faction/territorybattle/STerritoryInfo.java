/*
 * Message carrying a map from int keys to FactionInfo values. marshal writes a compact entry
 * count, then each key as an int followed by its value, in the HashMap's iteration order.
 * unmarshal reads the pairs back and puts them into the existing map. Every value's validator is
 * checked before writing and after reading, and a failure throws VerifyError.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class STerritoryInfo extends __STerritoryInfo__
{
	public static final int PROTOCOL_TYPE = 4402498;
	public HashMap<Integer, FactionInfo> info;

	@Override
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4402498;
	}

	public STerritoryInfo()
	{
		info = new HashMap<Integer, FactionInfo>();
	}

	public STerritoryInfo(HashMap<Integer, FactionInfo> _info_)
	{
		this.info = _info_;
	}

	public final boolean _validator_()
	{
		for (Map.Entry<Integer, FactionInfo> _e_ : info.entrySet())
		{
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(info.size());
		for (Map.Entry<Integer, FactionInfo> _e_ : info.entrySet())
		{
			// The key is unboxed to a plain int before it is written, so the wire form has no null
			// keys.
			_os_.marshal((int)_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = (int)_os_.unmarshal_int();
			FactionInfo _v_ = new FactionInfo();
			_v_.unmarshal(_os_);
			// put replaces a key that is already present, so a repeated key keeps its last value
			// and the map can end up smaller than the count read.
			info.put(_k_, _v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof STerritoryInfo)
		{
			STerritoryInfo _o_ = (STerritoryInfo)_o1_;
			if (!info.equals(_o_.info))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += info.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(info).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
