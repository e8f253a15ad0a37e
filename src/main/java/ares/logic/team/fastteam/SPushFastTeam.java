/*
 * Tells a role about a fast team it may join, giving the leader's name, the group and the team id.
 * The wire order is leadername as a UTF-16LE string, then group, then teamid, and unmarshal reads
 * them back in exactly that order. _validator_ returns true for any content, so neither
 * VerifyError check can fire.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A fast team of the given group offered to an idle role.
 */
public class SPushFastTeam extends __SPushFastTeam__ {
	public static final int PROTOCOL_TYPE = 4394424;

	public String leadername;
	public int group;
	public long teamid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SPushFastTeam() {
		// The empty name keeps equals, hashCode and toString from failing on a fresh instance,
		// since they call methods on leadername.
		leadername = "";
	}

	public SPushFastTeam(String _leadername_, int _group_, long _teamid_) {
		this.leadername = _leadername_;
		this.group = _group_;
		this.teamid = _teamid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(leadername, "UTF-16LE");
		_os_.marshal(group);
		_os_.marshal(teamid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leadername = _os_.unmarshal_String("UTF-16LE");
		group = _os_.unmarshal_int();
		teamid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPushFastTeam) {
			SPushFastTeam _o_ = (SPushFastTeam)_o1_;
			if (!leadername.equals(_o_.leadername)) return false;
			if (group != _o_.group) return false;
			if (teamid != _o_.teamid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += leadername.hashCode();
		_h_ += group;
		// The cast keeps only the low 32 bits of teamid for the sum.
		_h_ += (int)teamid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is printed, as T and the count; e.g. a five-character name shows
		// as T5.
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append(group).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
