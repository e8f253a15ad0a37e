/*
 * Holds one guild member's record and converts it to and from an OctetsStream. marshal and
 * unmarshal go through the same fifteen fields in the same fixed order, with both strings in
 * UTF-16LE. A field added, removed or moved in one must be matched in the other, or every later
 * field is misread. equals compares every field and hashCode sums them. toString prints the
 * numbers but shows only the lengths of the two strings.
 */
package ares.logic.faction;

public class FactionMember implements com.goldhuman.Common.Marshal.Marshal
{
	public long                  roleid;                          // 工会成员家族角色id
	public String                rolename;                        // 工会成员帮会角色名称
	public int                   rolelevel;                       // 工会成员家族角色等级
	public int                   rolecontribution;                // 工会成员帮会建设度
	public int                   rolehistorycontribution;         // 帮会历史贡献
	public long                  lastonlinetime;                  // 工会成员帮会角色上次上线时间
	public int                   position;                        // 工会成员职位
	public String                salutation;                      // 工会成员称号
	public int                   school;                          // 工会成员门宗
	public long                  joinfactiontime;                 // 入会时间
	public long                  bannedtalktime;                  // 禁言截至日期
	public int                   shapeid;                         // 职业类型
	public int                   buildspeedcount;                 // 家族攻城作弊次数
	public long                  teamid;                          // 队伍id
	public int                   teamcount;                       // 当天刷副本数

	/**
	 * Both strings start empty rather than null, because equals, hashCode and toString call
	 * methods on them without a null check. Every numeric field stays zero.
	 */
	public FactionMember()
	{
		rolename = "";
		salutation = "";
	}

	/**
	 * Stores each argument as given, with no checks. A null name or salutation is kept, and
	 * equals, hashCode and toString would then throw NullPointerException.
	 */
	public FactionMember
	(
		long _roleid_, 
		String _rolename_, 
		int _rolelevel_, 
		int _rolecontribution_, 
		int _rolehistorycontribution_, 
		long _lastonlinetime_, 
		int _position_, 
		String _salutation_, 
		int _school_, 
		long _joinfactiontime_, 
		long _bannedtalktime_, 
		int _shapeid_, 
		int _buildspeedcount_, 
		long _teamid_, 
		int _teamcount_
	)
	{
		roleid = _roleid_;
		rolename = _rolename_;
		rolelevel = _rolelevel_;
		rolecontribution = _rolecontribution_;
		rolehistorycontribution = _rolehistorycontribution_;
		lastonlinetime = _lastonlinetime_;
		position = _position_;
		salutation = _salutation_;
		school = _school_;
		joinfactiontime = _joinfactiontime_;
		bannedtalktime = _bannedtalktime_;
		shapeid = _shapeid_;
		buildspeedcount = _buildspeedcount_;
		teamid = _teamid_;
		teamcount = _teamcount_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
		// This write order is the wire layout that unmarshal reads back field for field, starting
		// with roleid. Any change here must be mirrored there.
		_os_.marshal(roleid);
		// Strings are written as UTF-16LE. The reader must name the same charset or the text comes
		// back garbled.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(rolelevel);
		_os_.marshal(rolecontribution);
		_os_.marshal(rolehistorycontribution);
		_os_.marshal(lastonlinetime);
		_os_.marshal(position);
		_os_.marshal(salutation, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(joinfactiontime);
		_os_.marshal(bannedtalktime);
		_os_.marshal(shapeid);
		_os_.marshal(buildspeedcount);
		_os_.marshal(teamid);
		_os_.marshal(teamcount);
		return _os_;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		throws com.goldhuman.Common.Marshal.MarshalException
	{
		// Fields are assigned one at a time as they are read. If the stream throws
		// MarshalException part-way, this object is left with a mix of new and old values.
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		rolelevel = _os_.unmarshal_int();
		rolecontribution = _os_.unmarshal_int();
		rolehistorycontribution = _os_.unmarshal_int();
		lastonlinetime = _os_.unmarshal_long();
		position = _os_.unmarshal_int();
		salutation = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		joinfactiontime = _os_.unmarshal_long();
		bannedtalktime = _os_.unmarshal_long();
		shapeid = _os_.unmarshal_int();
		buildspeedcount = _os_.unmarshal_int();
		teamid = _os_.unmarshal_long();
		teamcount = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		// instanceof also accepts subclasses, and a null argument falls through to the false
		// return.
		if (_o1_ instanceof FactionMember)
		{
			FactionMember _o_ = (FactionMember)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (rolelevel != _o_.rolelevel) return false;
			if (rolecontribution != _o_.rolecontribution) return false;
			if (rolehistorycontribution != _o_.rolehistorycontribution) return false;
			if (lastonlinetime != _o_.lastonlinetime) return false;
			if (position != _o_.position) return false;
			if (!salutation.equals(_o_.salutation)) return false;
			if (school != _o_.school) return false;
			if (joinfactiontime != _o_.joinfactiontime) return false;
			if (bannedtalktime != _o_.bannedtalktime) return false;
			if (shapeid != _o_.shapeid) return false;
			if (buildspeedcount != _o_.buildspeedcount) return false;
			if (teamid != _o_.teamid) return false;
			if (teamcount != _o_.teamcount) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of all fields with silent int overflow. Each long is cast to int, which keeps
		// only its low 32 bits, so a roleid of 4294967301 (2^32 + 5) adds just 5. Equal objects
		// always give equal sums, which keeps this consistent with equals.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += rolelevel;
		_h_ += rolecontribution;
		_h_ += rolehistorycontribution;
		_h_ += (int)lastonlinetime;
		_h_ += position;
		_h_ += salutation.hashCode();
		_h_ += school;
		_h_ += (int)joinfactiontime;
		_h_ += (int)bannedtalktime;
		_h_ += shapeid;
		_h_ += buildspeedcount;
		_h_ += (int)teamid;
		_h_ += teamcount;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Only the length is shown, with a T in front, so a rolename of "Ann" prints as T3. The
		// whole output ends with a comma just before the closing parenthesis.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(rolecontribution).append(",");
		_sb_.append(rolehistorycontribution).append(",");
		_sb_.append(lastonlinetime).append(",");
		_sb_.append(position).append(",");
		_sb_.append("T").append(salutation.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(joinfactiontime).append(",");
		_sb_.append(bannedtalktime).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(buildspeedcount).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(teamcount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
