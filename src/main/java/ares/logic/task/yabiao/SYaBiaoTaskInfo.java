/*
 * Carries a pair of ints, typeid and count, as protocol type 4399043. It provides value equality,
 * a hash, a text form and an ordering over the pair; process does nothing on receipt.
 */
package ares.logic.task.yabiao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SYaBiaoTaskInfo extends __SYaBiaoTaskInfo__ {

    public static final int PROTOCOL_TYPE = 4399043;

    public int typeid;
    public int count;

    protected void process() {

    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SYaBiaoTaskInfo() {
    }

    public SYaBiaoTaskInfo(int _typeid_, int _count_) {
        typeid = _typeid_;
        count = _count_;
    }

    /**
     * Accepts every value, so the VerifyError branches in marshal and unmarshal never fire as the
     * code stands.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // Fields are written typeid then count, and unmarshal reads them in the same order, so
        // both methods must change together.
        _os_.marshal(typeid);
        _os_.marshal(count);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        typeid = _os_.unmarshal_int();
        count = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SYaBiaoTaskInfo) {
            SYaBiaoTaskInfo _o_ = (SYaBiaoTaskInfo) _o1_;
            if (typeid != _o_.typeid)
                return false;
            if (count != _o_.count)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is the plain sum, so (1, 2) and (2, 1) share hash 3 while still being unequal.
        _h_ += typeid;
        _h_ += count;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Each field is followed by a comma, so typeid 3 and count 5 print as (3,5,).
        _sb_.append(typeid).append(",");
        _sb_.append(count).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SYaBiaoTaskInfo _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Orders by typeid first and falls back to count only on a tie.
        _c_ = typeid - _o_.typeid;
        if (0 != _c_)
            return _c_;
        _c_ = count - _o_.count;
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
