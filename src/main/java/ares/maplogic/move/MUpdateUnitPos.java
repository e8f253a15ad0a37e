/*
 * Pushes a unit's current scene and x/y/z position into the game logic's own copy. process
 * branches on unittype: 1 looks the id up in RoleManager and 2 in the SceneNpcManager NPC map.
 * Either way it sets the scene and then a fresh Position. Any other unittype, and any id that is
 * not found, changes nothing. Serialization and the value methods use the six fields in
 * declaration order, unittype first.
 */
package ares.maplogic.move;

import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Where a unit stands now, for the game logic's copy: unittype 1 a role, 2 an NPC.
 */
public class MUpdateUnitPos extends __MUpdateUnitPos__ {
	public static final int PROTOCOL_TYPE = 4329437;

	public int unittype;
	public long unitid;
	public long sceneid;
	public int x;
	public int y;
	public int z;

	protected void process() {
		// Example: unittype 1, unitid 42, sceneid 3, x 10, y 20, z 0 moves role 42 to scene 3 at
		// (10, 20, 0); unittype 2 with the same numbers would move NPC 42 instead.
		if (1 == unittype) {
			Role role = RoleManager.getInstance().getRoleById(unitid);
			if (null == role)
				return;
			// The scene is set before the position, so within this method the new coordinates
			// always land on a unit already switched to sceneid.
			role.setScene(sceneid);
			role.setPos(new Position(x, y, z));
		} else if (2 == unittype) {
			// The NPC is found by a direct lookup, keyed by unitid, in the map that getNpcs
			// returns.
			Npc npc = SceneNpcManager.getInstance().getNpcs().get(unitid);
			if (null == npc)
				return;
			npc.setScene(sceneid);
			// Each unit gets its own new Position, so this method never shares one Position object
			// between units.
			npc.setPos(new Position(x, y, z));
		}
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MUpdateUnitPos() {
	}

	public MUpdateUnitPos(int _unittype_, long _unitid_, long _sceneid_, int _x_, int _y_, int _z_) {
		this.unittype = _unittype_;
		this.unitid = _unitid_;
		this.sceneid = _sceneid_;
		this.x = _x_;
		this.y = _y_;
		this.z = _z_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(unittype);
		_os_.marshal(unitid);
		_os_.marshal(sceneid);
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		unittype = _os_.unmarshal_int();
		unitid = _os_.unmarshal_long();
		sceneid = _os_.unmarshal_long();
		x = _os_.unmarshal_int();
		y = _os_.unmarshal_int();
		z = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MUpdateUnitPos) {
			MUpdateUnitPos _o_ = (MUpdateUnitPos) _o1_;
			if (unittype != _o_.unittype)
				return false;
			if (unitid != _o_.unitid)
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (x != _o_.x)
				return false;
			if (y != _o_.y)
				return false;
			if (z != _o_.z)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += unittype;
		_h_ += (int) unitid;
		_h_ += (int) sceneid;
		_h_ += x;
		_h_ += y;
		_h_ += z;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(unittype).append(",");
		_sb_.append(unitid).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MUpdateUnitPos _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = unittype - _o_.unittype;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(unitid - _o_.unitid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
			return _c_;
		_c_ = x - _o_.x;
		if (0 != _c_)
			return _c_;
		_c_ = y - _o_.y;
		if (0 != _c_)
			return _c_;
		_c_ = z - _o_.z;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
