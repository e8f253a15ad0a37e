/*
 * Handles a client request to load or unload a pet for pet travel. process resolves the sender's
 * role id and silently drops the request if the role, operation type or pet key is invalid.
 * Otherwise it submits a Procedure that passes operationtype and petkey to the role's
 * PetTravelRole through setTravelPet. The rest of the class is the wire form (operationtype as one
 * byte, then petkey as an int) plus equality, hashing and ordering over those two fields.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSetTravelPet extends __CSetTravelPet__ {
    public static final int PROTOCOL_TYPE = 4402355;
    /**
     * These are the only accepted values of operationtype; any other value makes process return
     * without acting.
     */
    public static final int LOAD = 1;
    public static final int UN_LOAD = 2;

    public byte operationtype;
    public int petkey;

    @Override
    protected void process() {
        // The role id is looked up from the connection this request arrived on; a value of zero or
        // less ends processing and sends no reply.
        long roleid = Onlines.getInstance().findRoleid(this);
        // 是否在线
        if (roleid <= 0) {
            return;
        }

        // 操作类型不正确
        if (operationtype != LOAD && operationtype != UN_LOAD) {
            return;
        }
        // 宠物不正确
        if (petkey <= 0) {
            return;
        }

        // The anonymous Procedure captures the already checked fields, calls getPetTravelRole with
        // false, and returns setTravelPet's boolean result as its own.
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                return PetTravelRole.getPetTravelRole(roleid, false).setTravelPet(operationtype, petkey);
            }
        }.submit();
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public CSetTravelPet() {
    }

    public CSetTravelPet(byte _operationtype_, int _petkey_) {
        this.operationtype = _operationtype_;
        this.petkey = _petkey_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(operationtype);
        _os_.marshal(petkey);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        operationtype = _os_.unmarshal_byte();
        petkey = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CSetTravelPet) {
            CSetTravelPet _o_ = (CSetTravelPet)_o1_;
            if (operationtype != _o_.operationtype) return false;
            if (petkey != _o_.petkey) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += operationtype;
        _h_ += petkey;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(operationtype).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by operationtype, then by petkey: (1,9) sorts before (2,3) because 1 - 2 = -1.
     */
    public int compareTo(CSetTravelPet _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = operationtype - _o_.operationtype;
        if (0 != _c_) return _c_;
        _c_ = petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
