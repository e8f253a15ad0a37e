/*
 * Lets a role watch a season PvP battle. After checking the sender and the target, it submits
 * PSendWatchSeansonBattleProc with the watcher id, the target role id and the battle id. The wire
 * order is roleid then battleid, both longs.
 */
package ares.logic.battle.spvp;

import ares.logic.battle.spvp.season.PSendWatchSeansonBattleProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * @desc 观察赛季pvp战斗
 *
 */
public class CSendWatchSeasonbattle extends __CSendWatchSeasonbattle__ {
	public static final int PROTOCOL_TYPE = 4393631;

	protected void process() {
		long watcherId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so nothing is submitted.
		if (watcherId <= 0)
			return;
		// The target id comes from the client and must be positive.
		if (roleid <= 0)
			return;
		// A request to watch the sender's own battle is dropped.
		if (watcherId == roleid)
			return;

		// battleid is not checked here and is passed on exactly as received.
		new PSendWatchSeansonBattleProc(watcherId, roleid, battleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * 观察目标的角色ID
	 */
	public long roleid;

	/**
	 * 战斗ID
	 */
	public long battleid;

	public CSendWatchSeasonbattle() {
	}

	public CSendWatchSeasonbattle(long _roleid_, long _battleid_) {
		this.roleid = _roleid_;
		this.battleid = _battleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		_os_.marshal(roleid);
		_os_.marshal(battleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must follow the marshal order, roleid then battleid.
		roleid = _os_.unmarshal_long();
		battleid = _os_.unmarshal_long();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CSendWatchSeasonbattle) {
			CSendWatchSeasonbattle _o1_ = (CSendWatchSeasonbattle)_o_;
			if (roleid != _o1_.roleid)
				return false;
			if (battleid != _o1_.battleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleid;
		// Both longs are summed, and the compound assignment narrows the result to int.
		_h_ += battleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSendWatchSeasonbattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum keeps each step within -1, 0 or 1, and roleid is compared before battleid.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
