/*
 * Handles a message that adds power to the jump role of an online role; process looks the role up
 * by id and does nothing if either the role or its jump role is absent. The rest is the wire form,
 * roleid as a long and then power as an int, in the same order for marshal and unmarshal.
 */
package ares.maplogic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A power-restoring food was used: the role's riding power goes up by power.
 */
public class GAddPowerRestore extends __GAddPowerRestore__ {
	public static final int PROTOCOL_TYPE = 4329423;

	public long roleid;
	public int power;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// A role without a jump role gets nothing, and the amount is not kept anywhere for later.
		if (null == role || null == role.getJumpRole())
			return;
		role.getJumpRole().addPower(power);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GAddPowerRestore() {
	}

	public GAddPowerRestore(long _roleid_, int _power_) {
		this.roleid = _roleid_;
		this.power = _power_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(power);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		power = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GAddPowerRestore) {
			GAddPowerRestore _o_ = (GAddPowerRestore) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (power != _o_.power)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid count, so roleid 4294967297 hashes like 1.
		_h_ += (int) roleid;
		_h_ += power;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(power).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GAddPowerRestore _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = power - _o_.power;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
