/*
 * Describes one team in a group list as a long id, a name and an int power. They are encoded in
 * that order, with the name as UTF-16LE text.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossGroupBattleTeam implements Marshal
{
	public long teamid;
	public String teamname;
	public int totalpower;

	/**
	 * Sets the name to an empty string so that equals, hashCode and toString work before unmarshal
	 * fills it.
	 */
	public PreCrossGroupBattleTeam()
	{
		teamname = "";
	}

	public PreCrossGroupBattleTeam(long _teamid_, final String _teamname_, final int _totalpower_)
	{
		teamid = _teamid_;
		teamname = _teamname_;
		totalpower = _totalpower_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(teamid);
		// unmarshal must use the same UTF-16LE charset, or the decoded name will differ.
		_os_.marshal(teamname, "UTF-16LE");
		_os_.marshal(totalpower);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		teamid = _os_.unmarshal_long();
		teamname = _os_.unmarshal_String("UTF-16LE");
		totalpower = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossGroupBattleTeam)
		{
			PreCrossGroupBattleTeam _o_ = (PreCrossGroupBattleTeam)_o1_;
			if (teamid != _o_.teamid) return false;
			if (!teamname.equals(_o_.teamname)) return false;
			if (totalpower != _o_.totalpower) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)teamid;
		_h_ += teamname.hashCode();
		_h_ += totalpower;
		return _h_;
	}

	/**
	 * Prints the name's length after a T marker instead of the name itself, so a four-character
	 * name shows as T4.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(totalpower).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
