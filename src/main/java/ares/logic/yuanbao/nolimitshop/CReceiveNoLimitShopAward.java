/*
 * Handles a client request to claim one award tier of the no-limit shop, named by confid. process
 * looks up the role bound to the sending link and, if there is one, submits a procedure that loads
 * that role's shop state in writable mode and returns the result of receiveAward. On the wire the
 * message is a single int, and the validator accepts any value.
 */
package ares.logic.yuanbao.nolimitshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReceiveNoLimitShopAward extends __CReceiveNoLimitShopAward__ {

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below means no role is bound to this link, so the request is
		// dropped without a reply.
		if (roleId <= 0) {
			return;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Passing false takes the writable path, which inserts a fresh record when the
				// role has none; receiveAward throws if the state is read-only.
				UnLimitShopRole rebateRole = UnLimitShopRole.getUnLimitShopRole(roleId, false);
				return rebateRole.receiveAward(confid);
			}
		}.submit();
	}

	public static final int PROTOCOL_TYPE = 4400643;

	@Override
	public int getType() {
		return 4400643;
	}

	public int confid;

	public CReceiveNoLimitShopAward() {
	}

	public CReceiveNoLimitShopAward(int _confid_) {
		confid = _confid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Writes exactly one int, and unmarshal reads exactly one int back, so the two must stay
		// in step.
		_os_.marshal(confid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReceiveNoLimitShopAward) {
			CReceiveNoLimitShopAward _o_ = (CReceiveNoLimitShopAward)_o1_;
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

	public int compareTo(CReceiveNoLimitShopAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
