/*
 * Client request to fight another role. process resolves the sender, then submits a procedure that
 * reads both roles' max scores. That procedure warns the sender when the target is much stronger,
 * then runs PReqFighter for the pair. The wire form holds only the target's role id.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CReqFitht extends __CReqFitht__ {
    public static final int PROTOCOL_TYPE = 4402496;
    /**
     * Target's role id sent by the client. The local roleid in process is the sender; the inner
     * procedure reads the sender by that name and the target as CReqFitht.this.roleid.
     */
    public long roleid;

    @Override
    protected void process() {
        long roleid = Onlines.getInstance().findRoleid(this);
        // Both the sender and the target must be positive ids.
        if (roleid <= 0 || this.roleid <= 0) {
            return;
        }
        // The score checks and the fight request run inside a separately submitted procedure.
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Integer myscore = Properties.selectRolezonghemaxscore(roleid);
                Integer targetscore = Properties.selectRolezonghemaxscore(CReqFitht.this.roleid);
                // If either score is missing, the procedure returns false and no fight is
                // requested.
                if (myscore == null || targetscore == null) {
                    return false;
                }
                int protectPercent = EnumerManager.getIntegerValue("BATTLE_SWORD_PROTECT_PERCENT");
                // The targetscore > 0 check avoids division by zero. Example: myscore 600 and
                // targetscore 1000 give 60, so with protectPercent 70 the sender gets notice
                // 163428. The warning does not stop the request below.
                if (targetscore > 0 && myscore * 100 / targetscore < protectPercent) {
                    Message.sendMsgNotify(roleid, 163428, null);
                }
                // PReqFighter runs through call() inside this procedure, and its result becomes
                // this procedure's result.
                return new PReqFighter(roleid, CReqFitht.this.roleid).call();
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4402496;
    }

    public CReqFitht() {}

    public CReqFitht(long _roleid_) {
        roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(roleid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof CReqFitht) {
            CReqFitht _o_ = (CReqFitht) _o1_;
            if (roleid != _o_.roleid) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The cast keeps only the low 32 bits of the id.
        _h_ += (int) roleid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CReqFitht _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // signum turns the long difference into -1, 0 or 1.
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
