/*
 * Protocol message with type 4402211 that carries a single int refresh type. marshal writes only
 * that int and unmarshal reads it back, and each is guarded by a validator that always returns
 * true. equals, hashCode, toString and compareTo all depend on refreshtype alone, and process does
 * nothing.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//明星精灵刷新通知
public class SNotifyStarMonster extends __SNotifyStarMonster__ {
    public static final int PROTOCOL_TYPE = 4402211;
    /**
     * This is the only field on the wire, so the encoded body is exactly one int.
     */
    public int refreshtype;

    protected void process() {
    }
    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SNotifyStarMonster() {
    }
    public SNotifyStarMonster(int _refreshtype_) {
        this.refreshtype = _refreshtype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)  {
        // _validator_ always returns true for this message, so this branch never throws.
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(refreshtype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        refreshtype = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SNotifyStarMonster) {
            SNotifyStarMonster _o_ = (SNotifyStarMonster)_o1_;
            if (refreshtype != _o_.refreshtype) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is the refresh type itself; for example, refreshtype 3 hashes to 3.
        _h_ += refreshtype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(refreshtype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SNotifyStarMonster _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Ordering is the difference of the two refresh types; for example, 5 compared with 2
        // gives 3, which sorts this message after the other.
        _c_ = refreshtype - _o_.refreshtype;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
