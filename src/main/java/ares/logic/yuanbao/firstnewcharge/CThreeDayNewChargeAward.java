/*
 * Client request to claim one three-day new-charge award, carrying only a config id. unmarshal
 * reads that single int. process, when the sender has a role id, submits a procedure whose result
 * is whatever the role's award(configid) returns. Equality, hashing and ordering all rest on
 * configid alone.
 */
package ares.logic.yuanbao.firstnewcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Claims the three-day new charge award configid.
 */
public class CThreeDayNewChargeAward extends __CThreeDayNewChargeAward__ {
	public static final int PROTOCOL_TYPE = 4400630;

	/**
	 * Set by unmarshal from client bytes with no range check, since _validator_ always returns
	 * true; any int can arrive here.
	 */
	public int configid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// award decides whether the claim succeeds, and its boolean becomes the
				// procedure's result. This handler sends no reply of its own.
				return ThreeDayNewChargeRole.getThreeDayNewChargeRole(roleid, false).award(configid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CThreeDayNewChargeAward() {
	}

	public CThreeDayNewChargeAward(int _configid_) {
		this.configid = _configid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(configid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		configid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CThreeDayNewChargeAward) {
			CThreeDayNewChargeAward _o_ = (CThreeDayNewChargeAward) _o1_;
			if (configid != _o_.configid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += configid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CThreeDayNewChargeAward _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Config id 10 against 4 gives 6, so this request sorts after the other.
		_c_ = configid - _o_.configid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
