/*
 * Carries a team name and its member list as a protocol message, writing and reading them in a
 * fixed order: the name as a UTF-16LE string, then a compact count, then each member. Both marshal
 * and unmarshal run _validator_, which checks every member, and throw VerifyError when it fails.
 */
package ares.logic.activity.precross;

import ares.logic.team.fixedteam.FixedTeamMemberBasic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SShowPreCrossTeamVoteDlg extends __SShowPreCrossTeamVoteDlg__ {
	/**
	 * Type id; getType returns the same literal, so the two must be changed together.
	 */
	public final static int PROTOCOL_TYPE = 4402121;

	public String teamname;

	public ArrayList<FixedTeamMemberBasic> memberlist;

	protected void process() {
	}

	public int getType()
	{
		return 4402121;
	}

	/**
	 * Starts with an empty name and an empty list so unmarshal, equals and hashCode can use both
	 * fields without null checks.
	 */
	public SShowPreCrossTeamVoteDlg (){
		teamname = "";
		
		memberlist = new ArrayList<FixedTeamMemberBasic>();
	}
	
	/**
	 * Keeps the given list object itself rather than a copy.
	 */
	public SShowPreCrossTeamVoteDlg (String _teamname_, ArrayList<FixedTeamMemberBasic> _memberlist_){
		this.teamname = _teamname_;
		
		this.memberlist = _memberlist_;
	}

	final public boolean _validator_()
	{
		for (FixedTeamMemberBasic _v_ : memberlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Field order here must match unmarshal: name, count, then members; a list of 3 writes the
		// count 3 followed by three member records.
		_os_.marshal(teamname, "UTF-16LE");
		_os_.compact_uint32(memberlist.size());
		for (FixedTeamMemberBasic _v_ : memberlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		teamname = _os_.unmarshal_String("UTF-16LE");
		// entries are appended to the current list
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FixedTeamMemberBasic _v_ = new FixedTeamMemberBasic();
			_v_.unmarshal(_os_);
			memberlist.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShowPreCrossTeamVoteDlg)
		{
			SShowPreCrossTeamVoteDlg _o_ = (SShowPreCrossTeamVoteDlg)_o1_;
			if (!teamname.equals(_o_.teamname)) return false;
			if (!memberlist.equals(_o_.memberlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += teamname.hashCode();
		_h_ += memberlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// only the length of the team name is printed
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(memberlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
