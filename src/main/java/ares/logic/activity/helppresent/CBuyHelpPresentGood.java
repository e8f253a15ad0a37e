/*
 * Receives a client request to buy one help present by id and hands it to a PBuyHelpPresentGood
 * procedure for the online role that sent it. The request carries a single int, presentid, which
 * marshal writes and unmarshal reads as the only field on the wire. process resolves the sender
 * through Onlines, so it does work only for a connection that has a role bound to it.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 购买助力礼包
 */
public class CBuyHelpPresentGood extends __CBuyHelpPresentGood__ {

    public static final int PROTOCOL_TYPE = 4402425;

    public int presentid;

    protected void process() {
        // findRoleid maps this protocol's connection to a role id; a value of zero or below means
        // no role is bound, and the request is dropped without a reply.
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }

        new PBuyHelpPresentGood(roleid, presentid).submit();
    }

    @Override
    public int getType() {
        // Returns the same literal as PROTOCOL_TYPE, so the two must be changed together.
        return 4402425;
    }

    public CBuyHelpPresentGood() {
    }

    public CBuyHelpPresentGood(int presentid) {
        this.presentid = presentid;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        os.marshal(presentid);
        return os;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        presentid = os.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return os;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CBuyHelpPresentGood) {
            CBuyHelpPresentGood _o_ = (CBuyHelpPresentGood) _o1_;
            if (presentid != _o_.presentid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += presentid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(presentid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CBuyHelpPresentGood _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = presentid - _o_.presentid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
