/*
 * Handles a client request to switch the fashion shown on one zuoqi, and carries zuoqiid and
 * fashionid over the wire. process resolves the sender's role id. Inside an xdb.Procedure it
 * fetches the role's zuoqi column and the chosen zuoqi, checks the request, applies the change and
 * pushes the new zuoqi info. marshal and unmarshal handle zuoqiid before fashionid.
 */
package ares.logic.zuoqi;

public class CChangeZuoqiFashion extends __CChangeZuoqiFashion__ {
    final public static int PROTOCOL_TYPE = 4397139;
    public int zuoqiid;
    public int fashionid;
    
    protected void process() {
    	
        // A negative role id stops the request before any procedure is submitted.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
            	ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
            	ZuoqiRole zuoqi = zuoqiColumn.getZuoqi(zuoqiid);
            	
                // Each check returns false and leaves the zuoqi untouched: an unknown zuoqiid, a
                // fashion already in use, or a fashion the zuoqi does not have.
                if(zuoqi == null){
                	return false;
                }
                if(zuoqi.getFashionId() == fashionid){
                	return false;
                }
                if(!zuoqi.hasFashion(fashionid)){
                	return false;
                }
                
                // The info is sent only after changeFashion, so the client receives the new
                // fashion id.
                zuoqi.changeFashion(fashionid);
                zuoqi.sendZuoqiInfo();
                return true;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397139;
    }

    public CChangeZuoqiFashion() {
    }

    public CChangeZuoqiFashion(int _zuoqiid_, int _fashionid_) {
        this.zuoqiid = _zuoqiid_;
        this.fashionid = _fashionid_;

    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.zuoqiid);
        _os_.marshal(this.fashionid);

        return _os_;
    }
    /**
     * Reads zuoqiid and then fashionid, matching marshal. The validator check never fails because
     * _validator_ returns true.
     */
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
    	this.zuoqiid = _os_.unmarshal_int();
    	this.fashionid = _os_.unmarshal_int();

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CChangeZuoqiFashion) {
            CChangeZuoqiFashion _o_ = (CChangeZuoqiFashion)_o1_;
            if (this.zuoqiid != _o_.zuoqiid) return false;
            if (this.fashionid != _o_.fashionid) return false;
            return true;
        }
        return false;
    }
    /**
     * Adds both ids; for example, zuoqiid 3 with fashionid 5 hashes to 8.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.zuoqiid;
        _h_ += this.fashionid;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.zuoqiid).append(",");
        _sb_.append(this.fashionid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    /**
     * Orders by zuoqiid first and uses fashionid only to break ties.
     */
    public int compareTo(CChangeZuoqiFashion _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = (int)(this.zuoqiid - _o_.zuoqiid);
        if (0 != _c_) return _c_;
        _c_ = (int)(this.fashionid - _o_.fashionid);
        if (0 != _c_) return _c_;
        
        return _c_;
    }
}
