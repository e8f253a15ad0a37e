/*
 * Handles the client's request to ride or fly the selected zuoqi and carries one int, status.
 * process resolves the sender's role. Then, inside an xdb procedure, it calls upTheZuoqi or
 * flyTheZuoqi on the role's ZuoqiColumn by comparing status with ZuoqiState.WALK and
 * ZuoqiState.Fly.
 */
package ares.logic.zuoqi;

/**
 * Mounts the selected zuoqi: status ZuoqiState.WALK rides it, ZuoqiState.Fly flies it.
 */
public class COnZuoqi extends __COnZuoqi__ {
    final public static int PROTOCOL_TYPE = 4397114;
    /**
     * Read from the wire as a plain int and used only in equality tests against the two ZuoqiState
     * values.
     */
    public int status;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative id means no role is bound to the link, so nothing is submitted.
        if (roleId < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
                if (status == ZuoqiState.WALK) {
                    return zuoqiColumn.upTheZuoqi();
                }
                if (status == ZuoqiState.Fly) {
                    return zuoqiColumn.flyTheZuoqi();
                }
                // Any other status ends the procedure with false after only looking up the column.
                // Neither riding call is made.
                return false;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397114;
    }

    public COnZuoqi() {
    }

    public COnZuoqi(int _status_) {
        this.status = _status_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.status);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        this.status = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof COnZuoqi) {
            COnZuoqi _o_ = (COnZuoqi)_o1_;
            if (this.status != _o_.status) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.status;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.status).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(COnZuoqi _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The plain difference of the two statuses gives the order; for example, 3 against 1 gives
        // 2, so this instance sorts after.
        _c_ = (int)(this.status - _o_.status);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
