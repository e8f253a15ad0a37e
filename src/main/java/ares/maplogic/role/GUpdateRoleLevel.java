/*
 * Stores a new level on a role held by this map, then sends an SAddUserScreen holding the role's
 * basics to those who see it. The wire order is roleid as a long, then level as an int.
 */
package ares.maplogic.role;

import ares.logic.move.SAddUserScreen;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role's level changed: those who see it get its refreshed basics.
 */
public class GUpdateRoleLevel extends __GUpdateRoleLevel__ {
	public static final int PROTOCOL_TYPE = 4335402;

	public long roleid;
	public int level;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// A role not on this map is skipped, and no message is sent.
		if (null == role)
			return;
		// The level is set first so that getRoleBasic(), called next, is built after the change.
		role.setLevel(level);
		SAddUserScreen snd = new SAddUserScreen();
		// The screen message carries a single entry, this role's basics.
		snd.rolelist.add(role.getRoleBasic());
		role.sendWhoSeeMe(snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GUpdateRoleLevel() {
	}

	public GUpdateRoleLevel(long _roleid_, int _level_) {
		this.roleid = _roleid_;
		this.level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(level);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		level = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GUpdateRoleLevel) {
			GUpdateRoleLevel _o_ = (GUpdateRoleLevel) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (level != _o_.level)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GUpdateRoleLevel _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ordered by the sign of the roleid difference first, then by the raw level difference;
		// levels 10 and 7 for the same role give 3.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = level - _o_.level;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
