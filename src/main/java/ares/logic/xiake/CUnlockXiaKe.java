/*
 * Receives a request to unlock a xiake by id. Once the connection maps to a role, it submits a
 * PUnlockXiaKeProc for that role and id. The request carries only the id, as one int.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUnlockXiaKe extends __CUnlockXiaKe__ {
	@Override
	protected void process() {
		// A role id of zero or below stops processing with no reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		PUnlockXiaKeProc proc = new PUnlockXiaKeProc(roleId,xiakeid);
		proc.submit();
	}
	public static final int PROTOCOL_TYPE = 4401039;
	@Override
	public int getType() {
		return 4401039;
	}

	/**
	 * 侠客的id。
	 */
	public int xiakeid;

	public CUnlockXiaKe() {
	}

	public CUnlockXiaKe(int _xiakeid_) {
		xiakeid = _xiakeid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(xiakeid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakeid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUnlockXiaKe) {
			CUnlockXiaKe _o_ = (CUnlockXiaKe)_o1_;
			if (xiakeid != _o_.xiakeid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is just the id, so requests that are equal also hash alike.
		_h_ += xiakeid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUnlockXiaKe _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares by id only, so two requests for the same xiake compare as 0, matching equals.
		_c_ = xiakeid - _o_.xiakeid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
