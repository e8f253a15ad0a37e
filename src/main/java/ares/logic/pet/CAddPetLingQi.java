/*
 * Defines a request message carrying a list of pet keys offered as material. On the wire the list
 * is a compact unsigned count followed by that many ints. Equality, hashing and text all delegate
 * to the list.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

// ------------------ BEGIN USER CODE SECTION 2 ------------------

// ------------------ END USER CODE SECTION 2 ------------------

/** 宠物灵气 */
public class CAddPetLingQi extends __CAddPetLingQi__ {
    // ------------------ BEGIN USER CODE SECTION 3 ------------------

    public static final int PROTOCOL_TYPE = 4392474;

    // ------------------ END USER CODE SECTION 3 ------------------

    @Override
    protected void process() {
        // ------------------ BEGIN USER CODE SECTION 4 ------------------
        final long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) return;
        
        
        // ------------------ END USER CODE SECTION 4 ------------------
    }

    // ------------------ BEGIN USER CODE SECTION 5 ------------------

    // ------------------ END USER CODE SECTION 5 ------------------

    @Override
    public int getType() {
        return 4392474;
    }

    public LinkedList<Integer> stuffpetkeys;

// ------------------ BEGIN USER CODE SECTION 1 ------------------

// ------------------ END USER CODE SECTION 1 ------------------

    public CAddPetLingQi() {
        // Starts with an empty list, because unmarshal appends into whatever list is already
        // there.
        stuffpetkeys = new LinkedList<Integer>();
    }

    public CAddPetLingQi(
            LinkedList<Integer> _stuffpetkeys_
            ) {
        // Stores the caller's list itself, so later edits by the caller show up in this message.
        this.stuffpetkeys = _stuffpetkeys_;
    }

    public final boolean _validator_() {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        // The element count is written before the elements so the reader knows how many ints
        // follow.
        _os_.compact_uint32(stuffpetkeys.size());
        for (Integer _v_ : stuffpetkeys) {
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            // Reads the count, then that many ints; a count of 0 adds nothing, and the keys are
            // appended after any already present.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                int _v_;
                _v_ = _os_.unmarshal_int();
                stuffpetkeys.add(_v_);
            }
        }
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAddPetLingQi) {
            CAddPetLingQi _o_ = (CAddPetLingQi)_o1_;
            // List equality compares elements in order, so [1,2] and [2,1] are not equal.
            if (!stuffpetkeys.equals(_o_.stuffpetkeys)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += stuffpetkeys.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stuffpetkeys).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
