/*
 * Value record for one secret shop entry: seven ints that marshal writes and unmarshal reads in a
 * fixed order (confid, itemid, price, yuanjia, buytype, canbuy, hadbuy). SSendItemInfos carries a
 * list of these and runs _validator_ on each before marshalling. equals compares all seven fields,
 * hashCode sums them, and compareTo orders by them one field at a time in that same order.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//神秘商店中物品的信息
public class ItemInfo implements Marshal,Comparable<ItemInfo>{
    /**
     * Leaves every field 0. SSendItemInfos.unmarshal builds entries this way and then fills them
     * from the stream.
     */
    public ItemInfo() {
    }
    /**
     * The arguments map one-to-one onto the fields, in wire order.
     */
    public ItemInfo(int _confid_, int _itemid_, int _price_, int _yuanjia_, int _buytype_, int _canbuy_, int _hadbuy_) {
        confid = _confid_;
        itemid = _itemid_;
        price = _price_;
        yuanjia = _yuanjia_;
        buytype = _buytype_;
        canbuy = _canbuy_;
        hadbuy = _hadbuy_;
    }
    
    /**
     * Always true, so the per-entry check in SSendItemInfos never rejects an ItemInfo.
     */
    public final boolean _validator_() {
        return true;
    }
    /**
     * Unlike the protocol classes, this runs no validator check. The seven ints are written back
     * to back with no length or marker, so reader and writer must agree exactly on the field
     * order.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(confid);
        _os_.marshal(itemid);
        _os_.marshal(price);
        _os_.marshal(yuanjia);
        _os_.marshal(buytype);
        _os_.marshal(canbuy);
        _os_.marshal(hadbuy);
        return _os_;
    }
    /**
     * Reads the ints in the order marshal wrote them. Reordering a field means changing both
     * methods together.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        confid = _os_.unmarshal_int();
        itemid = _os_.unmarshal_int();
        price = _os_.unmarshal_int();
        yuanjia = _os_.unmarshal_int();
        buytype = _os_.unmarshal_int();
        canbuy = _os_.unmarshal_int();
        hadbuy = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ItemInfo) {
			ItemInfo _o_ = (ItemInfo)_o1_;
            if (confid != _o_.confid) return false;
            if (itemid != _o_.itemid) return false;
            if (price != _o_.price) return false;
            if (yuanjia != _o_.yuanjia) return false;
            if (buytype != _o_.buytype) return false;
            if (canbuy != _o_.canbuy) return false;
            if (hadbuy != _o_.hadbuy) return false;
            return true;
        }
        return false;
    }
    /**
     * A plain sum of the fields. For example, confid 1 and itemid 2 with the rest 0 gives 3, the
     * same as confid 2 and itemid 1. Equal objects still hash alike, since equals checks every
     * summed field.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += confid;
        _h_ += itemid;
        _h_ += price;
        _h_ += yuanjia;
        _h_ += buytype;
        _h_ += canbuy;
        _h_ += hadbuy;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(confid).append(",");
        _sb_.append(itemid).append(",");
        _sb_.append(price).append(",");
        _sb_.append(yuanjia).append(",");
        _sb_.append(buytype).append(",");
        _sb_.append(canbuy).append(",");
        _sb_.append(hadbuy).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
 
    /**
     * The first field that differs decides the result. For example, confid 5 against 3 returns 2
     * without looking further. All fields equal gives 0, which agrees with equals.
     */
    public int compareTo(ItemInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = confid - _o_.confid;
        if (0 != _c_) return _c_;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = price - _o_.price;
        if (0 != _c_) return _c_;
        _c_ = yuanjia - _o_.yuanjia;
        if (0 != _c_) return _c_;
        _c_ = buytype - _o_.buytype;
        if (0 != _c_) return _c_;
        _c_ = canbuy - _o_.canbuy;
        if (0 != _c_) return _c_;
        _c_ = hadbuy - _o_.hadbuy;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
    public int confid;
    public int itemid;
    public int price;
    public int yuanjia;
    public int buytype;
    public int canbuy;
    public int hadbuy;
    
}
