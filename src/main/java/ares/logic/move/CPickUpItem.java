/*
 * Handles a client request to pick up a ground item identified by uniqueid. process finds the
 * Pickup through PickUpManager and, unless the pickup type is 6, checks that the role stands close
 * enough. It then forwards an MPickupItem carrying the pickup id, role id, award id and pickup
 * type through SceneClient.pSend. An unknown pickup, a missing role or a failed distance check
 * ends processing with nothing sent.
 */
package ares.logic.move;

import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Pickup;
import ares.logic.scene.movable.Role;
import ares.maplogic.item.MPickupItem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CPickUpItem extends __CPickUpItem__ {

	public static final int PROTOCOL_TYPE = 4394928;

	public long uniqueid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		PickUpManager pm = PickUpManager.getInstance();
		Pickup pickup = pm.getPickup(uniqueid);
		if (pickup == null) {
			return;
		}
		// 类型 6 的拾取物不做距离检查
		if (pickup.getPickupType() != 6) {
			// The role is looked up only for the distance check, so type 6 pickups go through even
			// when RoleManager has no role for this id.
			Role role = RoleManager.getInstance().getRoleById(roleid);
			if (role == null) {
				return;
			}
			// 横纵距离之和超过96则不能拾取
			if (Math.abs(pickup.getPos().getX() - role.getPos().getX())
					+ Math.abs(pickup.getPos().getY() - role.getPos().getY()) > 96) {
				// The distance is a sum of axis differences, not a straight line. For example, dx
				// 50 and dy 40 sum to 90 and pass, dx 60 and dy 40 sum to 100 and are rejected,
				// and a sum of exactly 96 still passes.
				return;
			}
		}
		MPickupItem send = new MPickupItem();
		// The id sent is taken from the Pickup found by the lookup, not from the request field.
		send.pickid = pickup.getUniqueId();
		send.roleid = roleid;
		send.awardid = pickup.getAwardId();
		send.picktype = pickup.getPickupType();
		SceneClient.pSend(send);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CPickUpItem() {
	}

	public CPickUpItem(long _uniqueid_) {
		this.uniqueid = _uniqueid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(uniqueid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		uniqueid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CPickUpItem) {
			CPickUpItem _o_ = (CPickUpItem) _o1_;
			if (uniqueid != _o_.uniqueid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of uniqueid feed the hash, so ids that differ only in their high
		// bits collide.
		_h_ += (int) uniqueid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(uniqueid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPickUpItem _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(uniqueid - _o_.uniqueid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
