/*
 * Carries two strings, myvow and othervow, as one message. marshal writes them to an OctetsStream
 * as UTF-16LE strings in that order, and unmarshal reads them back in the same order, overwriting
 * the fields in place. The default constructor sets both to empty strings, so equals, hashCode and
 * toString work before any decode.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAcceptConfession extends __SAcceptConfession__ {
    public static final int PROTOCOL_TYPE = 4399455;
    public String myvow;
    public String othervow;

    protected void process() {}

    public int getType() {
        return 4399455;
    }

    public SAcceptConfession(){
        myvow = "";
        othervow = "";
    }

    public SAcceptConfession(String _myvow_,String _othervow_) {
        myvow = _myvow_;
        othervow = _othervow_;
    }

    /**
     * Accepts every value, so the VerifyError checks in marshal and unmarshal never fire for this
     * class.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(myvow, "UTF-16LE");
        os.marshal(othervow, "UTF-16LE");
        return os;
    }

    /**
     * Must read in marshal's order; swapping the two lines would put each vow into the other
     * field.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        myvow = os.unmarshal_String("UTF-16LE");
        othervow = os.unmarshal_String("UTF-16LE");
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SAcceptConfession) {
            SAcceptConfession _o_ = (SAcceptConfession)o1;
            if (!myvow.equals(_o_.myvow)) return false;
            if (!othervow.equals(_o_.othervow)) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the two string hashes, so swapping the values between the fields gives the same hash
     * even though equals calls the objects different.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += myvow.hashCode();
        _h_ += othervow.hashCode();
        return _h_;
    }

    /**
     * Prints each string's length after a "T" instead of its text: myvow "abc" and othervow ""
     * give "(T3,T0,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("T").append(myvow.length()).append(",");
        _sb_.append("T").append(othervow.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
