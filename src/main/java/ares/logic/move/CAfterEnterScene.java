/*
 * Handles a client message sent after a role has entered a scene, carrying a one-byte entry type
 * that is written and read as a single byte. On receipt, process resolves the sender's role id,
 * requires that the role exists and is placed in a scene, clears scene state 4 on it, and then
 * submits PEnterBattleAfterEnterWorld for that role. The remaining methods serialize, compare and
 * print the entertype byte.
 */
package ares.logic.move;

import ares.logic.battle.PEnterBattleAfterEnterWorld;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAfterEnterScene extends __CAfterEnterScene__ {
	public static final int PROTOCOL_TYPE = 4394954;

	/**
	 * CHANGE_SCENE and ENTER_WORLD are the two named values for entertype.
	 */
	public static final int CHANGE_SCENE = 0;
	public static final int ENTER_WORLD = 1;

	public byte entertype;

	protected void process() {
		// Ids of zero or below stop processing before any role lookup is made.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		Role sceneRole = RoleManager.getInstance().getRoleById(roleId);
		if (null == sceneRole) {
			return;
		}
		if (null == sceneRole.getScene()) {
			return;
		}
		// 移除场景状态 4
		sceneRole.removeSceneStateWithSP(4);
		// The battle procedure is submitted only after the state has been cleared, and only when
		// all three checks above have passed.
		new PEnterBattleAfterEnterWorld(roleId).submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CAfterEnterScene() {
	}

	public CAfterEnterScene(byte _entertype_) {
		this.entertype = _entertype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(entertype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		entertype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CAfterEnterScene) {
			CAfterEnterScene _o_ = (CAfterEnterScene) _o1_;
			if (entertype != _o_.entertype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += entertype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(entertype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAfterEnterScene _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Both bytes widen to int before subtracting, so the difference stays within -255..255 and
		// cannot overflow.
		_c_ = entertype - _o_.entertype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
