/*
 * Carries the end-of-battle message: host flag, system battle id, battle id, an int result, and
 * the host and guest role ids. marshal and unmarshal walk the fields in the same order with
 * matching types (byte, long, long, int, long, long), so any change must be made in both. process
 * passes the decoded message to BattleGsManager. equals, hashCode and compareTo each use all six
 * fields.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BSBattleEnd extends __BSBattleEnd__
{
	public static final int PROTOCOL_TYPE = 4457760;

	public byte ishost;
	public long sysbattleid;
	public long battleid;
	public int battleresult; 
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

	public BSBattleEnd()
	{
	}

	public BSBattleEnd(byte _ishost_, long _sysbattleid_, long _battleid_, int _battleresult_, long _hostroleid_, long _guestroleid_)
	{
		this.ishost	= _ishost_	;
		this.sysbattleid = _sysbattleid_;
		this.battleid	= _battleid_;
		this.battleresult= _battleresult_;
		this.hostroleid	= _hostroleid_;
		this.guestroleid= _guestroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ always returns true, so this check, and the one after unmarshal, never
		// throws as written.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ishost);
		_os_.marshal(sysbattleid);
		_os_.marshal(battleid);
		// battleresult is the only int in the layout, and reading it at any other width would
		// shift every field after it.
		_os_.marshal(battleresult);
		_os_.marshal(hostroleid);
		_os_.marshal(guestroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ishost		= _os_.unmarshal_byte();
		sysbattleid	= _os_.unmarshal_long();
		battleid	= _os_.unmarshal_long();
		battleresult= _os_.unmarshal_int();
		hostroleid	= _os_.unmarshal_long();
		guestroleid	= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BSBattleEnd)
		{
			BSBattleEnd _o_ = (BSBattleEnd)_o1_;
			if (ishost != _o_.ishost) return false;
			if (sysbattleid != _o_.sysbattleid) return false;
			if (battleid != _o_.battleid) return false;
			if (battleresult != _o_.battleresult) return false;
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
		_h_ += ishost;
		_h_ += sysbattleid;
		_h_ += battleid;
		_h_ += battleresult;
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
		_sb_.append(battleresult).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		// Output ends with a comma before the closing parenthesis, for example (1,5,9,0,100,200,).
		return _sb_.toString();
	}

	/**
	 * Compares the fields in declaration order and returns at the first difference. The byte
	 * difference stays within -255 to 255, and each long difference is reduced to -1, 0 or 1 by
	 * Long.signum, so battle ids 9 and 7 give 1.
	 */
	public int compareTo(BSBattleEnd _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = ishost - _o_.ishost;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(sysbattleid - _o_.sysbattleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		_c_ = battleresult - _o_.battleresult;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(hostroleid - _o_.hostroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
