/*
 * Holds one team member's record and serializes it field by field to an OctetsStream: a long, two
 * ints, a UTF-16LE string, two more ints, another UTF-16LE string and a byte. unmarshal reads the
 * exact same sequence, so any field added, removed or reordered must change both methods together.
 * equals compares every field, and hashCode adds them up.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TeamInfo implements Marshal 
{
	public long roleid;
	public int level;
	public int num;
	public String name;
	public int position;
	public int camp;
	public String factionname;
//是否匿名
	public byte isanony;

	public TeamInfo () 
	{
		name = "";
		factionname = "";
	}

	public TeamInfo (long _roleid_, int _level_, int _num_, String _name_, int _position_, int _camp_, String _factionname_, byte _isanony_) 
	{
		this.roleid = _roleid_;
		this.level = _level_;
		this.num = _num_;
		this.name = _name_;
		this.position = _position_;
		this.camp = _camp_;
		this.factionname = _factionname_;
		this.isanony = _isanony_;
	}

	public final boolean _validator_ () 
    	{
    	// No field has a constraint here, so validation always passes.
    	return true;
    	}

	public OctetsStream marshal (OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(level);
		_os_.marshal(num);
		_os_.marshal(name,"UTF-16LE");
		_os_.marshal(position);
		_os_.marshal(camp);
		_os_.marshal(factionname,"UTF-16LE");
		_os_.marshal(isanony);
		return _os_;
	}

	public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		level = _os_.unmarshal_int();
		num = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		position = _os_.unmarshal_int();
		camp = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		isanony = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TeamInfo) 
		{
		TeamInfo _o_ = (TeamInfo)_o1_;
		if (roleid != _o_.roleid) return false;
		if (level != _o_.level) return false;
		if (num != _o_.num) return false;
		if (!name.equals(_o_.name)) return false;
		if (position != _o_.position) return false;
		if (camp != _o_.camp) return false;
		if (!factionname.equals(_o_.factionname)) return false;
		if (isanony != _o_.isanony) return false;
		return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits: roleid 4294967297 (2^32 + 1) contributes 1. The
		// running sum may overflow and wraps silently.
		_h_ += (int)roleid;
		_h_ += level;
		_h_ += num;
		_h_ += name.hashCode();
		_h_ += position;
		_h_ += camp;
		_h_ += factionname.hashCode();
		_h_ += isanony;
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(num).append(",");
		// Prints only the string's length, prefixed with T: a name of "abc" appears as T3.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(position).append(",");
		_sb_.append(camp).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
