/*
 * Holds one battle notice: a battle type, a host side and a guest side (each with a role id, a
 * member id list and a team commander id), and a handler string. marshal writes these to an
 * OctetsStream in a fixed field order, and unmarshal reads them back in that same order. The
 * stream carries values only, with no field tags, so the two methods must always list the fields
 * identically. process passes a received instance to BattleGsManager, and equals, hashCode and
 * toString cover every field.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBGuestNotifyBattle extends __SBGuestNotifyBattle__
{
	public static final int PROTOCOL_TYPE = 4457757;

	public int battletype;
	public long hostroleid;
	/**
	 * Member role ids of the host side; on the wire this is a count followed by one long per
	 * entry.
	 */
	public java.util.LinkedList<Long> hostmembers;
	public long hostteamcommanderid;
	public long guestroleid;
	public java.util.LinkedList<Long> guestmembers;
	public long guestteamcommanderid;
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
	 * Both lists start empty and handler starts as an empty string, because marshal, equals,
	 * hashCode and toString read them directly.
	 */
	public SBGuestNotifyBattle()
	{
		hostmembers = new java.util.LinkedList<Long>();
		guestmembers = new java.util.LinkedList<Long>();
		handler = "";
	}

	/**
	 * Stores the given lists themselves, not copies, so later changes by the caller show up in
	 * this message.
	 */
	public SBGuestNotifyBattle(int _battletype_, long _hostroleid_, java.util.LinkedList<Long> _hostmembers_, long _hostteamcommanderid_, long _guestroleid_, java.util.LinkedList<Long> _guestmembers_, long _guestteamcommanderid_, String _handler_)
	{
		battletype = _battletype_;
		hostroleid = _hostroleid_;
		hostmembers = _hostmembers_;
		hostteamcommanderid = _hostteamcommanderid_;
		guestroleid = _guestroleid_;
		guestmembers = _guestmembers_;
		guestteamcommanderid = _guestteamcommanderid_;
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
		_os_.marshal(hostroleid);
		// Each list is written as its size, then its entries in list order; for hostmembers [11,
		// 22] that is count 2, then 11, then 22.
		_os_.compact_uint32(hostmembers.size());
		for (Long _v_ : hostmembers)
		{
			_os_.marshal(_v_.longValue());
		}
		_os_.marshal(hostteamcommanderid);
		_os_.marshal(guestroleid);
		_os_.compact_uint32(guestmembers.size());
		for (Long _v_ : guestmembers)
		{
			_os_.marshal(_v_.longValue());
		}
		_os_.marshal(guestteamcommanderid);
		// The handler text is written as UTF-16LE, and unmarshal reads it with the same charset.
		_os_.marshal(handler, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battletype = _os_.unmarshal_int();
		hostroleid = _os_.unmarshal_long();
		// Entries are appended to whatever the list already holds, so decode into a fresh
		// instance; a count of 2 adds exactly two longs.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			hostmembers.add(_v_);
		}
		hostteamcommanderid = _os_.unmarshal_long();
		guestroleid = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			guestmembers.add(_v_);
		}
		guestteamcommanderid = _os_.unmarshal_long();
		handler = _os_.unmarshal_String("UTF-16LE");
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBGuestNotifyBattle)
		{
			SBGuestNotifyBattle _o_ = (SBGuestNotifyBattle)_o1_;
			if (battletype != _o_.battletype) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (!hostmembers.equals(_o_.hostmembers)) return false;
			if (hostteamcommanderid != _o_.hostteamcommanderid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			if (!guestmembers.equals(_o_.guestmembers)) return false;
			if (guestteamcommanderid != _o_.guestteamcommanderid) return false;
			if (!handler.equals(_o_.handler)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += battletype;
		// Casting a long keeps only its low 32 bits, so a role id of 4294967301 adds 5.
		_h_ += (int)hostroleid;
		_h_ += hostmembers.hashCode();
		_h_ += (int)hostteamcommanderid;
		_h_ += (int)guestroleid;
		_h_ += guestmembers.hashCode();
		_h_ += (int)guestteamcommanderid;
		_h_ += handler.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battletype).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(hostmembers).append(",");
		_sb_.append(hostteamcommanderid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(guestmembers).append(",");
		_sb_.append(guestteamcommanderid).append(",");
		// Only the handler's length is printed, prefixed by T, so a handler of "abc" shows as T3.
		_sb_.append("T").append(handler.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
