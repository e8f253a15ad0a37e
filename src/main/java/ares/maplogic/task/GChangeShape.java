/*
 * Handles a request to change a role's shape. It looks up the role by playerid, and if the role
 * exists and is in a scene, it records the new transform id on the role. It then hands an
 * STransfromShape carrying playerid and shape to the role's sendWhoSeeMeAndMe. The wire layout is
 * the long playerid followed by the int shape, and equality, hashing, text and ordering use the
 * same two fields.
 */
package ares.maplogic.task;

import ares.logic.move.STransfromShape;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GChangeShape extends __GChangeShape__ {
    public static final int PROTOCOL_TYPE = 4344380;

    public long playerid;
    public int shape;

    @Override
    protected void process() {
        // A missing role, or one with no scene, ends processing silently: nothing is sent and no
        // state changes.
        Role role = RoleManager.getInstance().getRoleById(playerid);
        if(role == null){
            return;
        }
        if(null == role.getScene()){
            return;
        }
        
        // The outgoing message carries the requested shape in both branches, even when the role's
        // transform id is reset to 0 below.
        STransfromShape send = new STransfromShape();
        send.shape = shape;
        send.playerid = playerid;
        // switching to the role's own model clears the transformation
        if(role.getModeId()==shape){
            role.setTransformId(0);
        }else {
            role.setTransformId(shape);
        }
        role.sendWhoSeeMeAndMe(send);
       
    }

    @Override
    public int getType() {
        // Returns the same value as PROTOCOL_TYPE, but as a literal, so the two must be changed
        // together.
        return 4344380;
    }

    public GChangeShape() {
    }

    public GChangeShape(long _playerid_, int _shape_) {
        this.playerid = _playerid_;
        this.shape = _shape_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(playerid);
        _os_.marshal(shape);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        playerid = _os_.unmarshal_long();
        shape = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GChangeShape) {
            GChangeShape _o_ = (GChangeShape)_o1_;
            if (playerid != _o_.playerid) return false;
            if (shape != _o_.shape) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Sums the low 32 bits of playerid with shape, wrapping on overflow; playerid 5 and shape
        // 3 give 8.
        _h_ += (int)playerid;
        _h_ += shape;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(playerid).append(",");
        _sb_.append(shape).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(GChangeShape _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(playerid - _o_.playerid);
        if (0 != _c_) return _c_;
        _c_ = shape - _o_.shape;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
