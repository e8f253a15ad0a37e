/*
 * Message holding one string, written and read as UTF-16LE text. Its validator always returns
 * true, so neither VerifyError branch can fire.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSwitchCustomAvatar extends __SSwitchCustomAvatar__
{
	public String avatarurl;

	public SSwitchCustomAvatar()
	{
		// The empty default keeps equals, hashCode and toString working on a fresh object. The
		// other constructor stores whatever it is given, null included.
		avatarurl = "";
	}

	public SSwitchCustomAvatar(String _avatarurl_)
	{
		this.avatarurl = _avatarurl_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(avatarurl, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		if(!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public final static int PROTOCOL_TYPE = 4391042;
	public int getType() { return 4391042; }

	protected void process()
	{
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSwitchCustomAvatar)
		{
			SSwitchCustomAvatar _o_ = (SSwitchCustomAvatar)_o1_;
			if (!avatarurl.equals(_o_.avatarurl)) return false;
			return true;
		}
		else return false;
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
		// Prints "T" and the string length instead of the text, so a 12-character string shows as
		// (T12,).
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
