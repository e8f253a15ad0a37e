/*
 * Takes a client request naming an item, a pet and an affix place. process hands these to
 * PAddPetAffixProc as a submitted transaction only when the sender is an online role and the place
 * is 2, 3 or 4. The remaining methods cover the wire form and value semantics. The three ints are
 * written and read in the order itemid, petkey, petaffixplace, and equality, hashing, ordering and
 * text use the same fields in the same order.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

// ------------------ BEGIN USER CODE SECTION 2 ------------------

// ------------------ END USER CODE SECTION 2 ------------------

/** 宠物附体洗点（含亲密附体，幻化删除） */
public class CAddPetAffix extends __CAddPetAffix__ {
    // ------------------ BEGIN USER CODE SECTION 3 ------------------

    public static final int PROTOCOL_TYPE = 4392487;
    
    // ------------------ END USER CODE SECTION 3 ------------------

    @Override
    protected void process() {
        // ------------------ BEGIN USER CODE SECTION 4 ------------------
        final long roleid = Onlines.getInstance().findRoleid(this);
        // No role for this connection means the request is ignored.
        if (roleid <= 0) return;
        // A place outside the accepted set is dropped silently, with no message back to the
        // client.
        if(!checkCan())return;
        new PAddPetAffixProc(roleid, itemid, petkey, petaffixplace).submit();
        // ------------------ END USER CODE SECTION 4 ------------------
    }

    // ------------------ BEGIN USER CODE SECTION 5 ------------------

    private boolean checkCan(){
    	// Only places 2, 3 and 4 pass; 1, 5 or any other value returns false.
    	if(petaffixplace == 3
    			|| petaffixplace == 4
    			|| petaffixplace == 2){
    		return true;
    	}
    	return false;
    }
    
    // ------------------ END USER CODE SECTION 5 ------------------

    @Override
    public int getType() {
        return 4392487;
    }

    public int itemid;
    public int petkey;
    public int petaffixplace;

// ------------------ BEGIN USER CODE SECTION 1 ------------------

// ------------------ END USER CODE SECTION 1 ------------------

    public CAddPetAffix() {
    }

    public CAddPetAffix(
            int _itemid_
            ,int _petkey_
            ,int _petaffixplace_
            ) {
        this.itemid = _itemid_;
        this.petkey = _petkey_;
        this.petaffixplace = _petaffixplace_;
    }

    public final boolean _validator_() {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        // Write order must mirror the read order in unmarshal.
        _os_.marshal(this.itemid);
        _os_.marshal(this.petkey);
        _os_.marshal(this.petaffixplace);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.itemid = _os_.unmarshal_int();
        this.petkey = _os_.unmarshal_int();
        this.petaffixplace = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAddPetAffix) {
            CAddPetAffix _o_ = (CAddPetAffix)_o1_;
            if (this.itemid != _o_.itemid) return false;
            if (this.petkey != _o_.petkey) return false;
            if (this.petaffixplace != _o_.petaffixplace) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Summing the fields means different triples can share a hash, such as (1,2,3) and
        // (3,2,1).
        _h_ += this.itemid;
        _h_ += this.petkey;
        _h_ += this.petaffixplace;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.petkey).append(",");
        _sb_.append(this.petaffixplace).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAddPetAffix _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Comparison runs itemid, then petkey, then petaffixplace, returning the first non-zero
        // difference.
        _c_ = this.itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = this.petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        _c_ = this.petaffixplace - _o_.petaffixplace;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
