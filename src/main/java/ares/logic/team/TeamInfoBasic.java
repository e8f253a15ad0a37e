/*
 * Carries a team's summary (its id, leader id, name, level, school, shape and member count) and
 * converts it to and from an OctetsStream through the Marshal interface. marshal and unmarshal
 * walk the seven fields in the same order, so changing one without the other breaks decoding.
 * equals, hashCode and toString read every field, which needs leadername to be non-null.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TeamInfoBasic implements Marshal {

	public long teamid;
	public long leaderid;

	public String leadername; // 队长名字

	public short leaderlevel;
	public byte leaderschool;
	public short leadershape; // 队长的造型

	public byte membernum; // 队伍中的成员数目

	/**
	 * Starting the name as an empty string keeps equals, hashCode and toString from dereferencing
	 * null on a default-built object.
	 */
	public TeamInfoBasic() {
		leadername = "";
	}

	public TeamInfoBasic(long _teamid_, long _leaderid_, String _leadername_,
			short _leaderlevel_, byte _leaderschool_, short _leadershape_,
			byte _membernum_) {
		this.teamid = _teamid_;
		this.leaderid = _leaderid_;
		this.leadername = _leadername_;
		this.leaderlevel = _leaderlevel_;
		this.leaderschool = _leaderschool_;
		this.leadershape = _leadershape_;
		this.membernum = _membernum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(teamid);
		_os_.marshal(leaderid);
		// The name is written as UTF-16LE text and must be read back with the same charset.
		_os_.marshal(leadername, "UTF-16LE");
		_os_.marshal(leaderlevel);
		_os_.marshal(leaderschool);
		_os_.marshal(leadershape);
		_os_.marshal(membernum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		leaderid = _os_.unmarshal_long();
		leadername = _os_.unmarshal_String("UTF-16LE");
		leaderlevel = _os_.unmarshal_short();
		leaderschool = _os_.unmarshal_byte();
		leadershape = _os_.unmarshal_short();
		membernum = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof TeamInfoBasic) {
			TeamInfoBasic _o_ = (TeamInfoBasic) _o1_;
			if (teamid != _o_.teamid)
				return false;
			if (leaderid != _o_.leaderid)
				return false;
			if (!leadername.equals(_o_.leadername))
				return false;
			if (leaderlevel != _o_.leaderlevel)
				return false;
			if (leaderschool != _o_.leaderschool)
				return false;
			if (leadershape != _o_.leadershape)
				return false;
			if (membernum != _o_.membernum)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Casting a long to int keeps only its low 32 bits, so a teamid of 4294967299 (2^32 + 3)
		// adds just 3 to the hash.
		_h_ += (int) teamid;
		_h_ += (int) leaderid;
		_h_ += leadername.hashCode();
		_h_ += leaderlevel;
		_h_ += leaderschool;
		_h_ += leadershape;
		_h_ += membernum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(leaderid).append(",");
		// Only the name's length is printed, after a T, so a five-character name shows as T5.
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append(leaderlevel).append(",");
		_sb_.append(leaderschool).append(",");
		_sb_.append(leadershape).append(",");
		_sb_.append(membernum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
