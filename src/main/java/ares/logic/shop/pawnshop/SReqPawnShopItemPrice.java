/*
 * Server protocol message of type 4397917 with an item key, redemption price, money type and
 * silver amount, serialized as int, int, byte, int. It provides value equality, an additive hash,
 * a tuple string and comparison in field order; process does nothing here.
 */
package ares.logic.shop.pawnshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqPawnShopItemPrice extends __SReqPawnShopItemPrice__ {
    /**
     * getType returns the same literal, so the two values must be changed together.
     */
    public static final int PROTOCOL_TYPE = 4397917;

    //物品key
    public int itemkey;
    //赎回价格
    public int price;
    //担保 1绑元，2银两
    public byte moneytype;
    //银两值
    public int maxsilvercount;

    protected void process() {
    }

    public int getType() {
        return 4397917;
    }

    public SReqPawnShopItemPrice() {
    }

    public SReqPawnShopItemPrice(int _itemkey_, int _price_, byte _moneytype_, int _maxsilvercount_) {
        this.itemkey = _itemkey_;
        this.price = _price_;
        this.moneytype = _moneytype_;
        this.maxsilvercount = _maxsilvercount_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The write order must mirror unmarshal exactly. Reading moneytype as an int instead of a
        // byte, or in another position, would misread every field after it.
        _os_.marshal((int) itemkey);
        _os_.marshal((int) price);
        _os_.marshal((byte) moneytype);
        _os_.marshal((int) maxsilvercount);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Fields are overwritten in place as they are read, so a failed read leaves the earlier
        // ones already changed.
        itemkey = _os_.unmarshal_int();
        price = _os_.unmarshal_int();
        moneytype = _os_.unmarshal_byte();
        maxsilvercount = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqPawnShopItemPrice) {
            SReqPawnShopItemPrice _o_ = (SReqPawnShopItemPrice) _o1_;
            if (itemkey != _o_.itemkey) return false;
            if (price != _o_.price) return false;
            if (moneytype != _o_.moneytype) return false;
            if (maxsilvercount != _o_.maxsilvercount) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the four fields; for example, itemkey 10, price 200, moneytype 2 and maxsilvercount 0
     * hash to 212. Objects equal under equals always get equal hashes.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int) itemkey;
        _h_ += (int) price;
        _h_ += (int) moneytype;
        _h_ += (int) maxsilvercount;
        return _h_;
    }

    /**
     * Output looks like (10,200,2,0,) with a trailing comma.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemkey).append(",");
        _sb_.append(price).append(",");
        _sb_.append(moneytype).append(",");
        _sb_.append(maxsilvercount).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by itemkey, then price, moneytype and maxsilvercount. moneytype is widened to int
     * first, so the bytes compare numerically; for example, 1 against 2 gives -1.
     */
    public int compareTo(SReqPawnShopItemPrice _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = itemkey - _o_.itemkey;
        if (0 != _c_) return _c_;
        _c_ = price - _o_.price;
        if (0 != _c_) return _c_;
        _c_ = (int) moneytype - (int) _o_.moneytype;
        if (0 != _c_) return _c_;
        _c_ = maxsilvercount - _o_.maxsilvercount;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
