/*
 * Carries one faction name, written and read as a UTF-16LE string; the default constructor sets it
 * to an empty string so equals, hashCode and toString can call methods on it.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's faction name.
 */
public class SRspRoleInfo extends __SRspRoleInfo__
{
	public static final int PROTOCOL_TYPE = 4390942;
	// tag_property_def_begin
	public String              factionname;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390942;
	}
	public SRspRoleInfo()
	{
		factionname = "";
	}
	public SRspRoleInfo(String _factionname_)
	{
		// The name must not be null, because equals, hashCode and toString call methods on it.
		this.factionname = _factionname_;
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
		// The charset must match the one unmarshal reads with, or the text comes back garbled.
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionname = _os_.unmarshal_String("UTF-16LE");
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRspRoleInfo)
		{
			SRspRoleInfo _o_ = (SRspRoleInfo)_o1_;
			if ( !factionname.equals(_o_.factionname) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionname.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the length with a T prefix, not the text, e.g. a four-character name gives
		// (T4,).
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
