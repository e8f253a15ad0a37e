/*
 * Serializable entry that carries a target count, a state and a list of WinterItem rewards;
 * SOpenLightTask sends a list of these. marshal writes aimnum, then state, then a compact element
 * count followed by each item in order. unmarshal reads the same layout back and creates one
 * WinterItem per counted element.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class LightInfo implements Marshal {

    public int aimnum;

    public int state;

    /**
     * Never null after the no-arg constructor; the three-argument constructor stores whatever list
     * it is given.
     */
    public LinkedList<WinterItem> awardlist;

    public LightInfo() {
        awardlist = new LinkedList<WinterItem>(); //初始化 LightInfo的item list
    }

    public LightInfo(int _aimnum_, int _state_, LinkedList<WinterItem> _awardlist_) {
        this.aimnum = _aimnum_;
        this.state = _state_;
        this.awardlist = _awardlist_;
    }

    /**
     * Valid only if every WinterItem is valid; an empty list passes.
     */
    public final boolean _validator_() {
        for (WinterItem _v_ : awardlist)
            if (!_v_._validator_())
                return false;
        return true;
    }

    /**
     * Unlike the protocol classes, marshal does not call _validator_ here; SOpenLightTask
     * validates its entries before writing them.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.aimnum);
        _os_.marshal(this.state);
        _os_.compact_uint32(awardlist.size());
        for (WinterItem _v_ : awardlist) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

        this.aimnum = _os_.unmarshal_int();
        this.state = _os_.unmarshal_int();
        // Items are appended to the current list rather than replacing it, so unmarshal expects an
        // empty list, such as the one the no-arg constructor makes.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            WinterItem _v_ = new WinterItem();
            _v_.unmarshal(_os_);
            this.awardlist.add(_v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof LightInfo) {
            LightInfo _o_ = (LightInfo) _o1_;
            if (this.aimnum != _o_.aimnum)
                return false;
            if (this.state != _o_.state)
                return false;
            if (!this.awardlist.equals(_o_.awardlist))
                return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.aimnum;
        _h_ += this.state;
        _h_ += this.awardlist.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.aimnum).append(",");
        _sb_.append(this.state).append(",");
        _sb_.append(this.awardlist).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
