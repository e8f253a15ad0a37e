/*
 * Handles a client request to claim the download reward for one package id. The sending connection
 * is mapped to a role, and the claim is handed to PReceiveDownloadAward as a separately submitted
 * procedure, which does every check and grant. The message body is a single int.
 */
package ares.logic.activity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReceiveDownloadAward extends __CReceiveDownloadAward__ {
	public final static int PROTOCOL_TYPE = 4401623;
	public int packageid;		//礼包id

	protected void process() {
	     long roleId=Onlines.getInstance().findRoleid(this);
            // With no bound role the request is dropped silently.
            if(roleId<=0){
    			return;
    		}
            new PReceiveDownloadAward(roleId,packageid).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReceiveDownloadAward() {
	}

	public CReceiveDownloadAward(int _packageid_) {
		this.packageid = _packageid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(packageid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		packageid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReceiveDownloadAward) {
			CReceiveDownloadAward _o_ = (CReceiveDownloadAward) _o1_;
			if (packageid != _o_.packageid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += packageid;
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(packageid).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CReceiveDownloadAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders purely by package id difference: 5 against 3 gives 2, 3 against 5 gives -2, and
		// equal ids give 0.
		_c_ = packageid - _o_.packageid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
