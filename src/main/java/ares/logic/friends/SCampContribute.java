/*
 * Carries a single byte, contributenum, written and read as one byte through OctetsStream.
 * compareTo orders instances by that byte.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCampContribute extends __SCampContribute__ {
    public static final int PROTOCOL_TYPE = 4399732;
    /**
     * A Java byte, so values run from -128 to 127, and hashCode adds the sign-extended value; for
     * example, -1 adds -1.
     */
    public byte contributenum;

    protected void process() {}

    public int getType() {
        return 4399732;
    }

    public SCampContribute() {}

    public SCampContribute(byte _contributenum_) {
        contributenum = _contributenum_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(contributenum);
        return os;
    }

    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        contributenum = os.unmarshal_byte();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SCampContribute) {
            SCampContribute _o_ = (SCampContribute)o1;
            if (contributenum != _o_.contributenum) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += contributenum;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(contributenum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Both bytes widen to int before subtracting, so the result cannot overflow: 5 against -3
     * gives 8, a positive result meaning this instance sorts after the other.
     */
    public int compareTo(SCampContribute _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = contributenum - _o_.contributenum;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
