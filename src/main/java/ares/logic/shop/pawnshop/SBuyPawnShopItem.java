/*
 * Server protocol message of type 4397919 carrying an item type, item id and buy count, serialized
 * as byte, int, int. It provides value equality, an additive hash, a tuple string and field-order
 * comparison; process does nothing here.
 */
package ares.logic.shop.pawnshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyPawnShopItem extends __SBuyPawnShopItem__ {
    /**
     * getType returns the same literal, so the two values must be changed together.
     */
    public static final int PROTOCOL_TYPE = 4397919;

    //物品类型
    public byte itemtype;
    //物品id
    public int itemid;
    //购买数量
    public int buynum;

    protected void process() {
    }

    public int getType() {
        return 4397919;
    }

    public SBuyPawnShopItem() {
    }

    public SBuyPawnShopItem(byte _itemtype_, int _itemid_, int _buynum_) {
        this.itemtype = _itemtype_;
        this.itemid = _itemid_;
        this.buynum = _buynum_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The field order here must match unmarshal: the itemtype byte, then the itemid and buynum
        // ints.
        _os_.marshal((byte) itemtype);
        _os_.marshal((int) itemid);
        _os_.marshal((int) buynum);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        itemtype = _os_.unmarshal_byte();
        itemid = _os_.unmarshal_int();
        buynum = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SBuyPawnShopItem) {
            SBuyPawnShopItem _o_ = (SBuyPawnShopItem) _o1_;
            if (itemtype != _o_.itemtype) return false;
            if (itemid != _o_.itemid) return false;
            if (buynum != _o_.buynum) return false;
            return true;
        }
        return false;
    }

    /**
     * Plain sum: (itemtype 1, itemid 2, buynum 3) and (3, 2, 1) both hash to 6.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int) itemtype;
        _h_ += (int) itemid;
        _h_ += (int) buynum;
        return _h_;
    }

    /**
     * Gives output such as (2,1001,3,) with a trailing comma.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemtype).append(",");
        _sb_.append(itemid).append(",");
        _sb_.append(buynum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares itemtype, then itemid, then buynum by subtraction. For example, the same type and
     * id with buynum 4 against 1 returns 3.
     */
    public int compareTo(SBuyPawnShopItem _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = (int) itemtype - (int) _o_.itemtype;
        if (0 != _c_) return _c_;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = buynum - _o_.buynum;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
