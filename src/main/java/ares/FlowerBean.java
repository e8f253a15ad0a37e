/*
 * Holds a flower count and id plus two strings, anchorname and message, and serializes them to an
 * OctetsStream as two ints followed by two UTF-16LE strings.
 */
package ares;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FlowerBean implements Marshal {
    public int flowernum; // 鲜花数量
    public int flowerid; // 鲜花id
    public String anchorname; // 主播名字
    public String message; // 鲜花留言

    public FlowerBean() {
        // Both strings start empty because equals, hashCode and toString dereference them.
        anchorname = "";
        message = "";
    }

    public FlowerBean(int _flowernum_, int _flowerid_, String _anchorname_, String _message_) {
        flowernum = _flowernum_;
        flowerid = _flowerid_;
        anchorname = _anchorname_;
        message = _message_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // This order is the wire format; unmarshal reads flowernum, flowerid, anchorname and
        // message in the same order.
        _os_.marshal(flowernum);
        _os_.marshal(flowerid);
        _os_.marshal(anchorname, "UTF-16LE");
        _os_.marshal(message, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        flowernum = _os_.unmarshal_int();
        flowerid = _os_.unmarshal_int();
        anchorname = _os_.unmarshal_String("UTF-16LE");
        message = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FlowerBean) {
            FlowerBean _o_ = (FlowerBean) _o1_;
            if (flowernum != _o_.flowernum) return false;
            if (flowerid != _o_.flowerid) return false;
            if (!anchorname.equals(_o_.anchorname)) return false;
            if (!message.equals(_o_.message)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The hash is a plain sum, so swapped values collide: flowernum 2 with flowerid 7 hashes
        // the same as flowernum 7 with flowerid 2 when the strings match.
        _h_ += flowernum;
        _h_ += flowerid;
        _h_ += anchorname.hashCode();
        _h_ += message.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(flowernum).append(",");
        _sb_.append(flowerid).append(",");
        // Only string lengths are printed: 5, 12, "Ann" and "" give (5,12,T3,T0,).
        _sb_.append("T").append(anchorname.length()).append(",");
        _sb_.append("T").append(message.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
