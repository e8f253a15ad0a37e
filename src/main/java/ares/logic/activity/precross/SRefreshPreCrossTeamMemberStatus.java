/*
 * Reports that one team member's status changed, as a role id plus a status byte. marshal writes
 * the long and then the single byte, and unmarshal reads them back in that order before
 * validating; a mismatch in order would shift every following byte.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A team member's status changed (0 offline).
 */
public class SRefreshPreCrossTeamMemberStatus extends __SRefreshPreCrossTeamMemberStatus__ {
	public static final int PROTOCOL_TYPE = 4402116;

	public long roleid;
	/**
	 * A single signed byte, so only values from -128 to 127 fit.
	 */
	public byte status;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRefreshPreCrossTeamMemberStatus() {
	}

	public SRefreshPreCrossTeamMemberStatus(long _roleid_, byte _status_) {
		this.roleid = _roleid_;
		this.status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		status = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshPreCrossTeamMemberStatus) {
			SRefreshPreCrossTeamMemberStatus _o_ = (SRefreshPreCrossTeamMemberStatus)_o1_;
			if (roleid != _o_.roleid) return false;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		// The byte is widened to int and added to the low 32 bits of the id.
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshPreCrossTeamMemberStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sorts by role id, then by status; byte subtraction always fits in an int, e.g. status 1
		// against 0 gives 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
