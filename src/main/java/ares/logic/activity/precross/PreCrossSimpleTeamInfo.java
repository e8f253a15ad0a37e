/*
 * Holds one team's summary fields and writes them to, or reads them from, an OctetsStream in a
 * fixed binary layout. marshal and unmarshal must keep the same field order: two longs, a UTF-16LE
 * string, four ints, a byte and an int. equals compares all nine fields, and hashCode adds them
 * together. toString prints only the length of the team name, not its text.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossSimpleTeamInfo implements Marshal {
	
	public long leaderid;

	public long teamid;

	// 队伍名称
	public String teamname;

	// 当前积分
	public int curscore;

	// 累计下注
	public int betmoney;

	public int isknockout;

	// 最高排名
	public int lasthighestrank;

	public byte isexchange;
	
	// 队伍总战力
	public int totalpower;

	public PreCrossSimpleTeamInfo () {
		// The name starts as an empty string because equals, hashCode and toString call methods on
		// it directly.
		this.teamname = "";
	}

	public PreCrossSimpleTeamInfo (long _leaderid_, long _teamid_, String _teamname_, int _curscore_, int _betmoney_, int _isknockout_, int _lasthighestrank_, byte _isexchange_, int _totalpower_) {
		this.leaderid = _leaderid_;
		this.teamid = _teamid_;
		this.teamname = _teamname_;
		this.curscore = _curscore_;
		this.betmoney = _betmoney_;
		this.isknockout = _isknockout_;
		this.lasthighestrank = _lasthighestrank_;
		this.isexchange = _isexchange_;
		this.totalpower = _totalpower_;
	}

	/**
	 * Checks nothing: every combination of field values is accepted.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The write order here defines the wire layout. unmarshal reads the fields in the same
		// order, so a change to one method must be made in the other as well.
		_os_.marshal(leaderid);
		_os_.marshal(teamid);
		// The name is encoded as UTF-16LE, and unmarshal decodes it with the same charset.
		_os_.marshal(teamname, "UTF-16LE");
		_os_.marshal(curscore);
		_os_.marshal(betmoney);
		_os_.marshal(isknockout);
		_os_.marshal(lasthighestrank);
		_os_.marshal(isexchange);
		_os_.marshal(totalpower);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leaderid = _os_.unmarshal_long();
		teamid = _os_.unmarshal_long();
		teamname = _os_.unmarshal_String("UTF-16LE");
		curscore = _os_.unmarshal_int();
		betmoney = _os_.unmarshal_int();
		isknockout = _os_.unmarshal_int();
		lasthighestrank = _os_.unmarshal_int();
		isexchange = _os_.unmarshal_byte();
		totalpower = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossSimpleTeamInfo) {
			PreCrossSimpleTeamInfo _o_ = (PreCrossSimpleTeamInfo)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (teamid != _o_.teamid) return false;
			if (!teamname.equals(_o_.teamname)) return false;
			if (curscore != _o_.curscore) return false;
			if (betmoney != _o_.betmoney) return false;
			if (isknockout != _o_.isknockout) return false;
			if (lasthighestrank != _o_.lasthighestrank) return false;
			if (isexchange != _o_.isexchange) return false;
			if (totalpower != _o_.totalpower) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Each long is cut to its low 32 bits before it is added, and the sum wraps on overflow.
		// For example, a leaderid of 2^32 + 7 adds only 7.
		_h_ += (int)leaderid;
		_h_ += (int)teamid;
		_h_ += teamname.hashCode();
		_h_ += curscore;
		_h_ += betmoney;
		_h_ += isknockout;
		_h_ += lasthighestrank;
		_h_ += isexchange;
		_h_ += totalpower;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(teamid).append(",");
		// Writes "T" plus the name length, so a four-character name prints as "T4".
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(curscore).append(",");
		_sb_.append(betmoney).append(",");
		_sb_.append(isknockout).append(",");
		_sb_.append(lasthighestrank).append(",");
		_sb_.append(isexchange).append(",");
		// A comma follows the last field too, giving output that ends in ",)".
		_sb_.append(totalpower).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
