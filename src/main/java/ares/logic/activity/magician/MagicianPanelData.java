/*
 * Holds an id and a time as a value that can be written to and read from an OctetsStream,
 * compared, hashed and ordered. Both fields are public and mutable.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MagicianPanelData implements Marshal ,java.lang.Comparable<MagicianPanelData> {

    public int id;
    public long time;

    public MagicianPanelData() {
    }

    public MagicianPanelData(int _id_, long _time_) {
        this.id = _id_;
        this.time = _time_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * Writes id then time; unmarshal reads them back in the same order, so the two methods must
     * change together.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(id);
        _os_.marshal(time);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        id = _os_.unmarshal_int();
        time = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof MagicianPanelData) {
            MagicianPanelData _o_ = (MagicianPanelData) _o1_;
            if (id != _o_.id) return false;
            if (time != _o_.time) return false;
            return true;
        }
        return false;
    }

    /**
     * Adds id to the low 32 bits of time; equal objects match on both fields, so they always hash
     * alike.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += id;
        _h_ += (int) time;
        return _h_;
    }

    /**
     * The output keeps a trailing comma, e.g. "(3,100,)".
     */
    public java.lang.String toString() {
        java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
        _sb_.append("(");
        _sb_.append(id).append(",");
        _sb_.append(time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by id, then by time: for (3, 100) against (3, 50) the ids tie and Long.signum(50)
     * gives 1.
     */
    public int compareTo(MagicianPanelData _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = id - _o_.id;
        if (0 != _c_) return _c_;
        _c_ = Long.signum(time - _o_.time);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
