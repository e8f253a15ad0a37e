/*
 * Carries one shortcut message text, written to and read from an OctetsStream as a single UTF-16LE
 * string under protocol type 4393208. Its validator always returns true, so the checks around
 * marshal and unmarshal never throw. Equality and hashing use the text alone.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAddShortCutMsg extends __SAddShortCutMsg__ {
    public final static int PROTOCOL_TYPE = 4393208;

    protected void process() {
    }

    public int getType() {
        // Repeats the PROTOCOL_TYPE value as a literal, so the two must be changed together.
        return 4393208;
    }

    public String shrtcutmsg;

    public SAddShortCutMsg() {
        // Starting from the empty string keeps equals, hashCode and toString from calling methods
        // on null.
        shrtcutmsg = "";
    }

    public SAddShortCutMsg(String _shrtcutmsg_) {
        this.shrtcutmsg = _shrtcutmsg_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.shrtcutmsg, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.shrtcutmsg = _os_.unmarshal_String("UTF-16LE");
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SAddShortCutMsg) {
            SAddShortCutMsg _o_ = (SAddShortCutMsg) _o1_;
            if (!this.shrtcutmsg.equals(_o_.shrtcutmsg)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.shrtcutmsg.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Prints the text's length, not the text itself: "hi" gives "(T2,)".
        _sb_.append("T").append(this.shrtcutmsg.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
