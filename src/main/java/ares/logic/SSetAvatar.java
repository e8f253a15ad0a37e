/*
 * Carries one string, avatarphotourl, as protocol message type 4391076. The string is encoded and
 * decoded in UTF-16LE. Equality and hashing use the string's contents, while toString shows only
 * its length.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSetAvatar extends __SSetAvatar__
{
	public static final int PROTOCOL_TYPE = 4391076;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		return 4391076;
	}

	public String avatarphotourl;

	public SSetAvatar()
	{
		// Defaulting to an empty string means equals, hashCode and toString on a freshly built
		// object do not dereference null.
		avatarphotourl = "";
	}

	public SSetAvatar(String _avatarphotourl_)
	{
		this.avatarphotourl = _avatarphotourl_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The charset argument must match the "UTF-16LE" used in unmarshal, or the decoded text
		// would differ from what was sent.
		_os_.marshal(this.avatarphotourl, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.avatarphotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SSetAvatar)
		{
			SSetAvatar _o_ = (SSetAvatar)_o1_;
			if (!this.avatarphotourl.equals(_o_.avatarphotourl))
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.avatarphotourl.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints "T" followed by the string's length instead of its text. For example, "abc" gives
		// "(T3,)".
		_sb_.append("T").append(this.avatarphotourl.length()).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}
}
