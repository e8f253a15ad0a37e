/*
 * Client request with no payload that opens the fixed team panel. process resolves the sender's
 * role id through Onlines and submits POpenFixedTeam with it. marshal and unmarshal leave the
 * stream untouched, so all instances are equal.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The leader opens the fixed team panel for its team's members (POpenFixedTeam).
 */
public class CReqFixedTeamMsessageDlg extends __CReqFixedTeamMsessageDlg__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Dropped when the connection maps to no role, i.e. a role id of 0 or less.
		if (roleid <= 0)
			return;
		new POpenFixedTeam(roleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394475;

	public CReqFixedTeamMsessageDlg() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqFixedTeamMsessageDlg) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqFixedTeamMsessageDlg _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
