/*
 * Holds a long leader id and a team name as a nested record that other messages marshal inline. It
 * implements Marshal directly and has no process method. The name is written and read as a
 * UTF-16LE string after the id.
 */
package cross.rsp.pvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ReplyTeamInfo implements Marshal
{
	public long leaderid;
	public String teamname;

	public ReplyTeamInfo()
	{
		// A default instance gets a non-null name so that equals, hashCode and toString, which all
		// dereference teamname, work on it.
		teamname = "";
	}

	public ReplyTeamInfo
	(
		long _leaderid_,
		String _teamname_
	)
	{
		this.leaderid = _leaderid_;
		this.teamname = _teamname_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.leaderid);
		_os_.marshal(this.teamname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.leaderid = _os_.unmarshal_long();
		this.teamname = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ReplyTeamInfo)
		{
			ReplyTeamInfo _o_ = (ReplyTeamInfo)_o1_;
			if (this.leaderid != _o_.leaderid) return false;
			if (!this.teamname.equals(_o_.teamname)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)this.leaderid;
		_h_ += this.teamname.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.leaderid).append(",");
		// Prints only the name's length after a T and not the name itself, so a five-character
		// name shows as T5.
		_sb_.append("T").append(this.teamname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
