/*
 * Reports that a role has picked up a pickup, carried as two longs, role id then pick id. process
 * looks the pickup up through PickUpManager.getInstance() and removes it, doing nothing if it is
 * unknown or no longer in a scene.
 */
package ares.maplogic.item;

import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GPickedupItem extends __GPickedupItem__ {
	/**
	 * Base id that marks a pickup as also tracked in PickUpManager's hongbaoList.
	 */
	static final int HONG_BAO_ID = 10025;

	public static final int PROTOCOL_TYPE = 4326378;

	public long roleid;
	public long pickid;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GPickedupItem() {
	}

	public GPickedupItem(long _roleid_, long _pickid_) {
		this.roleid = _roleid_;
		this.pickid = _pickid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.roleid);
		_os_.marshal(this.pickid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.pickid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GPickedupItem) {
			GPickedupItem _o_ = (GPickedupItem) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (pickid != _o_.pickid) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) pickid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(pickid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by roleid, then pickid, each difference reduced to -1, 0 or 1 with Long.signum.
	 */
	public int compareTo(GPickedupItem _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(pickid - _o_.pickid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

	// 已经被角色捡取了物品
	@Override
	protected void process() {
		Pickup pickup = PickUpManager.getInstance().getPickup(pickid);
		if ((pickup == null)) {
			return;
		}
		if (null == pickup.getScene()) {
			return;
		}
		
		// Types 4 and 5 are removed by the pickup's unique id rather than by pickid.
		if (pickup.getPickupType() == 4||pickup.getPickupType() == 5){
			PickUpManager.getInstance().remove(pickup.getUniqueId());
		}
		else //捡其他
		{
			// Other types are removed by pickid, and those with base id HONG_BAO_ID also leave
			// hongbaoList under the same key.
			PickUpManager.getInstance().remove(pickid);
			if (pickup.getBaseId()==HONG_BAO_ID)
			{
				PickUpManager.getInstance().hongbaoList.remove(pickid);
			}
		}
	}
}
