/*
 * Maps the battleinfo code onto three separate role flags, each set and broadcast by its own Role
 * call, for a role found on this map. The wire order is roleid as a long, then battleinfo as an
 * int.
 */
package ares.maplogic.role;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role's battle state on the map: 0 none, 1 fighting, 2 watching a battle, 3 watching a
 * replay.
 */
public class GSetRoleBattleInfo extends __GSetRoleBattleInfo__ {
	public static final int PROTOCOL_TYPE = 4335400;

	public long roleid;
	public int battleinfo;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// If the role is not on this map, no flag changes.
		if (null == role)
			return;
		// All three setters run every time, each with its own comparison, so at most one flag ends
		// up true. Battleinfo 2 gives fighter false, watcher true and replay false, while 0 or any
		// code outside 1 to 3 clears all three.
		role.setBattleFighterStateAndBroacast(1 == battleinfo);
		role.setBattleWatcherStateAndBroacast(2 == battleinfo);
		role.setWatchReplyStateAndBroacast(3 == battleinfo);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GSetRoleBattleInfo() {
	}

	public GSetRoleBattleInfo(long _roleid_, int _battleinfo_) {
		this.roleid = _roleid_;
		this.battleinfo = _battleinfo_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(battleinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		battleinfo = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GSetRoleBattleInfo) {
			GSetRoleBattleInfo _o_ = (GSetRoleBattleInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (battleinfo != _o_.battleinfo)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += battleinfo;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(battleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GSetRoleBattleInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		// After a roleid tie the raw difference is returned, so battleinfo 3 against 1 gives 2.
		_c_ = battleinfo - _o_.battleinfo;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
