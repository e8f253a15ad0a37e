/*
 * Client request for a flower guard list, carrying one long, roleid, as its whole wire payload.
 * process resolves which online role sent the message. It then submits a Procedure that asks
 * GiveFlowerManager to build an SCrossFlowerGuardList for the roleid in the message, and sends the
 * result back to the requester. The marshal, unmarshal, equals, hashCode, toString and compareTo
 * methods all work from the single roleid field.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqFlowerGuardList extends __CReqFlowerGuardList__ {
    public static final int PROTOCOL_TYPE = 4402567;
    public long roleid;

    @Override
    protected void process() {
        // A negative id from Onlines ends handling here, before any transaction is submitted.
        final long reqRoleId = Onlines.getInstance().findRoleid(this);
        if (reqRoleId < 0)
            return;
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // The list is built for the roleid carried in the message, while the reply goes to
                // reqRoleId, so a role can ask for another role's list.
                SCrossFlowerGuardList send = GiveFlowerManager.getSCrossFlowerGuardList(roleid);
                // When no list can be built, the procedure returns false and nothing is sent to
                // the client.
                if (send == null)
                    return false;
                CommonUtil.sendProtocol(reqRoleId, send);
                return true;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4402567;
    }

    public CReqFlowerGuardList() {
    }

    public CReqFlowerGuardList(long _roleid_) {
        this.roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(final OctetsStream _os_) {
        // _validator_ always returns true here, so neither VerifyError branch in marshal or
        // unmarshal is reached.
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(this.roleid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        this.roleid = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CReqFlowerGuardList) {
            CReqFlowerGuardList _o_ = (CReqFlowerGuardList) _o1_;
            if (this.roleid != _o_.roleid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The int cast keeps only the low 32 bits of roleid, so ids that differ only in their high
        // bits share a hash.
        _h_ += (int) this.roleid;
        return _h_;
    }

    public String toString() {
        final StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CReqFlowerGuardList _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(this.roleid - _o_.roleid);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
