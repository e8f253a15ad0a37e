/*
 * Carries one role's id, faction name, role name, level, shape, school and an anonymity byte as a
 * message of type 4400236. marshal writes the fields in declaration order, with both strings as
 * UTF-16LE, and unmarshal reads them back in that order. The validator always returns true, so the
 * VerifyError checks in both methods never fire. process is empty, and equals and hashCode use all
 * seven fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SClickPvpFactionStealHead extends __SClickPvpFactionStealHead__
{
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Names start as empty strings so equals, hashCode and toString do not hit null on a default
	 * instance.
	 */
	public SClickPvpFactionStealHead()
	{
		factionname = "";
		rolename = "";
	}

	public SClickPvpFactionStealHead(long _roleid_, String _factionname_, String _rolename_, int _level_, int _shape_, int _school_, byte _isanony_)
	{
		this.roleid = _roleid_;
		this.factionname = _factionname_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shape = _shape_;
		this.school = _school_;
		this.isanony = _isanony_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Writes a long, two strings, three ints and a byte; unmarshal reads exactly this
		// sequence, so both must change together.
		_os_.marshal(roleid);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(school);
		_os_.marshal(isanony);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		isanony = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClickPvpFactionStealHead)
		{
			SClickPvpFactionStealHead _o_ = (SClickPvpFactionStealHead)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (school != _o_.school) return false;
			if (isanony != _o_.isanony) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		// The cast keeps only the low 32 bits of the id, so ids that differ only in their upper
		// bits hash alike, which stays consistent with equals.
		_h_ += (int)roleid;
		_h_ += factionname.hashCode();
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += school;
		_h_ += isanony;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Both names are logged as "T" plus their length, e.g. "T4" for a four-character name.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(school).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4400236;

	public long roleid; // 被抢头像玩家id
	public String factionname; //仙盟名称
	public String rolename; //角色名字
	public int level; //角色等级
	public int shape; //角色 模型
	public int school; //职业
	public byte isanony; //是否匿名 // 0匿名 1非匿名
}
