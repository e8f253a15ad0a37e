/*
 * Carries the bind code a player typed back to the server and starts its check. On receipt it
 * looks up the sender's role and, inside a procedure, hands the role and code to PPhoneBind, which
 * does the real verification. The code travels as one UTF-16LE string. Equality and hash depend on
 * that field alone, and toString prints only its length.
 */
package ares.logic.msg.phonebind;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CConfirmPhoneBindCard extends __CConfirmPhoneBindCard__ {
    public static final int PROTOCOL_TYPE = 4393180;

    public String phonebindcard;

    @Override
    protected void process() {
        final long roleid = Onlines.getInstance().findRoleid(this);
        // A non-positive id means the connection has no role online, so the message is dropped
        // without any reply.
        if (roleid <= 0) {
            return;
        }
        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                // PPhoneBind is passed to pexecuteWhileCommit rather than run inline, and
                // returning true lets this wrapping procedure finish without rollback.
                Procedure.pexecuteWhileCommit(new PPhoneBind(roleid, phonebindcard));
                return true;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public CConfirmPhoneBindCard() {
        // The empty default keeps equals and hashCode from meeting null on a fresh instance before
        // unmarshal fills it.
        phonebindcard = "";
    }

    public CConfirmPhoneBindCard(String _phonebindcard_) {
        this.phonebindcard = _phonebindcard_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The encoding must match the one unmarshal reads, or the peer decodes the code wrongly.
        _os_.marshal(phonebindcard, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        phonebindcard = _os_.unmarshal_String("UTF-16LE");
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
        if (_o1_ instanceof CConfirmPhoneBindCard) {
            CConfirmPhoneBindCard _o_ = (CConfirmPhoneBindCard) _o1_;
            if (!phonebindcard.equals(_o_.phonebindcard)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += phonebindcard.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Only the length is printed, so the code itself never shows up in logs.
        _sb_.append("T").append(phonebindcard.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
