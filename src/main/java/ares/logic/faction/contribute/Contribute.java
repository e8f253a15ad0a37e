/*
 * A marshallable record of one role's contribution: role id and name, level, shape id, faction
 * position, item id, current count and contribution time. marshal and unmarshal share one field
 * order, and equals, hashCode and toString cover all eight fields. Unlike the protocol classes, it
 * never calls _validator_ while reading or writing.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class Contribute implements Marshal{
	public long roleid;
	public String rolename;
	public short level;
	public short shapeid;
	public short factionpos;
	public int itemid;
	public int currentnum;
	public long contributetime;

	/**
	 * Only rolename needs a value; an empty string lets equals, hashCode and toString run without
	 * a null check.
	 */
	public Contribute()
	{
		rolename = "";
	}

	public Contribute(long _roleid_, String _rolename_, short _level_, short _shapeid_, short _factionpos_, int _itemid_, int _currentnum_, long _contributetime_)
	{
		super();
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shapeid = _shapeid_;
		this.factionpos = _factionpos_;
		this.itemid = _itemid_;
		this.currentnum = _currentnum_;
		this.contributetime = _contributetime_;
	}

	/**
	 * Always true; ContributeChange still calls it from its own check.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Order: roleid (long), rolename (UTF-16LE), level, shapeid and factionpos (shorts), itemid
	 * and currentnum (ints), contributetime (long). unmarshal must follow the same sequence and
	 * widths.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.roleid);
		_os_.marshal(this.rolename,"UTF-16LE");
		_os_.marshal(this.level);
		_os_.marshal(this.shapeid);
		_os_.marshal(this.factionpos);
		_os_.marshal(this.itemid);
		_os_.marshal(this.currentnum);
		_os_.marshal(this.contributetime);
		return _os_;
	}

	/**
	 * Reads shorts with unmarshal_short to match the widths marshal writes; reading an int there
	 * would shift every later field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.roleid = _os_.unmarshal_long();
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.level = _os_.unmarshal_short();
		this.shapeid = _os_.unmarshal_short();
		this.factionpos = _os_.unmarshal_short();
		this.itemid = _os_.unmarshal_int();
		this.currentnum = _os_.unmarshal_int();
		this.contributetime = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Contribute)
		{
			Contribute _o_ = (Contribute)_o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.level != _o_.level) return false;
			if (this.shapeid != _o_.shapeid) return false;
			if (this.factionpos != _o_.factionpos) return false;
			if (this.itemid != _o_.itemid) return false;
			if (this.currentnum != _o_.currentnum) return false;
			if (this.contributetime != _o_.contributetime) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Compound += on an int narrows the long fields, so roleid 4294967297 (2^32 + 1) adds only 1
	 * and contributetime adds only its low 32 bits.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.level;
		_h_ += this.shapeid;
		_h_ += this.factionpos;
		_h_ += this.itemid;
		_h_ += this.currentnum;
		_h_ += this.contributetime;
		return _h_;
	}

	/**
	 * The name appears only as "T" plus its length, so "Lee" prints as T3.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(this.shapeid).append(",");
		_sb_.append(this.factionpos).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.currentnum).append(",");
		_sb_.append(this.contributetime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
