/*
 * Checks a gather request before starting it. process fetches the role by id and the NPC by
 * gatherkey. It submits PGatherProc with the two ids only when both exist, the role has a scene
 * and the NPC's scene is that same object. Failing any check drops the request with no reply. The
 * wire form is roleid then gatherkey, both longs.
 */
package ares.maplogic.npc;

import ares.logic.npc.PGatherProc;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role asks to gather from a gather NPC: when the NPC stands in the role's scene the game logic
 * starts the gather.
 */
public class GCheckGathering extends __GCheckGathering__ {
	public static final int PROTOCOL_TYPE = 4334923;

	public long roleid;
	public long gatherkey;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		NPC npc = SceneNpcManager.getInstance().getNpcByKey(gatherkey);
		// Scenes are compared with != by reference, not by id. The role-scene null check comes
		// first so that two units that both lack a scene do not pass as matching.
		if (null == role || null == npc || null == role.getScene() || npc.getScene() != role.getScene())
			return;
		// Only the ids go into PGatherProc; the Role and NPC objects found here are not handed on.
		new PGatherProc(roleid, gatherkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GCheckGathering() {
	}

	public GCheckGathering(long _roleid_, long _gatherkey_) {
		this.roleid = _roleid_;
		this.gatherkey = _gatherkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(gatherkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		gatherkey = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GCheckGathering) {
			GCheckGathering _o_ = (GCheckGathering) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (gatherkey != _o_.gatherkey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) gatherkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(gatherkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GCheckGathering _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(gatherkey - _o_.gatherkey);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
