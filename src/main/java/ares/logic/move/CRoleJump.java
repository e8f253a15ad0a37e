/*
 * Reads srcpos then destpos and handles them on the map thread. The role's jump method decides
 * whether the leap is taken, and an accepted leap is broadcast to the roles that see the jumper as
 * an SNotifyMyPosAfterJump with destpos. Movement rights are checked only for the first leap;
 * later leaps of a running jump skip canMove.
 */
package ares.logic.move;

import ares.logic.scene.MapThread;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.JumpRole;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * One leap of a jump, from srcpos to destpos; the first leap starts the jump. A leap refused
 * sends the role back to where the jump started.
 */
public class CRoleJump extends __CRoleJump__ {
	public static final int PROTOCOL_TYPE = 4394916;

	public Pos srcpos;
	public Pos destpos;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		MapThread.getInstance().add(() -> {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			// A role that is already jumping is not turned away here, unlike in the walking
			// handlers, because further leaps arrive while isJumping is true.
			if (null == role || null == role.getScene() || !role.checkMoveUnit())
				return;
			// canMove(true) is asked only when no jump is in progress. Failing it corrects the
			// client to the held position, and no jump is started.
			if (!role.isJumping() && !role.canMove(true)) {
				JumpRole.confirmPosition(role);
				return;
			}
			// The third argument is true exactly for the first leap, since isJumping is read
			// before jump runs. When jump returns false, nothing is sent from here.
			if (role.jump(new Position(srcpos), new Position(destpos), !role.isJumping()))
				role.sendWhoSeeMe(new SNotifyMyPosAfterJump(roleid, destpos));
		});
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRoleJump() {
		// Both Pos objects are created up front because unmarshal fills them in place rather than
		// replacing them.
		srcpos = new Pos();
		destpos = new Pos();
	}

	public CRoleJump(Pos _srcpos_, Pos _destpos_) {
		this.srcpos = _srcpos_;
		this.destpos = _destpos_;
	}

	public final boolean _validator_() {
		if (!srcpos._validator_())
			return false;
		if (!destpos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(srcpos);
		_os_.marshal(destpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order, srcpos then destpos, must match marshal. Validation runs after both
		// reads, so an invalid Pos makes unmarshal throw VerifyError.
		srcpos.unmarshal(_os_);
		destpos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRoleJump) {
			CRoleJump _o_ = (CRoleJump) _o1_;
			if (!srcpos.equals(_o_.srcpos))
				return false;
			if (!destpos.equals(_o_.destpos))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += srcpos.hashCode();
		_h_ += destpos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(srcpos).append(",");
		_sb_.append(destpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
