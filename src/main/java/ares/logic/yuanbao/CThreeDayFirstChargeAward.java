/*
 * Handles a client request to claim an award chosen by an int config id. The sender's role is
 * found, then a submitted Procedure loads that role's three-day charge record and calls award with
 * the id. Marshalling, equality, hashing and ordering all work on the config id alone.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CThreeDayFirstChargeAward extends __CThreeDayFirstChargeAward__ {
	public static final int PROTOCOL_TYPE = 4400558;
	
	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only a negative role id stops the request here, so a role id of zero still reaches the
		// procedure.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The result of award becomes the procedure's result, so a false from award makes
				// the procedure report failure rather than success.
				return ThreeDayChargeRole.getThreeDayChargeRole(roleid, false).award(configid);
			}
		}.submit();
	}
	
	@Override
	public int getType() {
		return 4400558;
	}

	public CThreeDayFirstChargeAward() {
	}

	public CThreeDayFirstChargeAward(
		int _configid_
			) {
		this.configid = _configid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		_os_.marshal(configid);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.configid = _os_.unmarshal_int();

		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CThreeDayFirstChargeAward) {
			CThreeDayFirstChargeAward _o_ = (CThreeDayFirstChargeAward)_o1_;
			if (this.configid != _o_.configid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the config id itself, so config 12 hashes to 12.
		_h_ += this.configid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.configid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CThreeDayFirstChargeAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.configid - _o_.configid;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public int configid;
}
