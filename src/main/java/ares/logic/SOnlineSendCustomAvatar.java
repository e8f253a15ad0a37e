/*
 * Carries one avatarurl string, written by marshal and read by unmarshal as UTF-16LE text;
 * equality and hashing go by that string alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The custom avatar of the role, empty for the default one.
 */
public class SOnlineSendCustomAvatar extends __SOnlineSendCustomAvatar__
{
	public static final int PROTOCOL_TYPE = 4390925;
	// tag_property_def_begin
	public String              avatarurl;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390925;
	}
	public SOnlineSendCustomAvatar()
	{
		// Starts empty, so a message built with the no-arg constructor already holds the empty
		// value; a null from the other constructor would make equals, hashCode and toString throw.
		avatarurl = "";
	}
	public SOnlineSendCustomAvatar(String _avatarurl_)
	{
		this.avatarurl = _avatarurl_;
	}
	/**
	 * Always true, so encoding and decoding never raise VerifyError.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(avatarurl, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOnlineSendCustomAvatar)
		{
			SOnlineSendCustomAvatar _o_ = (SOnlineSendCustomAvatar)_o1_;
			if ( !avatarurl.equals(_o_.avatarurl) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += avatarurl.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the length: an 18-character URL prints as "(T18,)".
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
