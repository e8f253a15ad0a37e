/*
 * Incoming request to claim one daily recharge reward tier, named by confid and encoded as a
 * single int. On receipt, process finds the role bound to the sending connection. When a role is
 * found, it submits a PGetChargeReward procedure, which does every eligibility check and the item
 * granting. Nothing beyond the int itself is checked here.
 */
package ares.logic.activity.everyfirstcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReceiveEveryReward extends __CReceiveEveryReward__ {
	public int confid;
	
	public static final int PROTOCOL_TYPE = 4402484;
    
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no online role is bound to this connection, so the request is
		// dropped without a reply.
		if(roleId <= 0){
			return;
		}
		new PGetChargeReward(roleId, confid).submit();
	}
	    
	@Override
	public int getType() {
        return 4402484;
	}
	    
	public CReceiveEveryReward() {
	}
	    
	public CReceiveEveryReward(int _confid_) {
	    this.confid = _confid_;
	}
	    
	public final boolean _validator_() {
		    return true;
	}
	    
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
	     	if (!_validator_()) throw new VerifyError("validator failed");
	    _os_.marshal(confid);
	    return _os_;
	}
	    
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	    this.confid = _os_.unmarshal_int();
	 	if (!_validator_()) throw new VerifyError("validator failed");
	    return _os_;
	}
	    
	@Override
	public boolean equals(final Object _o1_) {
	     if (_o1_ == this) return true; 
		if (_o1_ instanceof CReceiveEveryReward) {
			CReceiveEveryReward _o_ = (CReceiveEveryReward) _o1_;
	        if (confid != _o_.confid) return false;
	        return true;
	    }
	    return false;
	}
	    
	@Override
	public int hashCode() {
	    int _h_ = 0;
	    _h_ += confid;
	    return _h_;
	}
	    
	@Override
	public String toString() {
	    StringBuilder _sb_ = new StringBuilder();
	    _sb_.append("(");
	    _sb_.append(confid).append(",");
	    _sb_.append(")");
	    return _sb_.toString();
	}
	    
	/**
	 * Orders by the difference of confid; for example 5 against 3 gives 2, so the first sorts
	 * after the second.
	 */
	public int compareTo(CReceiveEveryReward _o_) {
		if (_o_ == this) return 0;
	    int _c_ = 0;
	    _c_ = confid - _o_.confid;
	    if (0 != _c_) return _c_;
		    return _c_;
	}

}
