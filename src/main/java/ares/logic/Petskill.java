/*
 * Holds one pet skill record and its binary form. The six fields are written and read in one fixed
 * order, so marshal and unmarshal must change together. Equality compares all six fields.
 * compareTo orders by the same fields, in declaration order, returning at the first one that
 * differs.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class Petskill implements Marshal, Comparable<Petskill>
{
	public int skillid;
	public int skillexp;
	public byte skilltype;
	public int addskilledge;
	public int addlevel;
	public long addskilltime;

	public Petskill()
	{

	}

	public Petskill(int _skillid_, int _skillexp_, byte _skilltype_, int _addskilledge_, int _addlevel_
			,long _addskilltime_)
	{
		this.skillid = _skillid_;
		this.skillexp = _skillexp_;
		this.skilltype = _skilltype_;
		this.addskilledge = _addskilledge_;
		this.addlevel = _addlevel_;
		this.addskilltime = _addskilltime_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * The write order here is the wire layout: four int fields with a byte after the first two,
	 * then a trailing long.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.skillid);
		_os_.marshal(this.skillexp);
		_os_.marshal(this.skilltype);
		_os_.marshal(this.addskilledge);
		_os_.marshal(this.addlevel);
		_os_.marshal(this.addskilltime);
		return _os_;
	}

	/**
	 * Reads must mirror marshal exactly; swapping any two lines would shift every later field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.skillid = _os_.unmarshal_int();
		this.skillexp = _os_.unmarshal_int();
		this.skilltype = _os_.unmarshal_byte();
		this.addskilledge = _os_.unmarshal_int();
		this.addlevel = _os_.unmarshal_int();
		this.addskilltime = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Petskill)
		{
			Petskill _o_ = (Petskill) _o1_;
			if (this.skillid != _o_.skillid) return false;
			if (this.skillexp != _o_.skillexp) return false;
			if (this.skilltype != _o_.skilltype) return false;
			if (this.addskilledge != _o_.addskilledge) return false;
			if (this.addlevel != _o_.addlevel) return false;
			if (this.addskilltime != _o_.addskilltime) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adding the long into an int through += narrows the total back to int, so only the low 32
	 * bits of the sum are kept.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.skillid;
		_h_ += this.skillexp;
		_h_ += this.skilltype;
		_h_ += this.addskilledge;
		_h_ += this.addlevel;
		_h_ += this.addskilltime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.skillid).append(",");
		_sb_.append(this.skillexp).append(",");
		_sb_.append(this.skilltype).append(",");
		_sb_.append(this.addskilledge).append(",");
		_sb_.append(this.addlevel).append(",");
		_sb_.append(this.addskilltime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The first differing field decides the result. For example, skillid 5 against 3 returns 2
	 * without looking at the other fields.
	 */
	public int compareTo(Petskill _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.skillid - _o_.skillid;
		if (0 != _c_) return _c_;
		_c_ = this.skillexp - _o_.skillexp;
		if (0 != _c_) return _c_;
		// Both bytes are promoted to int before subtracting, so the difference always lies between
		// -255 and 255.
		_c_ = (int)(this.skilltype - _o_.skilltype);
		if (0 != _c_) return _c_;
		_c_ = this.addskilledge - _o_.addskilledge;
		if (0 != _c_) return _c_;
		_c_ = this.addlevel - _o_.addlevel;
		if (0 != _c_) return _c_;
		// Long.signum reduces the long difference to -1, 0 or 1, so it fits in the int result.
		_c_ = Long.signum(this.addskilltime - _o_.addskilltime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
