/*
 * Carries a client request to place a pet into a flash-pet slot. process resolves the sender's
 * role, then submits a transaction that asks the role's flash-pet state to add the pet at the
 * given index. On success it notifies the player and sends back the updated slot list. The rest
 * handles the wire form: two ints written and read as petkey then index, with equality, hashing,
 * ordering and text built from those same two fields.
 */
package ares.logic.pet;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

// ------------------ BEGIN USER CODE SECTION 2 ------------------

// ------------------ END USER CODE SECTION 2 ------------------

/** 上阵闪现宠 */
public class CAddFightShanxianPet extends __CAddFightShanxianPet__ {
    // ------------------ BEGIN USER CODE SECTION 3 ------------------

    public static final int PROTOCOL_TYPE = 4392512;

    @Override
    protected void process() {
        final long roleid = Onlines.getInstance().findRoleid(this);
        // A connection with no role yields a non-positive id, and the request is dropped without a
        // reply.
        if (roleid <= 0) return;
        // ------------------ BEGIN USER CODE SECTION 4 ------------------
        
        new Procedure() {
        	@Override
        	protected boolean process() throws Exception {
        		PetShanxianRole petShanxianRole = PetShanxianRole.getPetShanxianRole(roleid, false);
        		if(!petShanxianRole.addPet(index, petkey)){
        			// Returning false ends the procedure as failed, so neither the notice nor the
        			// slot list is sent.
        			return false;
        		}
        		Message.sendMsgNotify(roleid, 163538, null);
        		// The refreshed slot list goes out after the notice, built from the state just
        		// changed.
        		CommonUtil.sendProtocol(roleid, petShanxianRole.sendFightShanxianPets());
				return true;
        	};
        }.submit();
        
        // ------------------ END USER CODE SECTION 4 ------------------
    }

    // ------------------ BEGIN USER CODE SECTION 5 ------------------

    // ------------------ END USER CODE SECTION 5 ------------------

    @Override
    public int getType() {
        // Must equal PROTOCOL_TYPE so the message is dispatched to this class.
        return 4392512;
    }

    public int petkey;
    public int index;

// ------------------ BEGIN USER CODE SECTION 1 ------------------

// ------------------ END USER CODE SECTION 1 ------------------

    public CAddFightShanxianPet() {
    }

    public CAddFightShanxianPet(
            int _petkey_
            ,int _index_
            ) {
        this.petkey = _petkey_;
        this.index = _index_;
    }

    public final boolean _validator_() {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        // Field order here must match unmarshal exactly, or the two ints swap on the other side.
        _os_.marshal(this.petkey);
        _os_.marshal(this.index);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.petkey = _os_.unmarshal_int();
        this.index = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAddFightShanxianPet) {
            CAddFightShanxianPet _o_ = (CAddFightShanxianPet)_o1_;
            if (this.petkey != _o_.petkey) return false;
            if (this.index != _o_.index) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is a plain sum, so (1,2) and (2,1) collide, although equals still tells them
        // apart.
        _h_ += this.petkey;
        _h_ += this.index;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.petkey).append(",");
        _sb_.append(this.index).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAddFightShanxianPet _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Ordering is by petkey, then index: petkey 5 against 3 gives 2, so this one sorts after.
        _c_ = this.petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        _c_ = this.index - _o_.index;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
