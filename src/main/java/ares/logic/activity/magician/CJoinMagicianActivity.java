/*
 * Request carrying one int, activityid, written and read as a single int. When it arrives, process
 * resolves the sender's role and submits a new PJoinMagicianActivity with the role id and
 * activityid. Nothing is checked about activityid here, so any value decoded from the stream is
 * passed on unchanged.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Joins the magician activity activityid (PJoinMagicianActivity).
 */
public class CJoinMagicianActivity extends __CJoinMagicianActivity__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Without a positive role id the request is ignored and no procedure is submitted.
		if (roleid <= 0)
			return;
		new PJoinMagicianActivity(roleid, activityid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402441;

	public int activityid;

	public CJoinMagicianActivity() {
	}

	public CJoinMagicianActivity(int _activityid_) {
		this.activityid = _activityid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(activityid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reading happens before the validator check, which returns true for every value.
		activityid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CJoinMagicianActivity) {
			CJoinMagicianActivity _o_ = (CJoinMagicianActivity)_o1_;
			if (activityid != _o_.activityid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is activityid itself, so equal ids give equal hashes, matching equals.
		_h_ += activityid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CJoinMagicianActivity _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = activityid - _o_.activityid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
