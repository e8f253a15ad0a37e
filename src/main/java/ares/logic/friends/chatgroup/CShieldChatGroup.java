/*
 * Turns shielding of a chat group on or off for the requesting role, sent as a long group id and a
 * flag byte. The validator allows only 0 or 1 for the flag. It runs after decoding, so any other
 * byte makes unmarshal throw VerifyError. process resolves the role from the connection and passes
 * the flag to PShieldChatGroup as a boolean.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CShieldChatGroup
	extends
		__CShieldChatGroup__
{
	public static final int PROTOCOL_TYPE = 4399844;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long groupid;
	/**
	 * In process, 1 becomes true and 0 becomes false.
	 */
	public byte isshield;

	public CShieldChatGroup()
	{
	}

	public CShieldChatGroup(long _groupid_, byte _isshield_)
	{
		groupid = _groupid_;
		isshield = _isshield_;
	}

	public final boolean _validator_()
	{
		if (isshield < 0 || isshield > 1) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(groupid);
		_os_.marshal(isshield);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		groupid = _os_.unmarshal_long();
		isshield = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CShieldChatGroup)
		{
			CShieldChatGroup _o_ = (CShieldChatGroup)_o1_;
			if (groupid != _o_.groupid) return false;
			if (isshield != _o_.isshield) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)groupid;
		_h_ += isshield;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		_sb_.append(isshield).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CShieldChatGroup _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(groupid - _o_.groupid);
		if (0 != _c_) return _c_;
		// For the two valid flags, the difference is -1, 0 or 1.
		_c_ = isshield - _o_.isshield;
		if (0 != _c_) return _c_;
		return _c_;
	}

	protected void process()
	{
		// Connections without a role above zero are ignored.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PShieldChatGroup(roleid, groupid, isshield == 1).submit();
	}
}
