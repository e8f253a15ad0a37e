/*
 * Client request naming a pre-cross team by its long teamid. process resolves the sender's role id
 * and submits a Procedure that loads the team and sends the protocol built by team.toProtocol back
 * to that role. The teamid is the only payload and is encoded as one long.
 */
package ares.logic.activity.precross;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks for the pre-cross team teamid; answered with SRepPreCrossTeamInfo.
 */
public class CReqPreCrossTeamInfo extends __CReqPreCrossTeamInfo__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Without a positive role id there is no one to answer, so no procedure is submitted.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossTeam team = PreCrossTeam.getPreCrossTeam(teamid, true);
				// A missing team ends the procedure with false, and the client gets no answer.
				if (null == team)
					return false;
				CommonUtil.sendProtocol(roleid, team.toProtocol());
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402128;

	public long teamid;

	public CReqPreCrossTeamInfo() {
	}

	public CReqPreCrossTeamInfo(long _teamid_) {
		this.teamid = _teamid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqPreCrossTeamInfo) {
			CReqPreCrossTeamInfo _o_ = (CReqPreCrossTeamInfo)_o1_;
			if (teamid != _o_.teamid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Casts the long to int, which keeps only its low 32 bits.
		_h_ += (int)teamid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqPreCrossTeamInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum keeps the int result to -1, 0 or 1 for a long difference, so team 9 against
		// team 5 gives 1.
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
