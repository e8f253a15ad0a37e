/*
 * Carries a map of int setting keys to int values: marshal writes a compact count followed by key
 * then value for each entry, and unmarshal reads that many pairs back into syssettings.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * The system settings that were changed.
 */
public class SResetSysSettings extends __SResetSysSettings__
{
	public static final int PROTOCOL_TYPE = 4390939;
	// tag_property_def_begin
	public HashMap<Integer,Integer> syssettings;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390939;
	}
	public SResetSysSettings()
	{
		// Non-null from the start because unmarshal adds into it and marshal reads its size.
		syssettings = new HashMap<Integer,Integer>();
	}
	public SResetSysSettings(HashMap<Integer,Integer> _syssettings_)
	{
		this.syssettings = _syssettings_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// The count goes first so the reader knows how many pairs follow; an empty map writes only
		// 0.
		_os_.compact_uint32(syssettings.size());
		for (Map.Entry<Integer, Integer> _e_ : syssettings.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				int _k_ = _os_.unmarshal_int();
				int _v_ = _os_.unmarshal_int();
				// Pairs are added to the map as it stands, so a repeated key keeps its later value
				// and a reused instance keeps older entries too.
				syssettings.put(_k_, _v_);
			}
		}
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SResetSysSettings)
		{
			SResetSysSettings _o_ = (SResetSysSettings)_o1_;
			if ( !syssettings.equals(_o_.syssettings) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += syssettings.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Uses HashMap's own text form, e.g. "({3=1},)".
		_sb_.append(syssettings).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
