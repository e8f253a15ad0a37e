/*
 * Four-int item entry carried inside winter-activity packets. marshal and unmarshal must keep the
 * same field order: itemid, itemnumber, effect, level. equals and compareTo check the fields in
 * that same order, and hashCode is their plain sum. WinterActivityRole fills only itemid,
 * itemnumber and effect, so level goes out as 0 there.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WinterItem implements Marshal, Comparable<WinterItem> {

    public int itemid;
    public int itemnumber;
    public int effect;
    public int level;

    public WinterItem() {
    }

    public WinterItem( int _itemid_, int _itemnumber_, int _effect_, int _level_ ) {
        this.itemid = _itemid_;
        this.itemnumber = _itemnumber_;
        this.effect = _effect_;
        this.level = _level_;
    }

    /**
     * Always accepts; no field values are rejected.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.itemid);
        _os_.marshal(this.itemnumber);
        _os_.marshal(this.effect);
        _os_.marshal(this.level);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.itemid = _os_.unmarshal_int();
        this.itemnumber = _os_.unmarshal_int();
        this.effect = _os_.unmarshal_int();
        this.level = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if(_o1_ == this) return true;
        if (_o1_ instanceof WinterItem) {
            WinterItem _o_ = (WinterItem)_o1_;
            if (this.itemid != _o_.itemid) return false;
            if (this.itemnumber != _o_.itemnumber) return false;
            if (this.effect != _o_.effect) return false;
            if (this.level != _o_.level) return false;
            return true;
        }
        return false;
    }

    /**
     * The hash is the sum of the fields, so (1,2,0,0) and (2,1,0,0) collide, though equal objects
     * still always hash alike.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.itemid;
        _h_ += this.itemnumber;
        _h_ += this.effect;
        _h_ += this.level;
        return _h_;
    }

    /**
     * Prints every field followed by a comma, for example "(1,2,0,0,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.itemnumber).append(",");
        _sb_.append(this.effect).append(",");
        _sb_.append(this.level).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by itemid, then itemnumber, effect and level, using field differences.
     */
    public int compareTo(WinterItem _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = this.itemnumber - _o_.itemnumber;
        if (0 != _c_) return _c_;
        _c_ = this.effect - _o_.effect;
        if (0 != _c_) return _c_;
        _c_ = this.level - _o_.level;
        if (0 != _c_) return _c_;
        return _c_;
    }
        
}
