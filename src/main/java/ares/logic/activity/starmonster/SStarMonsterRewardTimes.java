/*
 * Defines a protocol message carrying a single int, `lefttime`, which is written and read as one
 * int. `equals`, `hashCode` and `compareTo` all depend on that value alone. The validator always
 * passes, and `process` does nothing.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SStarMonsterRewardTimes extends __SStarMonsterRewardTimes__ {

    /**
     * Leaves `lefttime` at its default of 0 until it is set or unmarshalled.
     */
    public SStarMonsterRewardTimes() {
    }

    public SStarMonsterRewardTimes(int _lefttime_) {
        lefttime = _lefttime_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }

        os.marshal(lefttime);

        return os;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        lefttime = os.unmarshal_int();

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return os;
    }

    @Override
    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        }
        if (o1 instanceof SStarMonsterRewardTimes) {
            SStarMonsterRewardTimes _o_ = (SStarMonsterRewardTimes) o1;
            if (lefttime != _o_.lefttime) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is just `lefttime`, which keeps it consistent with `equals`.
        _h_ += lefttime;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lefttime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SStarMonsterRewardTimes _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The result is the raw difference, so a message with 5 compared with one holding 3
        // returns 2, and the reverse returns -2.
        _c_ = lefttime - _o_.lefttime;
        if (0 != _c_) return _c_;
        return _c_;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    @Override
    protected void process() {

    }

    public int lefttime;
    /**
     * `getType` returns this number to identify the message type.
     */
    public static final int PROTOCOL_TYPE = 4402204;

}
