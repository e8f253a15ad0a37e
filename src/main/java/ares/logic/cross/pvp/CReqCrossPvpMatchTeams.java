/*
 * Forwards a client's request for the match teams of a stage, identified by stageid and ptype, to
 * a PCrossPvpMatchTeams procedure that does the actual work. Both fields travel as single bytes,
 * stageid first, in marshal and in unmarshal.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqCrossPvpMatchTeams extends __CReqCrossPvpMatchTeams__ {
    public static final int PROTOCOL_TYPE = 4402579;

    public byte stageid;
    public byte ptype;

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    @Override
    public boolean canCross() {
        return true;
    }

    protected void process() {
        long roleId = Onlines.getInstance().findRoleid(this);
        // A role id of zero or less means no online role sent this, so nothing is submitted.
        if (roleId <= 0) {
            return;
        }
        // No checks are made here; stageid and ptype reach the procedure exactly as received.
        new PCrossPvpMatchTeams(roleId, stageid, ptype).submit();
    }

    public CReqCrossPvpMatchTeams() {
    }

    public CReqCrossPvpMatchTeams(byte _stageid_, byte _ptype_) {
        this.stageid = _stageid_;
        this.ptype = _ptype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(stageid);
        _os_.marshal(ptype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        stageid = _os_.unmarshal_byte();
        ptype = _os_.unmarshal_byte();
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
        if (!(_o1_ instanceof CReqCrossPvpMatchTeams)) {
            return false;
        }
        CReqCrossPvpMatchTeams _o_ = (CReqCrossPvpMatchTeams) _o1_;
        return stageid == _o_.stageid && ptype == _o_.ptype;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += stageid;
        // The hash is a plain sum, so stageid 2 with ptype 1 hashes like stageid 1 with ptype 2,
        // while equals still tells them apart.
        _h_ += ptype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stageid).append(",");
        _sb_.append(ptype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CReqCrossPvpMatchTeams _o_) {
        if (_o_ == this) {
            return 0;
        }
        // Orders by stageid, then ptype; byte differences always fit in an int.
        int _c_ = stageid - _o_.stageid;
        if (0 != _c_) {
            return _c_;
        }
        return ptype - _o_.ptype;
    }

}
