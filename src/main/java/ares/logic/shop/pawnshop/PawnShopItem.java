/*
 * Holds one pawn-shop goods entry as six public fields and converts it to and from an OctetsStream
 * in a fixed field order. It also provides value equality over all fields, an additive hash, a
 * readable tuple string and field-by-field ordering.
 */
package ares.logic.shop.pawnshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The fields are public and mutable. equals, hashCode and compareTo read every field, so an
 * instance used as a map key or kept in a sorted set must not change after insertion.
 */
public class PawnShopItem implements Marshal, Comparable<PawnShopItem> {
    public int itemid;
    public int price;
    public int oldprice;
    public byte moneytype;
    public int maxlimitnum;
    public int buynum;

    public PawnShopItem() {
    }

    public PawnShopItem(int _itemid_, int _price_, int _oldprice_, byte _moneytype_, int _maxlimitnum_, int _buynum_) {
        this.itemid = _itemid_;
        this.price = _price_;
        this.oldprice = _oldprice_;
        this.moneytype = _moneytype_;
        this.maxlimitnum = _maxlimitnum_;
        this.buynum = _buynum_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * Writes the fields as int, int, int, byte, int, int. unmarshal must read the same types in
     * the same order, or every later value shifts.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal((int) itemid);
        _os_.marshal((int) price);
        _os_.marshal((int) oldprice);
        _os_.marshal((byte) moneytype);
        _os_.marshal((int) maxlimitnum);
        _os_.marshal((int) buynum);
        return _os_;
    }

    /**
     * Overwrites all six fields in place and returns the same stream so calls can chain. If a read
     * throws MarshalException, the fields read before it have already been replaced.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        itemid = _os_.unmarshal_int();
        price = _os_.unmarshal_int();
        oldprice = _os_.unmarshal_int();
        moneytype = _os_.unmarshal_byte();
        maxlimitnum = _os_.unmarshal_int();
        buynum = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof PawnShopItem) {
            PawnShopItem _o_ = (PawnShopItem) _o1_;
            if (itemid != _o_.itemid) return false;
            if (price != _o_.price) return false;
            if (oldprice != _o_.oldprice) return false;
            if (moneytype != _o_.moneytype) return false;
            if (maxlimitnum != _o_.maxlimitnum) return false;
            if (buynum != _o_.buynum) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the fields, so swapped values collide: itemid 1 with price 2, and itemid 2 with price 1
     * (the rest equal), give the same hash. Objects equal under equals still always hash alike.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int) itemid;
        _h_ += (int) price;
        _h_ += (int) oldprice;
        _h_ += (int) moneytype;
        _h_ += (int) maxlimitnum;
        _h_ += (int) buynum;
        return _h_;
    }

    /**
     * Prints the values in field order with a comma after each, for example (7,100,120,1,5,0,).
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemid).append(",");
        _sb_.append(price).append(",");
        _sb_.append(oldprice).append(",");
        _sb_.append(moneytype).append(",");
        _sb_.append(maxlimitnum).append(",");
        _sb_.append(buynum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by itemid, then price, oldprice, moneytype, maxlimitnum and buynum, and returns the
     * first nonzero difference. For example, equal itemid with price 90 against 100 gives -10. It
     * returns 0 only when all six fields match, in line with equals.
     */
    public int compareTo(PawnShopItem _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = price - _o_.price;
        if (0 != _c_) return _c_;
        _c_ = oldprice - _o_.oldprice;
        if (0 != _c_) return _c_;
        _c_ = (int) moneytype - (int) _o_.moneytype;
        if (0 != _c_) return _c_;
        _c_ = maxlimitnum - _o_.maxlimitnum;
        if (0 != _c_) return _c_;
        _c_ = buynum - _o_.buynum;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
