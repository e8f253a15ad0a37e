/*
 * Holds three integer fields (itemid, itemnum, specialshow) and serializes them to and from an
 * OctetsStream in that fixed order, so marshal on one side and unmarshal on the other reproduce
 * the same values. Equality, hashing and ordering all use the same three fields, which keeps
 * equals, hashCode and compareTo consistent for use in hash or sorted collections.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ItemBean implements Marshal,Comparable<ItemBean>  {
    public int itemid;
    public int itemnum;
    public int specialshow;
    /**
     * Negative constants declared with the bean; no method in this class reads them.
     */
    public final static int GENERAL_YUANBAO=-100;
    public final static int BINDING_YUANBAO =-101;
    public final static int TONGQIAN =-102;
    public ItemBean() {
    }

    public ItemBean(int _itemid_, int _itemnum_, int _specialshow_) {
        this.itemid = _itemid_;
        this.itemnum = _itemnum_;
        this.specialshow = _specialshow_;
    }

    final public boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.itemid);
        _os_.marshal(this.itemnum);
        _os_.marshal(this.specialshow);
        return _os_;
    }

    /**
     * Reads the fields in the exact order marshal writes them, so changing either order alone
     * corrupts every decoded bean.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.itemid = _os_.unmarshal_int();
        this.itemnum = _os_.unmarshal_int();
        this.specialshow = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ItemBean) {
            final ItemBean _o_ = (ItemBean)_o1_;
            if (itemid != _o_.itemid) return false;
            if (itemnum != _o_.itemnum) return false;
            if (specialshow != _o_.specialshow) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the three fields, so equal beans hash equally; for example (5,2,0) hashes to 7.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.itemid;
        _h_ += this.itemnum;
        _h_ += this.specialshow;
        return _h_;
    }

    public String toString() {
        final StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.itemnum).append(",");
        _sb_.append(this.specialshow).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by itemid, then itemnum, then specialshow using differences; for example (5,2,0)
     * against (5,3,0) gives 2-3 = -1.
     */
    public int compareTo(ItemBean _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = this.itemnum - _o_.itemnum;
        if (0 != _c_) return _c_;
        _c_ = this.specialshow - _o_.specialshow;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
