/*
 * Handles a request to unlock a zuoqi for a number of days and carries day and zuoqiid as ints, in
 * that order. Unlike the other zuoqi requests here, process does not open its own xdb procedure.
 * It hands the role id, day and zuoqiid to a new PUnlockZuoqi and submits that.
 */
package ares.logic.zuoqi;

/**
 * Unlocks the zuoqi zuoqiid for day days (PUnlockZuoqi).
 */
public class CUnlockZuoqi extends __CUnlockZuoqi__ {
    final public static int PROTOCOL_TYPE = 4397135;
    /**
     * Passed on as is; no test for zero or negative days is made here.
     */
    public int day;
    public int zuoqiid;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative id means no role is bound to the link, so no procedure is built.
        if (roleId < 0) {
            return;
        }
        // The arguments go in the order role id, day, zuoqiid. All are numeric, so swapping day
        // and zuoqiid would still compile.
        new PUnlockZuoqi(roleId, day, zuoqiid).submit();
    }

    @Override
    public int getType() {
        return 4397135;
    }

    public CUnlockZuoqi() {
    }

    public CUnlockZuoqi(int _day_, int _zuoqiid_) {
        this.day = _day_;
        this.zuoqiid = _zuoqiid_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // day is written before zuoqiid, and unmarshal reads them in that same order. Changing
        // only one side would mix up the two values.
        _os_.marshal(this.day);
        _os_.marshal(this.zuoqiid);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        this.day = _os_.unmarshal_int();
        this.zuoqiid = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CUnlockZuoqi) {
            CUnlockZuoqi _o_ = (CUnlockZuoqi)_o1_;
            if (this.day != _o_.day) return false;
            if (this.zuoqiid != _o_.zuoqiid) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.day;
        _h_ += this.zuoqiid;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.day).append(",");
        _sb_.append(this.zuoqiid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CUnlockZuoqi _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Ordered by day first and by zuoqiid only on a tie; for example, (3,10) sorts before
        // (5,1).
        _c_ = (int)(this.day - _o_.day);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.zuoqiid - _o_.zuoqiid);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
