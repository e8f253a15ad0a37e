/*
 * Carries one int server id, written by marshal and read by unmarshal as a single field; the
 * validator always passes.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The id of this server.
 */
public class SServerIDResponse extends __SServerIDResponse__
{
	public static final int PROTOCOL_TYPE = 4390944;
	// tag_property_def_begin
	public int                 serverid;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390944;
	}
	public SServerIDResponse()
	{
	}
	public SServerIDResponse(int _serverid_)
	{
		// Any int is accepted, including 0 and negatives.
		this.serverid = _serverid_;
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
		// This must be the same int type that unmarshal reads; changing the type on one side only
		// breaks the message.
		_os_.marshal(serverid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		serverid = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SServerIDResponse)
		{
			SServerIDResponse _o_ = (SServerIDResponse)_o1_;
			if ( serverid != _o_.serverid ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is just the id, e.g. id 5 hashes to 5.
		_h_ += serverid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints e.g. (5,) for id 5, with a trailing comma.
		_sb_.append(serverid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
