/*
 * Client request to watch a battle, carried as two longs, roleid then battleid. process maps the
 * sending link to the role behind it and hands the watcher, the watched role and the battle id to
 * a PSendWatchBattle procedure, which does the work. equals, hashCode, toString and compareTo all
 * use the same two fields.
 */
package ares.logic.battle;

import ares.logic.battle.watch.PSendWatchBattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Starts watching the battle of role roleid, or battle battleid when it is positive.
 */
public class CSendWatchBattle extends __CSendWatchBattle__ {
	public static final int PROTOCOL_TYPE = 4393530;

	public long roleid;
	public long battleid;

	@Override
	protected void process() {
		// A negative id means the link has no role, and nothing is submitted.
		final long watcherid = Onlines.getInstance().findRoleid(this);
		// A role naming itself is dropped too: watcher 10 sending roleid 10 returns here with
		// nothing submitted.
		if (watcherid < 0 || watcherid == roleid)
			return;
		new PSendWatchBattle(watcherid, roleid, battleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSendWatchBattle() {
	}

	public CSendWatchBattle(long _roleid_, long _battleid_) {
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
		// The write order must match unmarshal. If battleid were written first, the two ids would
		// swap on the other side.
		_os_.marshal(roleid);
		_os_.marshal(battleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		battleid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CSendWatchBattle) {
			CSendWatchBattle _o_ = (CSendWatchBattle) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (battleid != _o_.battleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The casts keep the low 32 bits of each id. So roleid 1 with battleid 2 hashes to 3, the
		// same as roleid 2 with battleid 1; equals tells them apart.
		_h_ += (int) roleid;
		_h_ += (int) battleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Each id is followed by a comma, so roleid 5 and battleid 0 print as (5,0,).
		_sb_.append(roleid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSendWatchBattle _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by roleid first and by battleid only on a tie, each step reduced to -1, 0 or 1 by
		// signum.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
