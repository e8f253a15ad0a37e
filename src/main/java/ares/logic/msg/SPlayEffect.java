/*
 * Carries a long key, an effect id and an effect type under protocol type 4393178. They are
 * serialized to an OctetsStream as a long, then two ints, and read back in that order. Equality,
 * hashing and ordering compare all three fields.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPlayEffect extends __SPlayEffect__ {
    public final static int PROTOCOL_TYPE = 4393178;

    // effecttype定义如下：
    public final static int SEND_HONGBAO = 1; // 发放红包
    public final static int MARRY_START = 2;  // 开始结婚仪式

    protected void process() {
    }

    public int getType() {
        // Duplicates PROTOCOL_TYPE as a literal, so the two must be kept equal.
        return 4393178;
    }

    public long factionkey;
    public int effectid;
    public int effecttype; // 参看上面的定义

    /**
     * All three fields default to 0, which matches neither SEND_HONGBAO nor MARRY_START.
     */
    public SPlayEffect() {
    }

    public SPlayEffect(long _factionkey_, int _effectid_, int _effecttype_) {
        this.factionkey = _factionkey_;
        this.effectid = _effectid_;
        this.effecttype = _effecttype_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * This check cannot fail while _validator_ returns true.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.factionkey);
        _os_.marshal(this.effectid);
        _os_.marshal(this.effecttype);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Fields must be read in the order marshal wrote them: factionkey, effectid, effecttype.
        this.factionkey = _os_.unmarshal_long();
        this.effectid = _os_.unmarshal_int();
        this.effecttype = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SPlayEffect) {
            SPlayEffect _o_ = (SPlayEffect) _o1_;
            if (this.factionkey != _o_.factionkey) return false;
            if (this.effectid != _o_.effectid) return false;
            if (this.effecttype != _o_.effecttype) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        // The hash is the truncated key plus both ints, so key 100, effect 7 and type 2 give 109.
        _h_ += (int) this.factionkey;
        _h_ += this.effectid;
        _h_ += this.effecttype;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factionkey).append(",");
        _sb_.append(this.effectid).append(",");
        _sb_.append(this.effecttype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SPlayEffect _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by factionkey, then effectid, then effecttype, looking at each later field only
        // when all earlier ones tie.
        _c_ = Long.signum(factionkey - _o_.factionkey);
        if (0 != _c_) return _c_;
        _c_ = effectid - _o_.effectid;
        if (0 != _c_) return _c_;
        _c_ = effecttype - _o_.effecttype;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
