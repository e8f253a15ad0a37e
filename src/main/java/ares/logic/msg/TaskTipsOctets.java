/*
 * Holds the details of one task: a role name, a status, a progress value, a target NPC, an item id
 * and count, a second name, a round and a team id. marshal and unmarshal move these nine fields to
 * and from an OctetsStream in one fixed order, with both strings as UTF-16LE, so the two methods
 * must always match field for field. equals, hashCode and toString all call methods on the two
 * strings, so neither may be null.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskTipsOctets
	implements Marshal
{
	public String rolename; // 完成者的人物名
	public int taskstatus; // 任务状态,用数字表示.
	public int taskvalue; // 任务完成度, 类似60%
	public int dstnpcid; // 目标NPCID
	public int dstitemid; // 需要提交的道具ID
	public int dstitemnum; // 需要提交的道具数量
	public String assitorname; // 助手角色名.//以战斗词群名, 联盟名. 第2优先
	public int round;
	public long teamid;	

	/**
	 * Starts both strings empty so equals, hashCode and toString work before unmarshal fills them;
	 * the numeric fields stay 0.
	 */
	public TaskTipsOctets ()
	{
		rolename = "";
		assitorname = "";
	}

	/**
	 * Stores the arguments as given with no checks; a null name here makes equals, hashCode and
	 * toString throw.
	 */
	public TaskTipsOctets (String _rolename_, int _taskstatus_, int _taskvalue_, int _dstnpcid_, int _dstitemid_, int _dstitemnum_, String _assitorname_, int _round_, long _teamid_)
	{
		rolename = _rolename_;
		taskstatus = _taskstatus_;
		taskvalue = _taskvalue_;
		dstnpcid = _dstnpcid_;
		dstitemid = _dstitemid_;
		dstitemnum = _dstitemnum_;
		assitorname = _assitorname_;
		round = _round_;
		teamid = _teamid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Changing the order or charset here without the same change in unmarshal makes every
		// later field read from the wrong bytes.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(taskstatus);
		_os_.marshal(taskvalue);
		_os_.marshal(dstnpcid);
		_os_.marshal(dstitemid);
		_os_.marshal(dstitemnum);
		_os_.marshal(assitorname, "UTF-16LE");
		_os_.marshal(round);
		_os_.marshal(teamid);
		return _os_;
	}

	/**
	 * Overwrites this instance field by field; if a read throws MarshalException, the fields
	 * before it have already been replaced.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		rolename = _os_.unmarshal_String("UTF-16LE");
		taskstatus = _os_.unmarshal_int();
		taskvalue = _os_.unmarshal_int();
		dstnpcid = _os_.unmarshal_int();
		dstitemid = _os_.unmarshal_int();
		dstitemnum = _os_.unmarshal_int();
		assitorname = _os_.unmarshal_String("UTF-16LE");
		round = _os_.unmarshal_int();
		teamid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskTipsOctets)
		{
			TaskTipsOctets _o_ = (TaskTipsOctets)_o1_;
			if (!rolename.equals(_o_.rolename)) return false;
			if (taskstatus != _o_.taskstatus) return false;
			if (taskvalue != _o_.taskvalue) return false;
			if (dstnpcid != _o_.dstnpcid) return false;
			if (dstitemid != _o_.dstitemid) return false;
			if (dstitemnum != _o_.dstitemnum) return false;
			if (!assitorname.equals(_o_.assitorname)) return false;
			if (round != _o_.round) return false;
			if (teamid != _o_.teamid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of the fields, so equal objects hash alike but swapped values can collide;
		// teamid adds only its low 32 bits, e.g. 0x100000005L adds 5.
		_h_ += rolename.hashCode();
		_h_ += taskstatus;
		_h_ += taskvalue;
		_h_ += dstnpcid;
		_h_ += dstitemid;
		_h_ += dstitemnum;
		_h_ += assitorname.hashCode();
		_h_ += round;
		_h_ += (int)teamid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the length of each string, not its text: rolename "abc" gives T3; a comma
		// also comes before the closing parenthesis.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(taskstatus).append(",");
		_sb_.append(taskvalue).append(",");
		_sb_.append(dstnpcid).append(",");
		_sb_.append(dstitemid).append(",");
		_sb_.append(dstitemnum).append(",");
		_sb_.append("T").append(assitorname.length()).append(",");
		_sb_.append(round).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
