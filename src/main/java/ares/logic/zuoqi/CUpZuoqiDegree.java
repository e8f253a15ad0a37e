/*
 * Handles a request to raise a zuoqi's degree by feeding it items, and carries zuoqikey, itemid
 * and num. process resolves the sender's role. Then, inside an xdb procedure, it looks up the
 * zuoqi through ZuoqiRole.getZuoqi and, if it exists, calls upDegree with the item and count. The
 * procedure returns false when the role has no zuoqi under that key; otherwise it returns whatever
 * upDegree reports.
 */
package ares.logic.zuoqi;

/**
 * Feeds num items of itemid to the zuoqi of zuoqikey to raise its degree.
 */
public class CUpZuoqiDegree extends __CUpZuoqiDegree__ {
    final public static int PROTOCOL_TYPE = 4397123;
    public int zuoqikey;
    public int itemid;
    /**
     * The number of items to feed. It is not checked here, so zero or a negative count reaches
     * upDegree as is.
     */
    public int num;
    
    protected void process() {
        final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        // A negative id means no role is bound to the link, so nothing is submitted.
        if (roleId < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
                ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, zuoqikey, false);
                // With no zuoqi under that key, getZuoqi gives null and the procedure fails before
                // upDegree is ever called.
                if (zuoqi == null) {
                    return false;
                }
                return zuoqi.upDegree(itemid, num);
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397123;
    }

    public CUpZuoqiDegree() {
    }

    public CUpZuoqiDegree(int _zuoqikey_, int _itemid_, int _num_) {
        this.zuoqikey = _zuoqikey_;
        this.itemid = _itemid_;
        this.num = _num_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The field order on the wire is zuoqikey, itemid, num, and unmarshal must read them in
        // the same order.
        _os_.marshal(this.zuoqikey);
        _os_.marshal(this.itemid);
        _os_.marshal(this.num);
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        this.zuoqikey = _os_.unmarshal_int();
        this.itemid = _os_.unmarshal_int();
        this.num = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CUpZuoqiDegree) {
            CUpZuoqiDegree _o_ = (CUpZuoqiDegree)_o1_;
            if (this.zuoqikey != _o_.zuoqikey) return false;
            if (this.itemid != _o_.itemid) return false;
            if (this.num != _o_.num) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.zuoqikey;
        _h_ += this.itemid;
        _h_ += this.num;
        // The hash is a plain sum, so for example (1,2,3) and (3,2,1) both hash to 6; equals still
        // tells them apart.
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.zuoqikey).append(",");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.num).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CUpZuoqiDegree _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Ordered by key, then item, then count, with the first nonzero difference deciding.
        _c_ = (int)(this.zuoqikey - _o_.zuoqikey);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.itemid - _o_.itemid);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.num - _o_.num);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
