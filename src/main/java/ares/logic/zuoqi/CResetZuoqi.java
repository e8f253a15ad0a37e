/*
 * Handles the client's request to select again the kept zuoqi. The message has no fields, so
 * marshal and unmarshal move no bytes. process resolves the sender's role and submits an xdb
 * procedure that calls resetSelectKey on the role's ZuoqiColumn.
 */
package ares.logic.zuoqi;

/**
 * Selects again the zuoqi kept in selectkeycopy (ZuoqiColumn.resetSelectKey).
 */
public class CResetZuoqi extends __CResetZuoqi__ {
    final public static int PROTOCOL_TYPE = 4397137;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // Ids of 0 or below end the request here, a stricter test than the ride and off requests
        // use.
        if (roleId <= 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                ZuoqiColumn.getZuoqiColumn(roleId, false).resetSelectKey();
                // The procedure always reports success; nothing resetSelectKey does or finds is
                // checked here.
                return true;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397137;
    }

    public CResetZuoqi() {
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CResetZuoqi) {
            return true;
        }
        return false;
    }
    /**
     * All instances are equal, so the hash is the constant 0.
     */
    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }
}
