/*
 * Carries a single string recommendnames, sent and received as UTF-16LE, with equality and hashing
 * based on it alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The name asked for is taken.
 */
public class SRecommendsNames extends __SRecommendsNames__
{
	public static final int PROTOCOL_TYPE = 4390933;
	// tag_property_def_begin
	public String              recommendnames;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390933;
	}
	public SRecommendsNames()
	{
		// Starts empty so equals, hashCode and toString have a non-null string on a default-built
		// message.
		recommendnames = "";
	}
	public SRecommendsNames(String _recommendnames_)
	{
		// The value is stored, sent and read whole; nothing here splits it.
		this.recommendnames = _recommendnames_;
	}
	public final boolean _validator_()
	{
		// Always true, so no VerifyError can come from encoding or decoding.
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(recommendnames, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		recommendnames = _os_.unmarshal_String("UTF-16LE");
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRecommendsNames)
		{
			SRecommendsNames _o_ = (SRecommendsNames)_o1_;
			if ( !recommendnames.equals(_o_.recommendnames) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += recommendnames.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Shows only the length: a 12-character string prints "(T12,)".
		_sb_.append("T").append(recommendnames.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
