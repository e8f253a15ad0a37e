/*
 * Leader's reply to a join request: the wire carries the applicant's roleid as a long and accept
 * as an int. process resolves the sender as leader and submits PAcceptToTeam with both values plus
 * the flag true. Whether the sender really leads a team, and how accept is acted on, are left to
 * PAcceptToTeam; this class only decodes and forwards.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The leader takes the applicant roleid into the team (accept 1) or turns it down (PAcceptToTeam).
 */
public class CAcceptToTeam extends __CAcceptToTeam__ {

	@Override
	protected void process() {
		final long leaderid = Onlines.getInstance().findRoleid(this);
		// Ids of 0 are rejected here as well as negative ones.
		if (leaderid <= 0)
			return;
		new PAcceptToTeam(leaderid, roleid, accept, true).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394242;

	public long roleid;
	public int accept;

	public CAcceptToTeam() {
	}

	public CAcceptToTeam(long _roleid_, int _accept_) {
		this.roleid = _roleid_;
		this.accept = _accept_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(accept);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// roleid is read as a long and then accept as an int, the same order and widths marshal
		// writes.
		roleid = _os_.unmarshal_long();
		accept = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAcceptToTeam) {
			CAcceptToTeam _o_ = (CAcceptToTeam)_o1_;
			if (roleid != _o_.roleid) return false;
			if (accept != _o_.accept) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid enter the hash.
		_h_ += (int)roleid;
		_h_ += accept;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(accept).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAcceptToTeam _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum folds the 64-bit difference to -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = accept - _o_.accept;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
