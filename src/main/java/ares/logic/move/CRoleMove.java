/*
 * Reads srcpos and destpos and, on the map thread, checks that the role may start this walk. If it
 * may, the role is placed at srcpos, destpos is stored as its current destination, and the pair is
 * broadcast as SRoleMove. A refusal sends JumpRole.confirmPosition instead. CRoleStop later clears
 * the destination stored here.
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

import java.util.Collections;

/**
 * The client starts walking from srcpos toward destpos. On the map thread the role (a team
 * member is moved by its captain) takes srcpos and the roles that see it are told; a move it
 * may not make puts the client back where the role stands.
 */
public class CRoleMove extends __CRoleMove__ {
	public static final int PROTOCOL_TYPE = 4394913;

	public Pos srcpos;
	public Pos destpos;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		MapThread.getInstance().add(() -> {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			// A jumping role cannot start a walk; such a request is dropped without any
			// correction.
			if (null == role || null == role.getScene() || !role.checkMoveUnit() || role.isJumping())
				return;
			// The checks use the client's own srcpos, not the stored position: the path is srcpos
			// alone, and the length is the distance from srcpos to destpos.
			Position src = new Position(srcpos), dest = new Position(destpos);
			// canMove is asked with true here, as it is for the first leap of a jump.
			if (!role.canMove(true) || !role.checkValidMove(Collections.singletonList(src), dest, System.currentTimeMillis(), src.getDistance(dest))) {
				JumpRole.confirmPosition(role);
				return;
			}
			// move places the role at srcpos, not at destpos. Later position reports from
			// CCheckMove and CRoleStop advance it from there.
			role.move(src);
			role.setCurDestPos(dest);
			// The received Pos objects are broadcast as they are, not the Position copies.
			role.sendWhoSeeMe(new SRoleMove(roleid, srcpos, destpos));
		});
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRoleMove() {
		// Both Pos objects are created up front because unmarshal fills them in place.
		srcpos = new Pos();
		destpos = new Pos();
	}

	public CRoleMove(Pos _srcpos_, Pos _destpos_) {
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
		// The read order, srcpos then destpos, must match marshal, and validation runs only after
		// both are read.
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
		if (_o1_ instanceof CRoleMove) {
			CRoleMove _o_ = (CRoleMove) _o1_;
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
