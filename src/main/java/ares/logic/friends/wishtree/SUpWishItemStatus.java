/*
 * Carries a role id and a one-byte status as a protocol message, with getType returning its fixed
 * type number. marshal writes the long id and then the status byte. unmarshal reads them back in
 * the same order, so both sides must keep the field order in step. Both directions run the
 * validator before returning.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpWishItemStatus extends __SUpWishItemStatus__ {
    public static final int PROTOCOL_TYPE = 4399879;
    public long otherroleid;
    public byte status;
    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SUpWishItemStatus() {
    }

    public SUpWishItemStatus(long _otherroleid_, byte _status_) {
        this.otherroleid = _otherroleid_;
        this.status = _status_;
    }

    /**
     * Accepts every value, so the VerifyError branches in marshal and unmarshal cannot fire for
     * this message.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(otherroleid);
        _os_.marshal(status);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        otherroleid = _os_.unmarshal_long();
        status = _os_.unmarshal_byte();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SUpWishItemStatus) {
            SUpWishItemStatus _o_ = (SUpWishItemStatus)_o1_;
            if (otherroleid != _o_.otherroleid) return false;
            if (status != _o_.status) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Only the low 32 bits of the id feed the hash. Equal objects still hash alike because
        // equals compares the full id.
        _h_ += (int)otherroleid;
        _h_ += (int)status;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(otherroleid).append(",");
        _sb_.append(status).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SUpWishItemStatus _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by id first, and the status byte breaks ties. signum folds the long difference
        // into -1, 0 or 1.
        _c_ = Long.signum(otherroleid - _o_.otherroleid);
        if (0 != _c_) return _c_;
        _c_ = status - _o_.status;
        if (0 != _c_) return _c_;
        return _c_;
    }


}
