/*
 * Carries a client request to reorder two flash-pet slots given by index and otherindex. process
 * resolves the sender's role and submits a transaction that asks the role's flash-pet state to
 * change the positions. On success it notifies the player and sends the refreshed slot list. The
 * two ints travel as index then otherindex, and equality, hashing, ordering and text are built
 * from those fields.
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

/** 调整闪现宠位置 */
public class CChangeFightShanxianPet extends __CChangeFightShanxianPet__ {
    // ------------------ BEGIN USER CODE SECTION 3 ------------------

    public static final int PROTOCOL_TYPE = 4392514;

    @Override
    protected void process() {
        final long roleid = Onlines.getInstance().findRoleid(this);
        // Without a resolved role the request is dropped before any transaction is created.
        if (roleid <= 0) return;
        // ------------------ BEGIN USER CODE SECTION 4 ------------------
        
new Procedure() {
        	
        	@Override
        	protected boolean process() throws Exception {
        		PetShanxianRole petShanxianRole = PetShanxianRole.getPetShanxianRole(roleid, false);
        		// A rejected change returns false, ending the procedure as failed with no notice
        		// or list sent.
        		if(!petShanxianRole.changePetIndex(index, otherindex)){
        			return false;
        		}
        		// The notice goes first, then the slot list read back from the state just changed.
        		Message.sendMsgNotify(roleid, 163540, null);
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
        return 4392514;
    }

    public int index;
    public int otherindex;

// ------------------ BEGIN USER CODE SECTION 1 ------------------

// ------------------ END USER CODE SECTION 1 ------------------

    public CChangeFightShanxianPet() {
    }

    public CChangeFightShanxianPet(
            int _index_
            ,int _otherindex_
            ) {
        this.index = _index_;
        this.otherindex = _otherindex_;
    }

    public final boolean _validator_() {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        // Must stay in the same order as the reads in unmarshal.
        _os_.marshal(this.index);
        _os_.marshal(this.otherindex);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.index = _os_.unmarshal_int();
        this.otherindex = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CChangeFightShanxianPet) {
            CChangeFightShanxianPet _o_ = (CChangeFightShanxianPet)_o1_;
            if (this.index != _o_.index) return false;
            if (this.otherindex != _o_.otherindex) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // A plain sum, so swapping the two indices gives the same hash: (0,1) and (1,0) both hash
        // to 1.
        _h_ += this.index;
        _h_ += this.otherindex;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.index).append(",");
        _sb_.append(this.otherindex).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CChangeFightShanxianPet _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by index, then otherindex: (2,5) against (2,3) ties on index and gives 2 from
        // otherindex.
        _c_ = this.index - _o_.index;
        if (0 != _c_) return _c_;
        _c_ = this.otherindex - _o_.otherindex;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
