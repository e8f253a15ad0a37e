/*
 * Carries one int, confid, and handles it by claiming a charge rebate award for the sending role.
 * process looks up the role and submits a Procedure that calls receiveAward with confid. marshal
 * and unmarshal move that single int, and equals, hashCode and compareTo depend on confid alone.
 */
package ares.logic.yuanbao;

import ares.logic.yuanbao.historychargerebate.HistoryChargeRebateRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReceiveChargeRebateAward extends __CReceiveChargeRebateAward__ {
	public static final int PROTOCOL_TYPE = 4400575;
	
	public int confid;
	
	protected void process() {
		// A role id of zero or less means no online role matched this message, so it is dropped
		// and no Procedure is submitted.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new Procedure() {
			// Runs later inside the submitted Procedure. confid is read from this message at that
			// time, and roleId must be final to be captured by the anonymous class.
			protected boolean process() throws Exception {
				HistoryChargeRebateRole rebateRole = HistoryChargeRebateRole.getChargeRebateRole(roleId, false);
				return rebateRole.receiveAward(confid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		// Returns the same number as PROTOCOL_TYPE; the two must be kept equal.
		return 4400575;
	}

	public CReceiveChargeRebateAward() {
	}

	public CReceiveChargeRebateAward(int _confid_) {
		this.confid = _confid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(confid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReceiveChargeRebateAward) {
			CReceiveChargeRebateAward _o_ = (CReceiveChargeRebateAward) _o1_;
			return confid == _o_.confid;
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

	public int compareTo(CReceiveChargeRebateAward _o_) {
		if (_o_ == this)
			return 0;
		return confid - _o_.confid;
	}
}
