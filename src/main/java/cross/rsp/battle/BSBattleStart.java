/*
 * Carries the battle-start message: host flag, system battle id, battle id, and host and guest
 * role ids. marshal and unmarshal move the five fields in one fixed order, a byte then four longs.
 * process gives the decoded message to BattleGsManager. equals, hashCode and compareTo all use
 * every field, so messages that differ only in battleid are distinct.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BSBattleStart extends __BSBattleStart__
{
	/**
	 * Returned by getType, and each message class in this package uses a different value.
	 */
	public static final int PROTOCOL_TYPE = 4457759;

	public byte ishost;
	public long sysbattleid;
	public long battleid;
	public long hostroleid;
	public long guestroleid;

	protected void process()
	{
		BattleGsManager.process(this);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Leaves every field zero so that unmarshal can fill it from a stream.
	 */
	public BSBattleStart()
	{
	}

	public BSBattleStart(byte _ishost_, long _sysbattleid_, long _battleid_, long _hostroleid_, long _guestroleid_)
	{
		this.ishost		= _ishost_		;
		this.sysbattleid= _sysbattleid_	;
		this.battleid	= _battleid_	;
		this.hostroleid	= _hostroleid_	;
		this.guestroleid= _guestroleid_	;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ishost);
		_os_.marshal(sysbattleid);
		_os_.marshal(battleid);
		_os_.marshal(hostroleid);
		_os_.marshal(guestroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads in exactly the order marshal writes. Swapping two of the long lines would still
		// parse, but would put ids in the wrong fields.
		ishost		= _os_.unmarshal_byte();
		sysbattleid	= _os_.unmarshal_long();
		battleid	= _os_.unmarshal_long();
		hostroleid	= _os_.unmarshal_long();
		guestroleid	= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BSBattleStart)
		{
			BSBattleStart _o_ = (BSBattleStart)_o1_;
			if (ishost != _o_.ishost) return false;
			if (sysbattleid != _o_.sysbattleid) return false;
			if (battleid != _o_.battleid) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Each field is added into an int, and the byte keeps its sign, so an ishost of -1
		// subtracts 1.
		_h_ += ishost;
		_h_ += sysbattleid;
		_h_ += battleid;
		_h_ += hostroleid;
		_h_ += guestroleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ishost).append(",");
		_sb_.append(sysbattleid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(BSBattleStart _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = ishost - _o_.ishost;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(sysbattleid - _o_.sysbattleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(hostroleid - _o_.hostroleid);
		if (0 != _c_) return _c_;
		// Ties on all earlier fields fall through to guestroleid, and full equality ends with 0.
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
