/*
 * Handles a client request to change the facing direction of its role. process finds the role from
 * the protocol, stores the received Dir on it and then calls the role's marshal. The wire body is
 * a single Dir object, and validation, equality, hashing and printing all delegate to that Dir.
 */
package ares.logic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CRoleTurn extends __CRoleTurn__ {

	public static final int PROTOCOL_TYPE = 4394919;

	/**
	 * The eight direction constants run from 0 to 7 in the compass order given by their names,
	 * starting at up.
	 */
	public static final int DIR_UP = 0;
	public static final int DIR_RIGHTUP = 1;
	public static final int DIR_RIGHT = 2;
	public static final int DIR_RIGHTDOWN = 3;
	public static final int DIR_DOWN = 4;
	public static final int DIR_LEFTDOWN = 5;
	public static final int DIR_LEFT = 6;
	public static final int DIR_LEFTUP = 7;

	public Dir direction;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleByProtocol(this);
		// When no role matches this protocol, the message is dropped and no direction changes.
		if (null == role) {
			return;
		}
		role.setDir(direction);
		role.marshal();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CRoleTurn() {
		// The no-argument constructor creates an empty Dir because unmarshal fills the existing
		// direction in place rather than replacing it. With a null direction, both unmarshal and
		// the validator would throw NullPointerException.
		direction = new Dir();
	}

	public CRoleTurn(Dir _direction_) {
		this.direction = _direction_;
	}

	public final boolean _validator_() {
		if (!direction._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(direction);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Validation runs after the Dir has been filled, so a Dir that fails its own validator
		// makes unmarshal throw VerifyError.
		direction.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRoleTurn) {
			CRoleTurn _o_ = (CRoleTurn) _o1_;
			if (!direction.equals(_o_.direction))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += direction.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(direction).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
