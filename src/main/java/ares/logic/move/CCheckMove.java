/*
 * Takes the client's current position and, on the map thread, checks it against the role's stored
 * position. If every check passes, the role moves there and the distance walked is handed to
 * SceneBattle.process. If any check fails after the frequency test, JumpRole.confirmPosition sends
 * the held position back instead. All work on the Role runs in a task added to MapThread, not on
 * the thread that ran process.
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
 * Sent by a walking client (about every 500 ms) with where its role is now. The road walked
 * since the last position goes to the scene battle check.
 */
public class CCheckMove extends __CCheckMove__ {
	public static final int PROTOCOL_TYPE = 4394915;

	public Pos pos;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only the role id is captured here; the task fetches the Role itself once it runs on the
		// map thread.
		if (roleid < 0)
			return;
		MapThread.getInstance().add(() -> {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			// A role that is missing, outside a scene, refused by checkMoveUnit or in the middle
			// of a jump is ignored, with no reply.
			if (null == role || null == role.getScene() || !role.checkMoveUnit() || role.isJumping())
				return;
			long now = System.currentTimeMillis();
			// checkValidFrequency is tested before any distance work. A report that fails it is
			// dropped silently, with no position correction.
			if (!role.checkValidFrequency(now))
				return;
			Position to = new Position(pos);
			// len is the distance from the stored position to the reported one. The same value is
			// both validated and passed to SceneBattle.
			int len = role.getPos().getDistance(to);
			// The path checked is just the stored position to the target. canMove is asked with
			// false here, while CRoleMove and the first leap in CRoleJump pass true.
			if (!role.canMove(false) || !role.checkValidMove(Collections.singletonList(role.getPos()), to, now, len)) {
				JumpRole.confirmPosition(role);
				return;
			}
			// SceneBattle.process runs only after a move that passed every check. No watchers are
			// told here, unlike in CRoleStop.
			role.move(to);
			SceneBattle.process(role, len, now);
		});
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CCheckMove() {
		pos = new Pos();
	}

	public CCheckMove(Pos _pos_) {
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
		pos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CCheckMove) {
			CCheckMove _o_ = (CCheckMove) _o1_;
			if (!pos.equals(_o_.pos))
				return false;
			return true;
		}
		return false;
	}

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
