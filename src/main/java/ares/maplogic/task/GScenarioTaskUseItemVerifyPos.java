/*
 * Verifies that a role stands close enough to a destination when it uses an item for a scenario
 * task, and replies with the verdict. process looks up the role by roleid and rejects it if it is
 * absent, has no scene, or is on a map other than mapid. It then accepts when the destination is
 * the origin or lies within a configured range of the role's position. Success is sent as
 * MScenarioTaskUseItemVerifyPosSucc with roleid, scenariotaskid and useitemid; failure is sent as
 * MScenarioTaskUseItemVerifyPosFail with roleid and scenariotaskid, both through
 * SceneClient.pSend. Serialization writes the long roleid and then six ints in field order, and
 * unmarshal reads them back in that same order.
 */
package ares.maplogic.task;

import ares.logic.EnumerManager;
import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GScenarioTaskUseItemVerifyPos extends __GScenarioTaskUseItemVerifyPos__ {
    public static final int PROTOCOL_TYPE = 4344383;

    public long roleid;
    public int mapid;
    public int dest_x;
    public int dest_y;
    public int dest_z;
    public int scenariotaskid;
    public int useitemid;

    @Override
    protected void process() {
        Role role = RoleManager.getInstance().getRoleById(roleid);
        // A missing role, a role with no scene, or a role on a map other than mapid, fails before
        // any distance check.
        if (null == role || null == role.getScene() || role.getScene().getMapId() != mapid){
            MScenarioTaskUseItemVerifyPosFail fail = new MScenarioTaskUseItemVerifyPosFail();
    		fail.roleid = this.roleid;
    		fail.scenariotaskid = this.scenariotaskid;
    		SceneClient.pSend(fail);
    		return;
        }
        
        // The destination is built as a Position from the three int coordinates so that it can be
        // compared with the role's current position.
        Position destPos = new Position(dest_x, dest_y, dest_z);
        Position curPos = role.getPos();
        
        // The configured POSITION_RANGE_VALUE is multiplied by 1000 before conversion; a
        // configured 2.5 gives a maxDistance of 2500.
        int maxDistance = Conv.toInt(EnumerManager
                .getFloatValue("POSITION_RANGE_VALUE") * 1000);
        // a destination of (0, 0, 0) means the item may be used anywhere
        if(destPos.equals(new Position(0, 0, 0)) || destPos.getDistance(curPos) <= maxDistance){
        	MScenarioTaskUseItemVerifyPosSucc succ = new MScenarioTaskUseItemVerifyPosSucc();
        	succ.roleid = this.roleid;
    		succ.scenariotaskid = this.scenariotaskid;
    		// useitemid is set only on the success message; the failure path fills in roleid and
    		// scenariotaskid alone.
    		succ.useitemid = this.useitemid;
    		SceneClient.pSend(succ);
    		return;
        }
        
        // Reached when the role is on the right map but farther than maxDistance from a
        // destination other than the origin.
        MScenarioTaskUseItemVerifyPosFail fail = new MScenarioTaskUseItemVerifyPosFail();
		fail.roleid = this.roleid;
		fail.scenariotaskid = this.scenariotaskid;
		SceneClient.pSend(fail);
    }

    @Override
    public int getType() {
        // Matches PROTOCOL_TYPE, but the value is repeated as a literal, so both must change
        // together.
        return 4344383;
    }

    public GScenarioTaskUseItemVerifyPos() {
    }

    public GScenarioTaskUseItemVerifyPos(long _roleid_, int _mapid_, int _dest_x_, int _dest_y_, int _dest_z_, int _scenariotaskid_, int _useitemid_) {
        this.roleid = _roleid_;
        this.mapid = _mapid_;
        this.dest_x = _dest_x_;
        this.dest_y = _dest_y_;
        this.dest_z = _dest_z_;
        this.scenariotaskid = _scenariotaskid_;
        this.useitemid = _useitemid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(roleid);
        _os_.marshal(mapid);
        _os_.marshal(dest_x);
        _os_.marshal(dest_y);
        _os_.marshal(dest_z);
        _os_.marshal(scenariotaskid);
        _os_.marshal(useitemid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        mapid = _os_.unmarshal_int();
        dest_x = _os_.unmarshal_int();
        dest_y = _os_.unmarshal_int();
        dest_z = _os_.unmarshal_int();
        scenariotaskid = _os_.unmarshal_int();
        useitemid = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GScenarioTaskUseItemVerifyPos) {
            GScenarioTaskUseItemVerifyPos _o_ = (GScenarioTaskUseItemVerifyPos)_o1_;
            if (roleid != _o_.roleid) return false;
            if (mapid != _o_.mapid) return false;
            if (dest_x != _o_.dest_x) return false;
            if (dest_y != _o_.dest_y) return false;
            if (dest_z != _o_.dest_z) return false;
            if (scenariotaskid != _o_.scenariotaskid) return false;
            if (useitemid != _o_.useitemid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Adds the low 32 bits of roleid to the int fields, wrapping on overflow; roleid 1, mapid
        // 2 and all other fields 0 give 3.
        _h_ += (int)roleid;
        _h_ += mapid;
        _h_ += dest_x;
        _h_ += dest_y;
        _h_ += dest_z;
        _h_ += scenariotaskid;
        _h_ += useitemid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(mapid).append(",");
        _sb_.append(dest_x).append(",");
        _sb_.append(dest_y).append(",");
        _sb_.append(dest_z).append(",");
        _sb_.append(scenariotaskid).append(",");
        _sb_.append(useitemid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares field by field in declaration order and returns at the first difference: roleid by
     * sign, then mapid, the three coordinates, scenariotaskid and useitemid.
     */
    public int compareTo(GScenarioTaskUseItemVerifyPos _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) return _c_;
        _c_ = mapid - _o_.mapid;
        if (0 != _c_) return _c_;
        _c_ = dest_x - _o_.dest_x;
        if (0 != _c_) return _c_;
        _c_ = dest_y - _o_.dest_y;
        if (0 != _c_) return _c_;
        _c_ = dest_z - _o_.dest_z;
        if (0 != _c_) return _c_;
        _c_ = scenariotaskid - _o_.scenariotaskid;
        if (0 != _c_) return _c_;
        _c_ = useitemid - _o_.useitemid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
