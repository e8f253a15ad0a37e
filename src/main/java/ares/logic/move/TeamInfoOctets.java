/*
 * Holds a role's team display data as a team id and two single bytes. They are marshalled in the
 * order teamid, teamindexstate, hugindex and read back the same way. Neither direction validates.
 * compareTo orders values by all three fields in turn.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role's team as it shows in its datas under key 2: the team id, the team index (high
 * four bits) with the team state (low four bits), and its hug index.
 */
public class TeamInfoOctets implements Marshal, Comparable<TeamInfoOctets> {
	public long teamid;
	/**
	 * A signed byte, so 0xF0 reads as -16. Mask it with 0xFF before treating it as a number.
	 */
	public byte teamindexstate;
	public byte hugindex;

	public TeamInfoOctets() {
	}

	public TeamInfoOctets(long _teamid_, byte _teamindexstate_, byte _hugindex_) {
		this.teamid = _teamid_;
		this.teamindexstate = _teamindexstate_;
		this.hugindex = _hugindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(teamid);
		_os_.marshal(teamindexstate);
		_os_.marshal(hugindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		teamindexstate = _os_.unmarshal_byte();
		hugindex = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof TeamInfoOctets) {
			TeamInfoOctets _o_ = (TeamInfoOctets) _o1_;
			if (teamid != _o_.teamid)
				return false;
			if (teamindexstate != _o_.teamindexstate)
				return false;
			if (hugindex != _o_.hugindex)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the low 32 bits of teamid plus both bytes taken as signed values.
		_h_ += (int) teamid;
		_h_ += teamindexstate;
		_h_ += hugindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(teamindexstate).append(",");
		_sb_.append(hugindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(TeamInfoOctets _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// teamid decides first, by the sign of the difference.
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_)
			return _c_;
		// Bytes are compared after promotion to int and keep their sign. A teamindexstate of
		// (byte)0x80, which is -128, therefore sorts before 0x10, which is 16.
		_c_ = teamindexstate - _o_.teamindexstate;
		if (0 != _c_)
			return _c_;
		// hugindex decides only when both earlier fields tie.
		_c_ = hugindex - _o_.hugindex;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
