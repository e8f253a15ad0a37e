/*
 * Handles a request to wash or save a blood stone on one stage of a zuoqi, and carries five ints:
 * zuoqikey, operatetype, stage, stoneid and stonetype. process resolves the sender's role. Then,
 * inside an xdb procedure, it fetches the zuoqi with ZuoqiRole.getZuoqi and passes the other four
 * values to washOrSave in the same order. The wire layout, equals, hashCode, toString and
 * compareTo all walk the fields in that same order.
 */
package ares.logic.zuoqi;

/**
 * Washes (operatetype 0) or saves (1) a blood stone of a stage of the zuoqi of zuoqikey.
 */
public class CWashZuoqi extends __CWashZuoqi__ {
    final public static int PROTOCOL_TYPE = 4397130;
    public int zuoqikey;
    /**
     * Only washOrSave interprets this value. It is forwarded unchecked, so values other than 0 and
     * 1 reach it too.
     */
    public int operatetype;
    /**
     * The stage of the zuoqi whose stone is meant, forwarded unchecked like the stone id and type.
     */
    public int stage;
    public int stoneid;
    public int stonetype;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative id means no role is bound to the link, so nothing is submitted.
        if (roleId < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, zuoqikey, false);
                // With no zuoqi under that key, the procedure returns false and washOrSave is
                // never called.
                if (zuoqi == null) {
                    return false;
                }
                // The four arguments must stay in the order washOrSave expects. All are ints, so
                // swapping two of them would still compile and silently change the meaning.
                return zuoqi.washOrSave(operatetype, stage, stoneid, stonetype);
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397130;
    }

    public CWashZuoqi() {
    }

    public CWashZuoqi(int _zuoqikey_, int _operatetype_, int _stage_, int _stoneid_, int _stonetype_) {
        this.zuoqikey = _zuoqikey_;
        this.operatetype = _operatetype_;
        this.stage = _stage_;
        this.stoneid = _stoneid_;
        this.stonetype = _stonetype_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // unmarshal reads the fields back in exactly this order, so adding or moving a field means
        // changing both methods together.
        _os_.marshal(this.zuoqikey);
        _os_.marshal(this.operatetype);
        _os_.marshal(this.stage);
        _os_.marshal(this.stoneid);
        _os_.marshal(this.stonetype);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        this.zuoqikey = _os_.unmarshal_int();
        this.operatetype = _os_.unmarshal_int();
        this.stage = _os_.unmarshal_int();
        this.stoneid = _os_.unmarshal_int();
        this.stonetype = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CWashZuoqi) {
            CWashZuoqi _o_ = (CWashZuoqi)_o1_;
            if (this.zuoqikey != _o_.zuoqikey) return false;
            if (this.operatetype != _o_.operatetype) return false;
            if (this.stage != _o_.stage) return false;
            if (this.stoneid != _o_.stoneid) return false;
            if (this.stonetype != _o_.stonetype) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.zuoqikey;
        _h_ += this.operatetype;
        _h_ += this.stage;
        _h_ += this.stoneid;
        _h_ += this.stonetype;
        // The hash is a plain sum of the five fields, so instances whose fields are permuted
        // collide; equals still compares each field.
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.zuoqikey).append(",");
        _sb_.append(this.operatetype).append(",");
        _sb_.append(this.stage).append(",");
        _sb_.append(this.stoneid).append(",");
        _sb_.append(this.stonetype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CWashZuoqi _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Fields are compared in wire order and the first nonzero difference decides. For example,
        // with equal keys, operatetype 0 against 1 gives -1 and ends the comparison.
        _c_ = (int)(this.zuoqikey - _o_.zuoqikey);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.operatetype - _o_.operatetype);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.stage - _o_.stage);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.stoneid - _o_.stoneid);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.stonetype - _o_.stonetype);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
