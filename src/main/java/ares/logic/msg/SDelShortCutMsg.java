/*
 * Carries a single int index under protocol type 4393210, written to and read from an OctetsStream
 * as one int. Equality, hashing and ordering all use this index, and the validator always returns
 * true.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SDelShortCutMsg extends __SDelShortCutMsg__ {
    public final static int PROTOCOL_TYPE = 4393210;

    protected void process() {
    }

    public int getType() {
        // Must return the same value as PROTOCOL_TYPE, since the number is written out twice.
        return 4393210;
    }

    /**
     * Stays 0 after the no-argument constructor.
     */
    public int delindex;

    public SDelShortCutMsg() {
    }

    public SDelShortCutMsg(int _delindex_) {
        this.delindex = _delindex_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.delindex);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.delindex = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SDelShortCutMsg) {
            SDelShortCutMsg _o_ = (SDelShortCutMsg) _o1_;
            if (this.delindex != _o_.delindex) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        // The hash is the index itself, so index 5 hashes to 5.
        _h_ += this.delindex;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Prints the index followed by a comma, so 4 gives "(4,)".
        _sb_.append(this.delindex).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SDelShortCutMsg _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by the difference of the indexes, so 2 against 5 yields -3 and smaller indexes
        // sort first.
        _c_ = delindex - _o_.delindex;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
