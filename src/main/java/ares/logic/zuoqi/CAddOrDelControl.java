/*
 * Handles a client request to set or cancel a control entry on one of the role's zuoqi, and
 * carries its four int fields over the wire. process first resolves the sender to a role id and
 * rejects bad operation or control types before opening an xdb.Procedure. Inside the procedure it
 * looks up the zuoqi by key and hands the work to addOrDelControl. marshal and unmarshal share one
 * field order.
 */
package ares.logic.zuoqi;

public class CAddOrDelControl extends __CAddOrDelControl__ {
    final public static int PROTOCOL_TYPE = 4397125;
    final public static int SET = 0;
    final public static int CANCLE = 1;
    public int operatetype;
    public int zuoqikey;
    public int controltype;
    public int key;
    
    /**
     * Every failed check returns quietly, and this method sends nothing back to the client.
     */
    protected void process() {
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative result means no role id was found for the sender, so nothing is done.
        if (roleId < 0) {
            return;
        }
        // Only SET (0) and CANCLE (1) pass; for example, an operatetype of 2 is ignored.
        if(operatetype != SET && operatetype != CANCLE){
        	return;
        }
        // controltype must be 1 or 2, and any other value drops the request before a procedure is
        // submitted.
        if(controltype != 1 && controltype != 2){
        	return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                // A missing zuoqi makes the procedure return false; otherwise addOrDelControl's
                // own result decides the outcome.
                ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, zuoqikey, false);
                if(zuoqi == null){
                	return false;
                }
                return zuoqi.addOrDelControl(operatetype, controltype, key);
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397125;
    }

    @Override
    public boolean canCross() {
        return true;
    }

    public CAddOrDelControl() {
    }

    public CAddOrDelControl(int _operatetype_, int _zuoqikey_, int _controltype_, int _key_) {
        operatetype = _operatetype_;
        zuoqikey = _zuoqikey_;
        controltype = _controltype_;
        key = _key_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    /**
     * _validator_ always returns true, so this VerifyError branch is never taken. The four ints
     * are written as operatetype, zuoqikey, controltype, then key.
     */
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(operatetype);
        _os_.marshal(zuoqikey);
        _os_.marshal(controltype);
        _os_.marshal(key);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        operatetype = _os_.unmarshal_int();
        zuoqikey = _os_.unmarshal_int();
        controltype = _os_.unmarshal_int();
        key = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAddOrDelControl) {
            CAddOrDelControl _o_ = (CAddOrDelControl)_o1_;
            if (operatetype != _o_.operatetype) return false;
            if (zuoqikey != _o_.zuoqikey) return false;
            if (controltype != _o_.controltype) return false;
            if (key != _o_.key) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += operatetype;
        _h_ += zuoqikey;
        _h_ += controltype;
        _h_ += key;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(operatetype).append(",");
        _sb_.append(zuoqikey).append(",");
        _sb_.append(controltype).append(",");
        _sb_.append(key).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    /**
     * Compares field by field in wire order and stops at the first difference.
     */
    public int compareTo(CAddOrDelControl _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = (int)(operatetype - _o_.operatetype);
        if (0 != _c_) return _c_;
        _c_ = (int)(zuoqikey - _o_.zuoqikey);
        if (0 != _c_) return _c_;
        _c_ = (int)(controltype - _o_.controltype);
        if (0 != _c_) return _c_;
        _c_ = (int)(key - _o_.key);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
