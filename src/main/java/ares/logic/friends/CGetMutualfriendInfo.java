/*
 * Client request naming one role, showid. process resolves the sender's role and, inside a
 * submitted xdb Procedure, asks that role's MutualFriendRole to send the mutual-friend reply for
 * showid. On the wire the request is the single long showid. Equality, hashing, ordering and
 * toString all rest on showid alone.
 */
package ares.logic.friends;

import ares.logic.friends.recommend.MutualFriendRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetMutualfriendInfo extends __CGetMutualfriendInfo__ {
	public static final int PROTOCOL_TYPE = 4399742;

	/**
	 * Role id picked by the client. It is decoded by unmarshal and passed unchanged to
	 * sendSMutualfriendInfo.
	 */
	public long showid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The lookup and the send run in a Procedure, not directly in process. roleid is captured
		// as a final local so the anonymous class can use it.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				MutualFriendRole.getMutualFriendRole(roleid, true).sendSMutualfriendInfo(showid);
				// The procedure always reports success, whatever sendSMutualfriendInfo did.
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetMutualfriendInfo() {
	}

	public CGetMutualfriendInfo(long _showid_) {
		this.showid = _showid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(showid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		showid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetMutualfriendInfo) {
			CGetMutualfriendInfo _o_ = (CGetMutualfriendInfo) _o1_;
			if (showid != _o_.showid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of showid reach the hash. For example, ids 1 and 4294967297 both
		// hash to 1.
		_h_ += (int) showid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(showid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetMutualfriendInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum folds the difference to -1, 0 or 1. For example, showid 5 against 9 gives
		// -4, so the result is -1.
		_c_ = Long.signum(showid - _o_.showid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
