/*
 * Describes a wish item by item id, money type and price, encoded as three ints in that order.
 * equals, hashCode and compareTo all use the same three fields. Because of this, compareTo returns
 * zero exactly when equals returns true.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WishItem implements Marshal, Comparable<WishItem> {
    public int itemid;
    public int moneytype;
    public int price;

    public WishItem() {
    }

    public WishItem(int _itemid_, int _moneytype_, int _price_) {
        itemid = _itemid_;
        moneytype = _moneytype_;
        price = _price_;
    }

    /**
     * Always true, so wrappers that call it only fail when some other nested check fails.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(itemid);
        _os_.marshal(moneytype);
        _os_.marshal(price);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        itemid = _os_.unmarshal_int();
        moneytype = _os_.unmarshal_int();
        price = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof WishItem) {
            WishItem _o_ = (WishItem)_o1_;
            if (itemid != _o_.itemid) return false;
            if (moneytype != _o_.moneytype) return false;
            if (price != _o_.price) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the three fields. Items with swapped values, such as id 1 and price 2 versus id 2
        // and price 1 with the same money type, therefore share a hash, while equals still tells
        // them apart.
        int _h_ = 0;
        _h_ += itemid;
        _h_ += moneytype;
        _h_ += price;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemid).append(",");
        _sb_.append(moneytype).append(",");
        _sb_.append(price).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares item id, then money type, then price, and returns the first non-zero difference.
     * For example, ids 10 and 7 give 3.
     */
    @Override
    public int compareTo(WishItem _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = moneytype - _o_.moneytype;
        if (0 != _c_) return _c_;
        _c_ = price - _o_.price;
        if (0 != _c_) return _c_;
        return _c_;
    }


}
