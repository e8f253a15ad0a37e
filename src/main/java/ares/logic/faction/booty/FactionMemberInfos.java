/*
 * Wire record for one faction member in the weiwang summary, filled by
 * FactionBooty.getSWeiwangInfo. Fields are marshalled in declaration order, with the name as
 * UTF-16LE and roleid as a long. unmarshal reads them back in the same order to stay aligned with
 * the stream. equals compares all six fields and hashCode sums them, so the two agree.
 */
package ares.logic.faction.booty;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionMemberInfos implements Marshal 
{
	public String  rolename; //角色名字
	public int     rolelevel; //角色等级
	public int     position; //在帮派职位Id
	public int     weiwang; //在帮派的威望数量
	public int     school; //角色职业
	public long    roleid; //角色Id
	
	public FactionMemberInfos()
	{
		// Starts as a non-null value because equals, hashCode and toString call methods on
		// rolename.
		rolename = "";
	}

	public FactionMemberInfos(String _rolename_, int _rolelevel_, int _position_, int _weiwang_, int _school_, long _roleid_)
	{
		this.rolename = _rolename_;
		this.rolelevel = _rolelevel_;
		this.position = _position_;
		this.weiwang = _weiwang_;
		this.school = _school_;
		this.roleid = _roleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(rolelevel);
		_os_.marshal(position);
		_os_.marshal(weiwang);
		_os_.marshal(school);
		// roleid is the only long field; every field before it is an int apart from the leading
		// string.
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.rolelevel = _os_.unmarshal_int();
		this.position = _os_.unmarshal_int();
		this.weiwang = _os_.unmarshal_int();
		this.school = _os_.unmarshal_int();
		// Reading must mirror marshal exactly: name, level, position, weiwang, school, then id.
		this.roleid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionMemberInfos) 
		{
			FactionMemberInfos _o_ = (FactionMemberInfos)_o1_;
			if (!rolename.equals(_o_.rolename)) return false;
			if (rolelevel != _o_.rolelevel) return false;
			if (position != _o_.position) return false;
			if (weiwang != _o_.weiwang) return false;
			if (school != _o_.school) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += rolename.hashCode();
		_h_ += rolelevel;
		_h_ += position;
		_h_ += weiwang;
		_h_ += school;
		// The cast keeps only the low 32 bits of roleid, so ids 1 and 4294967297 both contribute
		// 1.
		_h_ += (int)roleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints T and the name length rather than the name, for example T6 for a six-character
		// name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(position).append(",");
		_sb_.append(weiwang).append(",");
		_sb_.append(school).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
