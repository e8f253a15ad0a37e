/*
 * Holds one team's ranking row and converts it to and from an OctetsStream as a Marshal. The row
 * has a team id, a team name, the number of finished stages, a total power and a rank. marshal and
 * unmarshal walk the fields in the same fixed order, so they must change together or a decoded row
 * shifts values into the wrong fields. equals, hashCode and toString all work on the same five
 * fields.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossTeamRankInfo implements Marshal {
	
	public long teamid;							//队伍ID
	public String teamname;						//队伍名称
	public byte finishcount;					//完成关卡数
	public int totalpower;						//总共战斗力
	public int rank;
	
	public PreCrossTeamRankInfo() {
		// The no-arg constructor sets the name to an empty string because equals, hashCode and
		// toString call methods on teamname, so a fresh instance can use them before unmarshal
		// fills it.
		teamname = "";
	}

	public PreCrossTeamRankInfo(long _teamid_, String _teamname_, byte _finishcount_, int _totalpower_, int _rank_) {
		teamid = _teamid_;
		teamname = _teamname_;
		finishcount = _finishcount_;
		totalpower = _totalpower_;
		rank = _rank_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(teamid);
		// The name is written in UTF-16LE and read back in unmarshal with the same charset; the
		// two must match.
		_os_.marshal(teamname, "UTF-16LE");
		_os_.marshal(finishcount);
		_os_.marshal(totalpower);
		_os_.marshal(rank);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		teamname = _os_.unmarshal_String("UTF-16LE");
		finishcount = _os_.unmarshal_byte();
		totalpower = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof PreCrossTeamRankInfo) {
			PreCrossTeamRankInfo _o_ = (PreCrossTeamRankInfo) _o1_;
			if (teamid != _o_.teamid)
				return false;
			if (!teamname.equals(_o_.teamname))
				return false;
			if (finishcount != _o_.finishcount)
				return false;
			if (totalpower != _o_.totalpower)
				return false;
			if (rank != _o_.rank)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of teamid, so ids 5 and 4294967301 both add 5.
		_h_ += (int) teamid;
		_h_ += teamname.hashCode();
		_h_ += finishcount;
		_h_ += totalpower;
		_h_ += rank;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		// Only the name's length is printed, after a "T", so a team named "Red" shows as T3.
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(finishcount).append(",");
		_sb_.append(totalpower).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
