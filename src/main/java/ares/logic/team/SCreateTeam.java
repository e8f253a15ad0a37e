/*
 * Describes one team to a client: its id, four int settings and a nested FormDefendStarInfo.
 * marshal validates the nested object, then writes teamid, formation, formationlevel, teamstate
 * and smapid before the nested block. unmarshal reads the same sequence and fills the existing
 * defendstar in place. The field order is the wire layout, so both methods must change together.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The team the receiver is now in, with its formation and state.
 */
public class SCreateTeam extends __SCreateTeam__ {
	public static final int PROTOCOL_TYPE = 4394222;

	public long teamid;
	public int formation;
	public int formationlevel;
	public int teamstate;
	public int smapid;
	/**
	 * Must not be null when marshalling or comparing, because _validator_, equals and hashCode
	 * call into it directly. The no-argument constructor creates one so unmarshal has a target;
	 * the full constructor stores whatever object it is given.
	 */
	public FormDefendStarInfo defendstar;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SCreateTeam() {
		defendstar = new FormDefendStarInfo();
	}

	public SCreateTeam(long _teamid_, int _formation_, int _formationlevel_, int _teamstate_, int _smapid_, FormDefendStarInfo _defendstar_) {
		this.teamid = _teamid_;
		this.formation = _formation_;
		this.formationlevel = _formationlevel_;
		this.teamstate = _teamstate_;
		this.smapid = _smapid_;
		this.defendstar = _defendstar_;
	}

	public final boolean _validator_() {
		if (!defendstar._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		_os_.marshal(formation);
		_os_.marshal(formationlevel);
		_os_.marshal(teamstate);
		_os_.marshal(smapid);
		_os_.marshal(defendstar);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		formation = _os_.unmarshal_int();
		formationlevel = _os_.unmarshal_int();
		teamstate = _os_.unmarshal_int();
		smapid = _os_.unmarshal_int();
		// Decoded into the current object rather than a new one, so any reference handed out
		// earlier sees the new values.
		defendstar.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCreateTeam) {
			SCreateTeam _o_ = (SCreateTeam)_o1_;
			if (teamid != _o_.teamid) return false;
			if (formation != _o_.formation) return false;
			if (formationlevel != _o_.formationlevel) return false;
			if (teamstate != _o_.teamstate) return false;
			if (smapid != _o_.smapid) return false;
			if (!defendstar.equals(_o_.defendstar)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of all fields, with teamid cut to its low 32 bits; overflow just wraps.
		_h_ += (int)teamid;
		_h_ += formation;
		_h_ += formationlevel;
		_h_ += teamstate;
		_h_ += smapid;
		_h_ += defendstar.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(formation).append(",");
		_sb_.append(formationlevel).append(",");
		_sb_.append(teamstate).append(",");
		_sb_.append(smapid).append(",");
		_sb_.append(defendstar).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
