/*
 * Protocol message reporting one level-up attempt: result FAIL or SUCC and the acupoint's config
 * ID after the attempt, which is the new, kept or lowered ID. It is encoded as two plain ints,
 * result first, and unmarshal reads them back in that order.
 */
package ares.logic.attr.acupoint;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 发送穴位结果
 */
public class SResultPointLevelUp extends __SResultPointLevelUp__ {
    public static final int PROTOCOL_TYPE = 4397319;

    /**
     * 结果：失败
     */
    public static final int FAIL = 0;
    /**
     * 结果：成功
     */
    public static final int SUCC = 1;

    /**
     * 是否升级或失败成功
     * 
     * @see SResultPointLevelUp#FAIL
     * @see SResultPointLevelUp#SUCC
     */
    public int result;
    /**
     * 更新或升级的穴位ID
     */
    public int acuid;

    protected void process() {
    }

    @Override
    public int getType() {
        return 4397319;
    }

    public SResultPointLevelUp() {
    }

    public SResultPointLevelUp(int _result_, int _acuid_) {
        this.result = _result_;
        this.acuid = _acuid_;
    }

    /**
     * Always true, so neither VerifyError branch is reached.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(result);
        _os_.marshal(acuid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Must read in the same order marshal writes, result before acuid.
        result = _os_.unmarshal_int();
        acuid = _os_.unmarshal_int();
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
        if (_o1_ instanceof SResultPointLevelUp) {
            SResultPointLevelUp _o_ = (SResultPointLevelUp) _o1_;
            if (result != _o_.result) {
                return false;
            }
            if (acuid != _o_.acuid) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Sums both fields, so (1, 200) and (0, 201) share a hash of 201; equals still tells them
        // apart.
        _h_ += result;
        _h_ += acuid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(result).append(",");
        _sb_.append(acuid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SResultPointLevelUp _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Orders by result first, then by acuid, so (0, 500) comes before (1, 100).
        _c_ = result - _o_.result;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = acuid - _o_.acuid;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

}
