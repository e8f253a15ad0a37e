/*
 * Client protocol message carrying an applicant role id and an accept byte, serialized as a long
 * then a byte. process resolves the sending role through Onlines and, only when that id is
 * positive, hands the decision to a PAcceptOrRefuseApplication procedure. equals, hashCode,
 * toString and compareTo all use the same two fields in the same order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAcceptOrRefuseApplication extends __CAcceptOrRefuseApplication__ {
    public static final int PROTOCOL_TYPE = 4399918;

	public long applicantroleid;
	public byte accept;
	
	protected void process() {
		// An id of zero or below ends the request silently, with no procedure submitted.
		long masterid = Onlines.getInstance().findRoleid(this);
        if (masterid<=0)
        	return ;
        
        new PAcceptOrRefuseApplication(masterid,applicantroleid,accept).submit();
        
	}


    @Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public CAcceptOrRefuseApplication() {
    }

    public CAcceptOrRefuseApplication(
        long _applicantroleid_,
        byte _accept_
        ) {
        this.applicantroleid = _applicantroleid_;
        this.accept = _accept_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (true != _validator_()) throw new VerifyError("validator failed");
        // Field order must match unmarshal, long first and then byte; changing one side alone
        // breaks decoding.
        _os_.marshal(this.applicantroleid);
        _os_.marshal(this.accept);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.applicantroleid = _os_.unmarshal_long();
        this.accept = _os_.unmarshal_byte();
        if (true != _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAcceptOrRefuseApplication) {
            CAcceptOrRefuseApplication _o_ = (CAcceptOrRefuseApplication)_o1_;
            if (this.applicantroleid != _o_.applicantroleid) return false;
            if (this.accept != _o_.accept) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The compound assignment narrows the long sum to int, so only the low 32 bits count: an
        // id of 2^32+1 adds 1.
        _h_ += this.applicantroleid;
        _h_ += this.accept;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.applicantroleid).append(",");
        _sb_.append(this.accept).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAcceptOrRefuseApplication _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by applicant id first through the sign of the difference (-1, 0 or 1), then by
        // the accept byte.
        _c_ = Long.signum(this.applicantroleid - _o_.applicantroleid);
        if (0 != _c_) return _c_;
        _c_ = this.accept - _o_.accept;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
