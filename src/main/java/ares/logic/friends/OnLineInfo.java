/*
 * Holds a role's online flag, last offline time and level. It serializes them to an OctetsStream
 * in that order and also orders instances by the same three fields, so equals and compareTo agree
 * on which instances are the same.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class OnLineInfo implements Marshal, java.lang.Comparable<OnLineInfo> {
    public byte online;
    public long offlinetimes;
    public int rolelevel;
    
    public OnLineInfo() {
    }
    
    public OnLineInfo(
            byte _online_,
            long _offlinetimes_,
            int _rolelevel_
    ) {
        online = _online_;
        offlinetimes = _offlinetimes_;
        rolelevel = _rolelevel_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(online);
        _os_.marshal(offlinetimes);
        _os_.marshal(rolelevel);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        online = _os_.unmarshal_byte();
        offlinetimes = _os_.unmarshal_long();
        rolelevel = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof OnLineInfo) {
            OnLineInfo _o_ = (OnLineInfo)_o1_;
            if (online != _o_.online) return false;
            if (offlinetimes != _o_.offlinetimes) return false;
            if (rolelevel != _o_.rolelevel) return false;
            return true;
        }
        return false;
    }

    /**
     * The long offlinetimes is cast to int, so only its low 32 bits count toward the sum.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += online;
        _h_ += (int)offlinetimes;
        _h_ += rolelevel;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(online).append(",");
        _sb_.append(offlinetimes).append(",");
        _sb_.append(rolelevel).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    // compare implements
    public int compareTo(OnLineInfo _o_) {
        // Compares online first, then offlinetimes, then rolelevel. Example: (1, 500, 10) against
        // (1, 300, 40) ties on the flag, and Long.signum(500 - 300) gives 1, so the first sorts
        // after the second whatever the levels. The byte and int steps return the raw difference
        // rather than -1, 0 or 1: levels 10 and 40 give -30.
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = online - _o_.online;
        if (0 != _c_) return _c_;
        // Long.signum folds the long difference into -1, 0 or 1, because compareTo must return an
        // int.
        _c_ = Long.signum(offlinetimes - _o_.offlinetimes);
        if (0 != _c_) return _c_;
        _c_ = rolelevel - _o_.rolelevel;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
