/*
 * Holds one lucky-wheel slot as sent to the client: item id, count, position, an obtained flag and
 * a display id. marshal writes the five ints in field order, and unmarshal must read them back in
 * that same order. equals, hashCode and compareTo all use every field. compareTo orders by itemid
 * first, then itemnum, position, isobtain and showid.
 */
package ares.logic.yuanbao.luckywheel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LuckyWheelInfo
    implements Marshal, Comparable<LuckyWheelInfo>
{
    
    public int itemid;
  
    public int itemnum;
    
    /**
     * Filled from the slot's configured position; LuckyWheelRole matches this value against the
     * positions already drawn.
     */
    public int position;
    
    /**
     * LuckyWheelRole sets 1 when this position was drawn in the current round and 0 otherwise.
     */
    public int isobtain;
    
    public int showid;
    
    public LuckyWheelInfo()
    {
    }
    
    public LuckyWheelInfo(int _itemid_, int _itemnum_, int _position_, int _isobtain_, int _showid_)
    {
        this.itemid = _itemid_;
        this.itemnum = _itemnum_;
        this.position = _position_;
        this.isobtain = _isobtain_;
        this.showid = _showid_;
    }
    
    /**
     * Places no limits on any field.
     */
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(this.itemid);
        _os_.marshal(this.itemnum);
        _os_.marshal(this.position);
        _os_.marshal(this.isobtain);
        _os_.marshal(this.showid);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        this.itemid = _os_.unmarshal_int();
        this.itemnum = _os_.unmarshal_int();
        this.position = _os_.unmarshal_int();
        this.isobtain = _os_.unmarshal_int();
        this.showid = _os_.unmarshal_int();
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof LuckyWheelInfo)
        {
            LuckyWheelInfo _o_ = (LuckyWheelInfo) _o1_;
            if (this.itemid != _o_.itemid) return false;
            if (this.itemnum != _o_.itemnum) return false;
            if (this.position != _o_.position) return false;
            if (this.isobtain != _o_.isobtain) return false;
            if (this.showid != _o_.showid) return false;
            return true;
        }
        return false;
    }
    
    /**
     * The hash is the plain sum of all five fields. Example: (1,2,3,0,4) hashes to 10, the same as
     * any other slot whose fields add up to 10. Large values wrap around as int overflow.
     */
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.itemid;
        _h_ += this.itemnum;
        _h_ += this.position;
        _h_ += this.isobtain;
        _h_ += this.showid;
        return _h_;
    }
    
    /**
     * Each field is followed by a comma, the last one included. Example: "(1,2,3,0,4,)".
     */
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.itemnum).append(",");
        _sb_.append(this.position).append(",");
        _sb_.append(this.isobtain).append(",");
        _sb_.append(this.showid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * The result is the difference of the first field that differs. Example: itemid 5 against 3
     * returns 2, and the later fields are not compared.
     */
    public int compareTo(LuckyWheelInfo _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = this.itemnum - _o_.itemnum;
        if (0 != _c_) return _c_;
        _c_ = this.position - _o_.position;
        if (0 != _c_) return _c_;
        _c_ = this.isobtain - _o_.isobtain;
        if (0 != _c_) return _c_;
        _c_ = this.showid - _o_.showid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
