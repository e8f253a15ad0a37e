/*
 * Carries one byte, camppos, sent as a single byte; equals, hashCode and compareTo all work on
 * that one value.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCampPos extends __SCampPos__ {
    public static final int PROTOCOL_TYPE = 4399733;
    public byte camppos;

    protected void process() {}

    public int getType() {
        return 4399733;
    }

    public SCampPos() {}

    public SCampPos(byte _camppos_) {
        camppos = _camppos_;
    }

    /**
     * Performs no checks, so encoding and decoding never throw VerifyError from here.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(camppos);
        return os;
    }

    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        camppos = os.unmarshal_byte();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SCampPos) {
            SCampPos _o_ = (SCampPos)o1;
            if (camppos != _o_.camppos) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += camppos;
        return _h_;
    }

    /**
     * A camppos of 2 prints as "(2,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(camppos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Widens both bytes to int before subtracting, so the difference stays within plus or minus
     * 255: camppos 1 against 4 yields -3, which orders this instance first.
     */
    public int compareTo(SCampPos _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = camppos - _o_.camppos;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
