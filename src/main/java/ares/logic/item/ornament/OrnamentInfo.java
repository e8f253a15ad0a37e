/*
 * Wire and value record for one ornament: its id, on/off status and end time. It serializes as
 * int, int, long, and equals, hashCode and compareTo all use the same three fields.
 */
package ares.logic.item.ornament;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class OrnamentInfo implements Marshal, Comparable<OrnamentInfo> {
    /**
     * Values stored in status.
     */
    public static final int STAUS_OFF = 0;		// 装饰未启用
    public static final int STAUS_ON  = 1;		// 装饰启用

    public int ornamentid;
    public int status;					// 装扮的启用状态 1、启用；0、禁用
    public long endtime;			// 装扮的截至时间

    public OrnamentInfo() {
    }

    public OrnamentInfo(final int _ornamentid_, final int _status_, final long _endtime_) {
        this.ornamentid = _ornamentid_;
        this.status = _status_;
        this.endtime = _endtime_;
    }

    /**
     * Accepts every value; unmarshal does not call it.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(final OctetsStream _os_) {
        _os_.marshal(ornamentid);
        _os_.marshal(status);
        _os_.marshal(endtime);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        ornamentid = _os_.unmarshal_int();
        status = _os_.unmarshal_int();
        endtime = _os_.unmarshal_long();
        return _os_;
    }

    @Override
    public boolean equals(final Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof OrnamentInfo) {
            OrnamentInfo _o_ = (OrnamentInfo)_o1_;
            if (ornamentid != _o_.ornamentid) return false;
            if (status != _o_.status) return false;
            if (endtime != _o_.endtime) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += ornamentid;
        _h_ += status;
        // Only the low 32 bits of endtime feed the hash, which still agrees with equals.
        _h_ += (int)endtime;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ornamentid).append(",");
        _sb_.append(status).append(",");
        _sb_.append(endtime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(final OrnamentInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = ornamentid - _o_.ornamentid;
        if (0 != _c_) return _c_;
        _c_ = status - _o_.status;
        if (0 != _c_) return _c_;
        // signum turns the long difference into -1, 0 or 1, so a gap too large for an int cannot
        // wrap the result; for example, endtimes 5000000000 and 0 give 1.
        _c_ = Long.signum(endtime - _o_.endtime);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
