/*
 * A start/end pair of ints written to and read from an OctetsStream as two ints in that order,
 * with value equality and an ordering by start, then end.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//[data FuLiTime (starttime,endtime)]
public class FuLiTime implements Marshal, Comparable<FuLiTime> {

    public int starttime;
    public int endtime;

    public FuLiTime() {
    }

    public FuLiTime(int _starttime_, int _endtime_) {
        starttime = _starttime_;
        endtime = _endtime_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * Field order here must match unmarshal: starttime, then endtime.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(starttime);
        _os_.marshal(endtime);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        starttime = _os_.unmarshal_int();
        endtime = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FuLiTime) {
            FuLiTime _o_ = (FuLiTime) _o1_;
            if (starttime != _o_.starttime) return false;
            if (endtime != _o_.endtime) return false;
            return true;
        }
        return false;
    }

    /**
     * Sum of the two values, so (1,2) and (2,1) share a hash while still being unequal.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += starttime;
        _h_ += endtime;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(starttime).append(",");
        _sb_.append(endtime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares starttime first and endtime only on a tie, returning the raw difference as the
     * sign: (10,50) sorts before (20,30), and (10,30) before (10,50).
     */
    public int compareTo(FuLiTime _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = starttime - _o_.starttime;
        if (0 != _c_) return _c_;
        _c_ = endtime - _o_.endtime;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
