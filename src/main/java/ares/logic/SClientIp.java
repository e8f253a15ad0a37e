/*
 * Carries one string, ip, encoded as UTF-16LE, and process does nothing here. marshal validates
 * before writing and unmarshal validates after reading; since the validator is always true,
 * neither throws VerifyError.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The client's own ip, as the server sees it.
 */
public class SClientIp extends __SClientIp__
{
	public static final int PROTOCOL_TYPE = 4390919;
	// tag_property_def_begin
	public String              ip;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Must match PROTOCOL_TYPE, since this returns a literal copy of it.
		return 4390919;
	}
	public SClientIp()
	{
		// ip starts empty, so an instance from the default constructor never gives marshal, equals
		// or hashCode a null.
		ip = "";
	}
	public SClientIp(String _ip_)
	{
		this.ip = _ip_;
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
		_os_.marshal(ip, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ip = _os_.unmarshal_String("UTF-16LE");
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClientIp)
		{
			SClientIp _o_ = (SClientIp)_o1_;
			if ( !ip.equals(_o_.ip) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ip.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The address itself is not printed, only T and its length, so an ip of 11 characters
		// gives "(T11,)".
		_sb_.append("T").append(ip.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
