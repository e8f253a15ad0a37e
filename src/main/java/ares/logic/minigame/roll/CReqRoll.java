/*
 * Client message asking to act on one item of a roll activity. process looks up the sending role
 * through Onlines and hands activity id, role, item id and command to a new PReqRoll procedure.
 * The wire format is one long followed by two ints, read and written in that order. The validator
 * accepts every value, so malformed commands are only rejected later, inside PReqRoll.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqRoll extends __CReqRoll__
{
	public final static int	PROTOCOL_TYPE	= 4392733;
	public long				activityid;
	public int				itemid;
	public int				command;

	protected void process()
	{
		long roleID = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below is treated as no role, and the request is dropped silently.
		if (roleID <= 0)
			return;
		// The procedure is submitted rather than run inline. Of the command values, PReqRoll acts
		// only on 0 and 1.
		new PReqRoll(activityid, roleID, itemid, command).submit();
	}

	public int getType()
	{
		return 4392733;
	}

	public CReqRoll()
	{
	}

	public CReqRoll(long _activityid_, int _itemid_, int _command_)
	{
		this.activityid = _activityid_;
		this.itemid = _itemid_;
		this.command = _command_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(activityid);
		_os_.marshal(itemid);
		_os_.marshal(command);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		this.activityid = _os_.unmarshal_long();
		this.itemid = _os_.unmarshal_int();
		this.command = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqRoll)
		{
			CReqRoll _o_ = (CReqRoll)_o1_;
			if (activityid != _o_.activityid) return false;
			if (itemid != _o_.itemid) return false;
			if (command != _o_.command) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Casting to int keeps only the low 32 bits of activityid for the hash.
		_h_ += (int)activityid;
		_h_ += itemid;
		_h_ += command;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(command).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Ordering compares activityid first, then itemid, then command, and returns the first
	 * non-zero difference.
	 */
	public int compareTo(CReqRoll _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(activityid - _o_.activityid);
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = command - _o_.command;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
