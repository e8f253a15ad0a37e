/*
 * Carries a role id and a jump level, and on receipt sets that level on the role's jump state,
 * creating that state first if the role has none. An unknown role id makes the message do nothing.
 * The wire order is roleid then jumplevel, and marshal and unmarshal must keep the same order.
 */
package ares.maplogic.role;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.JumpRole;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GUpdateJumpSkill extends __GUpdateJumpSkill__ {
	public static final int PROTOCOL_TYPE = 4335391;
	public long roleid;
	public int jumplevel;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role == null)
			return;
		// The first message for a role builds its JumpRole from the given level plus fixed values
		// for the other constructor arguments. Later messages change only the level on the
		// existing object.
		if (role.getJumpRole() == null) {
			role.setJumpRole(new JumpRole(role, jumplevel, 200, 200, 0));
		} else {
			role.getJumpRole().setJumpLevel(jumplevel);
		}

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GUpdateJumpSkill() {
	}

	public GUpdateJumpSkill(long _roleid_, int _jumplevel_) {
		this.roleid = _roleid_;
		this.jumplevel = _jumplevel_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.roleid);
		_os_.marshal(this.jumplevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.jumplevel = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GUpdateJumpSkill) {
			GUpdateJumpSkill _o_ = (GUpdateJumpSkill) _o1_;
			if (this.roleid != _o_.roleid)
				return false;
			if (this.jumplevel != _o_.jumplevel)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds roleid, narrowed to int, to jumplevel; for example, roleid 10 with jumplevel 4
		// hashes to 14.
		_h_ += this.roleid;
		_h_ += this.jumplevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.jumplevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GUpdateJumpSkill _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by the sign of the roleid difference first, then by the plain int difference of
		// jump levels.
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = this.jumplevel - _o_.jumplevel;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
