/*
 * Handles a request to train a zuoqi towards its next stage and carries only the zuoqi's key.
 * process resolves the sender's role. Then, inside an xdb procedure, it fetches that zuoqi with
 * ZuoqiRole.getZuoqi and calls upStage on it.
 */
package ares.logic.zuoqi;

/**
 * Trains the zuoqi of zuoqikey towards its next stage.
 */
public class CUpZuoqiStage extends __CUpZuoqiStage__ {
    final public static int PROTOCOL_TYPE = 4397127;
    /**
     * Taken from the client unchecked; a key the role does not own is caught only by the null test
     * below.
     */
    public int zuoqikey;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative id means no role is bound to the link, so nothing is submitted.
        if (roleId < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, zuoqikey, false);
                // With no zuoqi under that key, the procedure returns false without calling
                // upStage.
                if (zuoqi == null) {
                    return false;
                }
                // This handler adds no checks of its own, and the boolean from upStage becomes the
                // procedure's result.
                return zuoqi.upStage();
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397127;
    }

    public CUpZuoqiStage() {
    }

    public CUpZuoqiStage(int _zuoqikey_) {
        this.zuoqikey = _zuoqikey_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.zuoqikey);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        this.zuoqikey = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CUpZuoqiStage) {
            CUpZuoqiStage _o_ = (CUpZuoqiStage)_o1_;
            if (this.zuoqikey != _o_.zuoqikey) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.zuoqikey;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.zuoqikey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CUpZuoqiStage _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The plain difference of the keys gives the order, with the same pattern as the other
        // zuoqi requests.
        _c_ = (int)(this.zuoqikey - _o_.zuoqikey);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
