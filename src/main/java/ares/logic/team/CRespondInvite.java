/*
 * Client reply to a team invitation. process finds the invited role from the connection and
 * submits PRespondInvite with that role, the inviting leaderid and the agree flag; that procedure
 * does all checks and changes. The body is a long and then a byte, marshalled and unmarshalled in
 * that order.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The invited role answers the invitation of leaderid (SInviteJoinTeamMoli): agree 1 joins that team,
 * anything else turns it down (PRespondInvite).
 */
public class CRespondInvite extends __CRespondInvite__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// No procedure is queued for a connection without an online role.
		if (roleid <= 0)
			return;
		new PRespondInvite(roleid, leaderid, agree).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394254;

	/**
	 * Role that sent the invitation. PRespondInvite matches it against the inviter ids kept in the
	 * invited role's invite rows, not against any team's current leader.
	 */
	public long leaderid;
	/**
	 * 1 accepts; any other byte, e.g. 0 or 2, declines.
	 */
	public byte agree;

	public CRespondInvite() {
	}

	public CRespondInvite(long _leaderid_, byte _agree_) {
		this.leaderid = _leaderid_;
		this.agree = _agree_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(leaderid);
		_os_.marshal(agree);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leaderid = _os_.unmarshal_long();
		agree = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRespondInvite) {
			CRespondInvite _o_ = (CRespondInvite)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (agree != _o_.agree) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)leaderid;
		_h_ += (int)agree;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(agree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by leaderid first, then by agree; equal fields give 0.
	 */
	public int compareTo(CRespondInvite _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(leaderid - _o_.leaderid);
		if (0 != _c_) return _c_;
		_c_ = agree - _o_.agree;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
