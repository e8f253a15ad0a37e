/*
 * Client request carrying a team name. process looks up the role bound to the sending link and, if
 * one is found, submits a PPreCrossCreateTeam with that role and the decoded name. The name
 * travels as a UTF-16LE string in both directions.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The leader names a new pre-cross team (PPreCrossCreateTeam).
 */
public class CCreatePreCrossTeam extends __CCreatePreCrossTeam__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no online role is bound to this link, so the request is dropped
		// without a reply.
		if (roleid <= 0)
			return;
		new PPreCrossCreateTeam(roleid, teamname).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402117;

	public String teamname;

	public CCreatePreCrossTeam() {
		// Empty rather than null, so marshal and the value methods can use the name directly.
		teamname = "";
	}

	public CCreatePreCrossTeam(String _teamname_) {
		this.teamname = _teamname_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(teamname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCreatePreCrossTeam) {
			CCreatePreCrossTeam _o_ = (CCreatePreCrossTeam)_o1_;
			if (!teamname.equals(_o_.teamname)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += teamname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the name's length, so a four-character name gives "(T4,)".
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
