/*
 * Client request to spin a winter seeking wheel once or ten times. process applies the same role
 * and activity-open checks as COpenSeeking and drops any num other than 1 or 10. It then looks up
 * the wheel by seektype and runs its seeking(num) inside an xdb Procedure executed through
 * CommonUtil.executeProcedure. On the wire, num comes first, followed by seektype.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSeekingDraw extends __CSeekingDraw__ {
    public final static int PROTOCOL_TYPE = 4400617;

    /**
     * These are the only draw counts process accepts; a num of 5, for example, is silently
     * dropped.
     */
    public final static int ONE = 1;
    public final static int TEN = 10;

    public int num;
    public int seektype;

    @Override
    protected void process() {
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }
        if (!WinterActivityManager.isOpen_main() || !WinterActivityManager.isOpen_seeking()) {
            return;
        }
        // This check comes before the wheel lookup, so invalid counts never reach seeking.
        if ((num != ONE) && (num != TEN)) {
            return;
        }
        SeekingWheelType seekingWheelType = WinterActivityManager.getSeekingWheelType(roleid, seektype);
        if (null != seekingWheelType){
            // The anonymous class reads num from the enclosing request when the procedure runs,
            // and the boolean from seeking becomes the procedure's result.
            Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    return seekingWheelType.seeking(CSeekingDraw.this.num);
                }
            };
            CommonUtil.executeProcedure(p);
        }
    }

    @Override
    public int getType() {
        return 4400617;
    }

    public CSeekingDraw() {
    }

    public CSeekingDraw(int _num_, int _seektype_) {
        this.num = _num_;
        this.seektype = _seektype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // num is written before seektype, and unmarshal reads them back in this order, so both
        // sides must agree on it.
        _os_.marshal(this.num);
        _os_.marshal(this.seektype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

        this.num = _os_.unmarshal_int();
        this.seektype = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof CSeekingDraw) {
            CSeekingDraw _o_ = (CSeekingDraw) _o1_;
            if (this.num != _o_.num)
                return false;
            if (this.seektype != _o_.seektype)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is the sum of both fields, so (1,2) and (2,1) share a hash code; equals still
        // tells them apart.
        _h_ += this.num;
        _h_ += this.seektype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.num).append(",");
        _sb_.append(this.seektype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CSeekingDraw _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Orders by num first, then by seektype, so (1,2) sorts before (10,1).
        _c_ = this.num - _o_.num;
        if (0 != _c_)
            return _c_;
        _c_ = this.seektype - _o_.seektype;
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
