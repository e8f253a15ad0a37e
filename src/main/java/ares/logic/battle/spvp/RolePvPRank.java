/*
 * A PvP ranking entry for one role, with its list index, name, level, win count, honour and shape.
 * It is written to and read from an OctetsStream in a fixed field order. Equality covers all seven
 * fields.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RolePvPRank implements Marshal
{
	public long roleid;
	public int index;
	public String name;
	public int level;
	public int winnum;
	public int honour;
	public int shape;
	
	public RolePvPRank()
	{
		// Starting name as an empty string lets equals, hashCode and toString call name methods on
		// a default-built entry.
		name = "";
	}
	
	public RolePvPRank(long _roleid_, int _index_, String _name_, int _level_, int _winnum_, int _honour_, int _shape_)
	{
		roleid = _roleid_;
		index = _index_;
		name = _name_;
		level = _level_;
		winnum = _winnum_;
		honour = _honour_;
		shape = _shape_;
	}

	
	public final boolean _validator_()
	{
		boolean _valid_ = true;
		return _valid_;
	}

	
	/**
	 * The order here must match unmarshal field for field. The name is written as UTF-16LE text,
	 * and both sides must use that same charset.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(index);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(winnum);
		_os_.marshal(honour);
		_os_.marshal(shape);
		return _os_;
	}

	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		index = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		winnum = _os_.unmarshal_int();
		honour = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		return _os_;
	}

	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		
		if (_o1_ instanceof RolePvPRank) {
			RolePvPRank _o_ = (RolePvPRank)_o1_;
			if (roleid != _o_.roleid) return false;
			if (index != _o_.index) return false;
			if (!name.equals(_o_.name)) return false;
			if (level != _o_.level) return false;
			if (winnum != _o_.winnum) return false;
			if (honour != _o_.honour) return false;
			if (shape != _o_.shape) return false;
			return true;
		}
		return false;
	}

	
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of roleid are kept, and the int sum wraps on overflow. For example,
		// roleids 1 and 4294967297 add the same amount.
		_h_ += (int)roleid;
		_h_ += index;
		_h_ += name.hashCode();
		_h_ += level;
		_h_ += winnum;
		_h_ += honour;
		_h_ += shape;
		return _h_;
	}
	
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(index).append(",");
		// Only the name's length is printed, after a "T". For example, "Ann" shows as "T3".
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(winnum).append(",");
		_sb_.append(honour).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
