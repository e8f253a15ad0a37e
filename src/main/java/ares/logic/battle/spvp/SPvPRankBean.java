/*
 * Wire record for one rank row: role id, position, name, level, win count, score and shape.
 * marshal and unmarshal handle the fields in one fixed order, with the name as UTF-16LE text, so a
 * field added or moved must be changed in both methods alike. equals compares every field and
 * hashCode sums them.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPvPRankBean implements Marshal
{
	public long roleid;        // 角色ID
	public int index;          // 角色排行
	public String rolename;    // 角色名
	public int level;          // 角色等级
	public int winnum;         // 角色胜利次数
	public int rankvalue;      // 角色得分
	public int shape;          // 角色形象

	public SPvPRankBean()
	{
		// Starts the name empty rather than null, so equals, hashCode and toString can call
		// methods on it in a fresh instance.
		rolename = "";
	}

	public SPvPRankBean(long _roleid_, int _index_, String _rolename_, int _level_, int _winnum_, int _rankvalue_,
			int _shape_)
	{
		roleid = _roleid_;
		index = _index_;
		rolename = _rolename_;
		level = _level_;
		winnum = _winnum_;
		rankvalue = _rankvalue_;
		shape = _shape_;
	}

	/**
	 * Always returns true; no field is checked.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(index);
		// The name is written as UTF-16LE, and unmarshal must decode it with the same charset.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(winnum);
		_os_.marshal(rankvalue);
		_os_.marshal(shape);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		index = _os_.unmarshal_int();
		// Reads in exactly the order marshal writes: long, int, string, then four ints.
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		winnum = _os_.unmarshal_int();
		rankvalue = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof SPvPRankBean)
		{
			SPvPRankBean _o_ = (SPvPRankBean) _o1_;
			if (roleid != _o_.roleid)
				return false;

			if (index != _o_.index)
				return false;

			if (!rolename.equals(_o_.rolename))
				return false;

			if (level != _o_.level)
				return false;

			if (winnum != _o_.winnum)
				return false;

			if (rankvalue != _o_.rankvalue)
				return false;

			if (shape != _o_.shape)
				return false;

			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid, so ids that differ only in the high bits
		// add the same amount; equals still tells them apart.
		_h_ += (int) roleid;
		_h_ += index;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += winnum;
		_h_ += rankvalue;
		_h_ += shape;
		// A plain sum lets swapped values collide, e.g. winnum 3 with rankvalue 5 hashes the same
		// as winnum 5 with rankvalue 3.
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(index).append(",");
		// Shows the name's length, not the name itself, e.g. T4 for a four-character name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(winnum).append(",");
		_sb_.append(rankvalue).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
