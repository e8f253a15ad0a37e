/*
 * Carries a request for one watcher to view a battle, naming the battle and the role being
 * watched. The three longs are written and read back in the order watcherid, battleid, roleid.
 * process passes the message to WatchCrossBattleManager, the same handler used by the end-watch
 * message.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.WatchCrossBattleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSWatchCrossBattle extends __CSWatchCrossBattle__
{
	public static final int PROTOCOL_TYPE = 4457749;

	public long watcherid;         //观战者
	public long battleid;          //战场id
	public long roleid;            //被观战者

	protected void process()
	{
		WatchCrossBattleManager.process(this);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Zero-filled instance for unmarshal to populate.
	 */
	public CSWatchCrossBattle()
	{
	}

	public CSWatchCrossBattle(long _watcherid_, long _battleid_, long _roleid_)
	{
		this.watcherid	= _watcherid_	;
		this.battleid	= _battleid_	;
		this.roleid		= _roleid_		;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(watcherid);
		_os_.marshal(battleid);
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The order must mirror marshal. All three fields are longs, so a mix-up would not fail to
		// parse but would silently assign ids to the wrong fields.
		watcherid	= _os_.unmarshal_long();
		battleid	= _os_.unmarshal_long();
		roleid		= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSWatchCrossBattle)
		{
			CSWatchCrossBattle _o_ = (CSWatchCrossBattle)_o1_;
			if (watcherid != _o_.watcherid) return false;
			if (battleid != _o_.battleid) return false;
			// roleid is part of equality, so two requests from one watcher for one battle but for
			// different watched roles are not equal.
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += watcherid;
		_h_ += battleid;
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watcherid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares watcherid, then battleid, then roleid, each through Long.signum, so the result is
	 * always -1, 0 or 1.
	 */
	public int compareTo(CSWatchCrossBattle _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(watcherid - _o_.watcherid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
