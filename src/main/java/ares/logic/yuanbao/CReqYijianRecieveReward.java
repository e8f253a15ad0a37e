/*
 * Handles a client request that carries one int page type. It finds the sender's role, then runs a
 * submitted xdb Procedure that loads the role's grand-total record and claims rewards for that
 * page in one call. The rest of the class writes and reads the single int and gives equality,
 * hashing and ordering over it.
 */
package ares.logic.yuanbao;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqYijianRecieveReward extends __CReqYijianRecieveReward__ {
	public static final int PROTOCOL_TYPE = 4400566;
	
	@Override
	protected void process() {
		final long roleId =Onlines.getInstance().findRoleid(this);
		// A role id of zero or below means no online role is bound to this connection, so the
		// request is dropped before any storage is touched.
		if (
				roleId <= 0
				) {
			return;
		}
		
		// The lookup and the claim share one Procedure, and it returns true whatever the claim
		// does inside the record.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				GrandTotalRole grt = GrandTotalRole.getGrandTotalRole(roleId);
				// pagetype reaches the record exactly as unmarshalled, because _validator_ always
				// returns true.
				grt.yijianReceiveReward(pagetype);
				return true;
			}
		}.submit();
	}
	
	@Override
	public int getType() {
		return 4400566;
	}

	public CReqYijianRecieveReward() {
	}

	public CReqYijianRecieveReward(
		int _pagetype_
			) {
		this.pagetype = _pagetype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		_os_.marshal(pagetype);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pagetype = _os_.unmarshal_int();

		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqYijianRecieveReward) {
			CReqYijianRecieveReward _o_ = (CReqYijianRecieveReward)_o1_;
			if (this.pagetype != _o_.pagetype) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is just pagetype, so page 3 hashes to 3.
		_h_ += this.pagetype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pagetype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqYijianRecieveReward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.pagetype - _o_.pagetype;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public int pagetype;
}
