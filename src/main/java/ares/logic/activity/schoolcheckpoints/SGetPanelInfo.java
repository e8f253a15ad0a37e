/*
 * Carries one long value, resttime, as a protocol message. There is nothing to validate, so
 * marshal and unmarshal only write or read that single value, and process does nothing.
 */
package ares.logic.activity.schoolcheckpoints;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 活动开启页面确认框数据返回
 */
public class SGetPanelInfo extends __SGetPanelInfo__ {
    public static final int PROTOCOL_TYPE = 4401714;

    protected void process() {

    }


    public int getType() {
        return PROTOCOL_TYPE;
    }

    public long resttime;

    public SGetPanelInfo() {

    }

    public SGetPanelInfo(long _resttime_) {
        this.resttime = _resttime_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(resttime);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        resttime = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SGetPanelInfo) {
            SGetPanelInfo _o_ = (SGetPanelInfo) _o1_;
            if (resttime != _o_.resttime) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The hash is the low 32 bits of resttime, so values that differ only in their higher bits
        // collide.
        _h_ += (int) resttime;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(resttime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by resttime using the sign of the difference: 5 against 3 gives 1, 3 against 5 gives
     * -1, equal values give 0.
     */
    public int compareTo(SGetPanelInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        if (0 != (_c_ = Long.signum(resttime - _o_.resttime))) return _c_;
        return _c_;
    }

}
