/*
 * Client request to challenge another role, named by guestid, to a camp fight. After the sender's
 * role id is resolved, the handler drops non-positive target ids and requests that target the
 * sender. It then submits PReqCampPKProc with both ids.
 */
package ares.logic.friends;

import ares.logic.camp.PReqCampPKProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCampPK extends __CCampPK__ {
	public static final int PROTOCOL_TYPE = 4399740;

	public long guestid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// A role can't target itself: for sender 1001 and guestid 1001 the request ends here, as
		// it does for a guestid of 0.
		if (guestid <= 0 || guestid == roleid)
			return;
		new PReqCampPKProc(roleid, guestid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CCampPK() {
	}

	public CCampPK(long _guestid_) {
		this.guestid = _guestid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(guestid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Read as an 8-byte long, the same width that marshal writes.
		guestid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CCampPK) {
			CCampPK _o_ = (CCampPK) _o1_;
			if (guestid != _o_.guestid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of the id feed the hash, while equals compares the full long.
		_h_ += (int) guestid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(guestid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCampPK _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(guestid - _o_.guestid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
