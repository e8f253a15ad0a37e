/*
 * Carries a request naming a target server and the requesting role, and process hands the whole
 * object to ViewManager. marshal writes dstserverid as an int, then roleid as a long, and
 * unmarshal reads them back in that order, so both ends must agree on the field order. equals,
 * hashCode, toString and compareTo all use just these two fields.
 */
package ares.logic.cross;

import ares.logic.cross.view.ViewManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CCrossGodWingInfo extends __CCrossGodWingInfo__ {


    /**
     * Returned by getType to tell this message apart from the other cross-server requests.
     */
    public static final int PROTOCOL_TYPE = 4402570;// type号
    public int              dstserverid;            //要请求的serverid
    public long             roleid;                 //请求人roleid
    
    @Override
    protected void process() {
        ViewManager.process(this);
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }


    public CCrossGodWingInfo() {
        // Empty.
    }

    public CCrossGodWingInfo(int _dstserverid_, long _roleid_) {
        dstserverid = _dstserverid_;
        roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        // _validator_ always returns true here, so this check never throws.
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(dstserverid);
        _os_.marshal(roleid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        dstserverid = _os_.unmarshal_int();
        roleid = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof CCrossGodWingInfo) {
            CCrossGodWingInfo _o_ = (CCrossGodWingInfo) _o1_;
            if (dstserverid != _o_.dstserverid)
                return false;
            if (roleid != _o_.roleid)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += dstserverid;
        // Compound assignment narrows the sum to int, so only roleid's low 32 bits count: a roleid
        // of 4294967296 adds 0.
        _h_ += roleid;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(dstserverid).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @SuppressWarnings({"ConstantExpression"})
    public int compareTo(CCrossGodWingInfo _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Orders by server id first, then by the sign of the role id difference.
        _c_ = dstserverid - _o_.dstserverid;
        if (0 != _c_)
            return _c_;
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
