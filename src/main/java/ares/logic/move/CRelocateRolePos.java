/*
 * An empty client request that queues a task on MapThread. There, if the sending role still exists
 * and is in a scene, JumpRole.confirmPosition is sent for it. No movement checks run, and no
 * fields travel on the wire.
 */
package ares.logic.move;

import ares.logic.scene.MapThread;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.JumpRole;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The client asks where its role stands: it is told the position the scene holds.
 */
public class CRelocateRolePos extends __CRelocateRolePos__ {
	public static final int PROTOCOL_TYPE = 4394918;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// The Role is fetched inside the queued task, so the lookup runs on the same map thread as
		// the other movement handlers.
		if (roleid < 0)
			return;
		MapThread.getInstance().add(() -> {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			// A missing role, or one with no scene, gets no reply.
			if (null != role && null != role.getScene())
				JumpRole.confirmPosition(role);
		});
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRelocateRolePos() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		// Having no fields, all instances are equal, hash to 0 and compare as 0.
		if (_o1_ instanceof CRelocateRolePos) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRelocateRolePos _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
