/*
 * Holds three ints, id, leftvalue and rightvalue, as a wire struct that DispatchData carries in
 * its petcharacter list. marshal and unmarshal write and read the three ints in that fixed order.
 * equals, hashCode and compareTo all use the same three fields, so two instances read from the
 * same bytes compare equal.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CharacterValue implements Marshal, Comparable<CharacterValue> {
    public int id;
    public int leftvalue;
    public int rightvalue;

    public CharacterValue() {
    }

    public CharacterValue(int _id_, int _leftvalue_, int _rightvalue_) {
        this.id = _id_;
        this.leftvalue = _leftvalue_;
        this.rightvalue = _rightvalue_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(id);
        _os_.marshal(leftvalue);
        _os_.marshal(rightvalue);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        id = _os_.unmarshal_int();
        leftvalue = _os_.unmarshal_int();
        rightvalue = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CharacterValue) {
            CharacterValue _o_ = (CharacterValue)_o1_;
            if (id != _o_.id) return false;
            if (leftvalue != _o_.leftvalue) return false;
            if (rightvalue != _o_.rightvalue) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the three fields: id 2, leftvalue 3 and rightvalue 5 give 10, and so do 5, 3 and 2.
        int _h_ = 0;
        _h_ += id;
        _h_ += leftvalue;
        _h_ += rightvalue;
        return _h_;
    }

    @Override
    public String toString() {
        // Prints the fields in order with a trailing comma, so 2, 3, 5 becomes "(2,3,5,)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(id).append(",");
        _sb_.append(leftvalue).append(",");
        _sb_.append(rightvalue).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(CharacterValue _o_) {
        // Compares id first, then leftvalue, then rightvalue, and returns the first non-zero
        // difference: (1,7,0) against (1,4,9) gives 7 - 4 = 3.
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = id - _o_.id;
        if (0 != _c_) return _c_;
        _c_ = leftvalue - _o_.leftvalue;
        if (0 != _c_) return _c_;
        _c_ = rightvalue - _o_.rightvalue;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
