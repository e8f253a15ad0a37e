/*
 * Carries a request to stop watching a cross-server battle, made of a watcher id and a battle id.
 * Both longs are written and read in that order. process hands the message to
 * WatchCrossBattleManager rather than BattleGsManager.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.WatchCrossBattleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSEndWatchCrossBattle extends __CSEndWatchCrossBattle__
{
	public static final int PROTOCOL_TYPE = 4457753;

	public long watcherid;
	public long battleid;

	protected void process()
	{
		WatchCrossBattleManager.process(this);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CSEndWatchCrossBattle()
	{
	}

	public CSEndWatchCrossBattle(long _watcherid_, long _battleid_)
	{
		this.watcherid	= _watcherid_	;
		this.battleid	= _battleid_	;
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
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		watcherid	= _os_.unmarshal_long();
		battleid	= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSEndWatchCrossBattle)
		{
			CSEndWatchCrossBattle _o_ = (CSEndWatchCrossBattle)_o1_;
			if (watcherid != _o_.watcherid) return false;
			if (battleid != _o_.battleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Each long is narrowed to int when added, so ids that differ only above bit 31 hash the
		// same; for example, watcherid 1 and 2^32 + 1 give the same value.
		_h_ += watcherid;
		_h_ += battleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watcherid).append(",");
		_sb_.append(battleid).append(",");
		// Produces text such as (10,20,), with a trailing comma.
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSEndWatchCrossBattle _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// watcherid sets the order first and battleid only breaks ties, so (3, 9) sorts before (4,
		// 1).
		_c_ = Long.signum(watcherid - _o_.watcherid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
