/*
 * Carries a request naming a target server and the requesting role, and process passes it on to
 * ViewManager. marshal writes dstserverid as an int, then roleid as a long, and unmarshal reads
 * them in the same order, so sender and receiver must keep that order in step. equals, hashCode,
 * toString and compareTo all work over these two fields alone.
 */
package ares.logic.cross;

import ares.logic.cross.view.ViewManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CGetMaxFightXiakeList extends __CGetMaxFightXiakeList__ {

    /**
     * getType returns this constant to identify the message among the cross-server requests.
     */
    public static final int PROTOCOL_TYPE = 4402515;// type号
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


    public CGetMaxFightXiakeList() {
        // Empty.
    }

    public CGetMaxFightXiakeList(int _dstserverid_, long _roleid_) {
        dstserverid = _dstserverid_;
        roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        // _validator_ is constantly true here, so marshal and unmarshal never throw VerifyError.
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
        if (_o1_ instanceof CGetMaxFightXiakeList) {
            CGetMaxFightXiakeList _o_ = (CGetMaxFightXiakeList) _o1_;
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
        // The += narrows to int, dropping roleid's high 32 bits; roleid 4294967297 contributes 1.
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
    public int compareTo(CGetMaxFightXiakeList _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Server id decides first; only on a tie does the sign of the role id difference decide.
        _c_ = dstserverid - _o_.dstserverid;
        if (0 != _c_)
            return _c_;
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
