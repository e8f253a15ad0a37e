/*
 * Ends a jump at the position the client reports. On the map thread, the role's stopJump decides
 * whether the landing is taken, and only then are the roles that see the role sent an
 * SNotifyMyPosAfterJump with that position. pos travels as one marshalled Pos.
 */
package ares.logic.move;

import ares.logic.scene.MapThread;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The jump ends at pos; the roles that see the role are told where it landed.
 */
public class CRoleJumpStop extends __CRoleJumpStop__ {
	public static final int PROTOCOL_TYPE = 4394917;

	public Pos pos;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		MapThread.getInstance().add(() -> {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			// No checkMoveUnit or canMove test runs here, so only a missing role or scene stops
			// the call to stopJump.
			if (null == role || null == role.getScene())
				return;
			// When stopJump returns false, nothing is sent, not even a position correction.
			if (role.stopJump(new Position(pos)))
				role.sendWhoSeeMe(new SNotifyMyPosAfterJump(roleid, pos));
		});
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRoleJumpStop() {
		// pos is created up front because unmarshal fills it in place.
		pos = new Pos();
	}

	public CRoleJumpStop(Pos _pos_) {
		this.pos = _pos_;
	}

	public final boolean _validator_() {
		if (!pos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The validator runs after reading, so a Pos whose own validator fails makes unmarshal
		// throw VerifyError.
		pos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRoleJumpStop) {
			CRoleJumpStop _o_ = (CRoleJumpStop) _o1_;
			if (!pos.equals(_o_.pos))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash comes entirely from pos.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
