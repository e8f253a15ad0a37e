/*
 * Holds an item id plus two signed byte fields, rank and turned. They are encoded to an
 * OctetsStream as an int followed by two bytes and decoded in the same order. Equality, hashing,
 * toString and ordering all use these three fields. Ordering compares them in that same priority.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WeaponOctets implements Marshal, Comparable<WeaponOctets> {
    public int itemid;
    public byte rank;
    public byte turned;

    public WeaponOctets() {
    }

    public WeaponOctets(int _itemid_, byte _rank_, byte _turned_) {
        this.itemid = _itemid_;
        this.rank = _rank_;
        this.turned = _turned_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * Wire order is itemid, then rank, then turned, and unmarshal must read in exactly this order.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.itemid);
        _os_.marshal(this.rank);
        _os_.marshal(this.turned);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        itemid = _os_.unmarshal_int();
        rank = _os_.unmarshal_byte();
        turned = _os_.unmarshal_byte();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof WeaponOctets) {
            WeaponOctets _o_ = (WeaponOctets) _o1_;
            if (itemid != _o_.itemid)
                return false;
            if (rank != _o_.rank)
                return false;
            if (turned != _o_.turned)
                return false;
            return true;
        }
        return false;
    }

    /**
     * A plain sum: itemid 100, rank 2 and turned 1 give 103. The bytes are signed, so values from
     * -128 to 127 can also lower the total.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += itemid;
        _h_ += rank;
        _h_ += turned;
        return _h_;
    }

    /**
     * Prints as "(100,2,1,)", with a trailing comma before the closing parenthesis.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemid).append(",");
        _sb_.append(rank).append(",");
        _sb_.append(turned).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by itemid, then rank, then turned, and returns the first non-zero difference. For
     * example, equal itemids with ranks 2 and 3 give -1. An int difference is zero only when the
     * two values are equal, so 0 comes back exactly when equals is true.
     */
    public int compareTo(WeaponOctets _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_)
            return _c_;
        _c_ = rank - _o_.rank;
        if (0 != _c_)
            return _c_;
        _c_ = turned - _o_.turned;
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
