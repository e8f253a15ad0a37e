/*
 * Asks the server to send a bind code by SMS to the number the client supplies. process resolves
 * the sender's role, then inside a procedure loads the account behind it and stops if a phone is
 * already bound. Otherwise it leaves PhoneBindColumn to check the number format and the resend
 * cooldown, store a fresh code and send the reply. Marshaling follows the confirm message: one
 * UTF-16LE string, with equals, hashCode and toString built on that field alone.
 */
package ares.logic.msg.phonebind;

import ares.logic.UserDetail;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CReqPhoneBindCard extends __CReqPhoneBindCard__ {
    public static final int PROTOCOL_TYPE = 4393179;

    public String phonenum;

    @Override
    protected void process() {
        final long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }
        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                // The bound-phone flag lives on the account, so the role is first mapped to its
                // user id.
                int userId = Properties.selectUserid(roleid);
                UserDetail xUser = UserDetail.getUserDetail(userId, false);
                // An account that already has a phone ends here with false, and this path sends
                // the client no reply.
                if (!xUser.isNotBindPhoneNumber()) {
                    return false;
                }
                // A writable column is needed because requestPhoneBindCard refuses in read-only
                // mode. getPhoneBindColumn inserts a blank record if the role has none.
                PhoneBindColumn phoneBindColumn = PhoneBindColumn.getPhoneBindColumn(roleid, false);
                boolean result = phoneBindColumn.requestPhoneBindCard(phonenum);
                // When this is false, requestPhoneBindCard has already queued its failure reply
                // through psendWhileRollback, so the client still hears back.
                return result;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public CReqPhoneBindCard() {
        phonenum = "";
    }

    public CReqPhoneBindCard(String _phonenum_) {
        this.phonenum = _phonenum_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(phonenum, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        phonenum = _os_.unmarshal_String("UTF-16LE");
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
        if (_o1_ instanceof CReqPhoneBindCard) {
            CReqPhoneBindCard _o_ = (CReqPhoneBindCard) _o1_;
            if (!phonenum.equals(_o_.phonenum)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += phonenum.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("T").append(phonenum.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
