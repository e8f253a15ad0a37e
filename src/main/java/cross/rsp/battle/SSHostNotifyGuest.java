/*
 * Carries a host-to-guest battle notice: battle type, battle server id, the host's role id, member
 * list and team commander id, the guest's role id, and a handler string. marshal writes these in
 * declaration order, with the member list as a count plus longs and the handler as UTF-16LE text.
 * unmarshal reads them back in exactly that order. process passes a received instance to
 * BattleGsManager. Compared with SBGuestNotifyBattle, it adds battleserverid and has no guest
 * member list or guest commander.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSHostNotifyGuest extends __SSHostNotifyGuest__
{
	public static final int PROTOCOL_TYPE = 4457756;

	public int battletype;
	public int battleserverid;
	public long hostroleid;
	public java.util.LinkedList<Long> hostmembers;
	public long hostteamcommanderid;
	public long guestroleid;
	public String handler;

	protected void process()
	{
		ares.logic.cross.battle.BattleGsManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * The member list and handler start non-null because every encode, compare and print path
	 * reads them directly.
	 */
	public SSHostNotifyGuest()
	{
		hostmembers = new java.util.LinkedList<Long>();
		handler = "";
	}

	/**
	 * The member list is stored by reference, so changes the caller makes to it later show up in
	 * this message.
	 */
	public SSHostNotifyGuest(int _battletype_, int _battleserverid_, long _hostroleid_, java.util.LinkedList<Long> _hostmembers_, long _hostteamcommanderid_, long _guestroleid_, String _handler_)
	{
		battletype = _battletype_;
		battleserverid = _battleserverid_;
		hostroleid = _hostroleid_;
		hostmembers = _hostmembers_;
		hostteamcommanderid = _hostteamcommanderid_;
		guestroleid = _guestroleid_;
		handler = _handler_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(battletype);
		// battleserverid sits between battletype and hostroleid; moving it on one side only would
		// shift every later field on the other side.
		_os_.marshal(battleserverid);
		_os_.marshal(hostroleid);
		_os_.compact_uint32(hostmembers.size());
		for (Long _v_ : hostmembers)
		{
			_os_.marshal(_v_.longValue());
		}
		_os_.marshal(hostteamcommanderid);
		_os_.marshal(guestroleid);
		_os_.marshal(handler, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battletype = _os_.unmarshal_int();
		battleserverid = _os_.unmarshal_int();
		hostroleid = _os_.unmarshal_long();
		// Reads exactly the sent count of longs and appends them to hostmembers.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			hostmembers.add(_v_);
		}
		hostteamcommanderid = _os_.unmarshal_long();
		guestroleid = _os_.unmarshal_long();
		handler = _os_.unmarshal_String("UTF-16LE");
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSHostNotifyGuest)
		{
			SSHostNotifyGuest _o_ = (SSHostNotifyGuest)_o1_;
			if (battletype != _o_.battletype) return false;
			if (battleserverid != _o_.battleserverid) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (!hostmembers.equals(_o_.hostmembers)) return false;
			if (hostteamcommanderid != _o_.hostteamcommanderid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			if (!handler.equals(_o_.handler)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += battletype;
		_h_ += battleserverid;
		// Long ids add only their low 32 bits to the sum.
		_h_ += (int)hostroleid;
		_h_ += hostmembers.hashCode();
		_h_ += (int)hostteamcommanderid;
		_h_ += (int)guestroleid;
		_h_ += handler.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battletype).append(",");
		_sb_.append(battleserverid).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(hostmembers).append(",");
		_sb_.append(hostteamcommanderid).append(",");
		_sb_.append(guestroleid).append(",");
		// The handler appears only as T plus its length, for example T0 for the default empty
		// handler.
		_sb_.append("T").append(handler.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
