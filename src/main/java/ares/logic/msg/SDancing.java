/*
 * Holds a dance id and an action id and serializes them to an OctetsStream as a long, then an int,
 * reading them back in the same order. Equality, hashing and ordering all use both fields.
 * Ordering goes by dance id first and action id second.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SDancing extends __SDancing__ {
    public final static int PROTOCOL_TYPE = 4393206;
    protected void process() { }
    public int getType() { return PROTOCOL_TYPE; }
    /**
     * Both ids stay 0 after the no-argument constructor until they are set or unmarshalled.
     */
    public long danceid;
    public int actionid;

    public SDancing() {
    }

    public SDancing(long _danceid_, int _actionid_) {
        this.danceid = _danceid_;
        this.actionid = _actionid_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.danceid);
        _os_.marshal(this.actionid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reading must follow the order marshal wrote: a long, then an int.
        this.danceid = _os_.unmarshal_long();
        this.actionid = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SDancing) {
            SDancing _o_ = (SDancing) _o1_;
            if (this.danceid != _o_.danceid) return false;
            if (this.actionid != _o_.actionid) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        // The hash is the truncated danceid plus actionid; for danceid 10 and actionid 3 it is 13.
        _h_ += (int) this.danceid;
        _h_ += this.actionid;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.danceid).append(",");
        _sb_.append(this.actionid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SDancing _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // When the dance ids differ, only the sign of their difference decides the order; only
        // equal dance ids fall through to comparing the action ids.
        _c_ = Long.signum(danceid - _o_.danceid);
        if (0 != _c_) return _c_;
        _c_ = actionid - _o_.actionid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
