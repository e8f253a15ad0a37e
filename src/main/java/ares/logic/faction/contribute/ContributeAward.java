/*
 * A marshallable award line: a role name, an item id and an item count. The name is written as
 * UTF-16LE followed by the two ints, and unmarshal reads the three fields back in that order.
 * equals, hashCode and toString compare, sum or print all three fields. The check is always true
 * and is not called during reading or writing.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ContributeAward implements Marshal{
	public String rolename;
	public int itemid;
	public int itemnum;

	/**
	 * Starts rolename as an empty string so equals, hashCode and toString can run on a fresh
	 * instance.
	 */
	public ContributeAward()
	{
		rolename = "";
	}

	public ContributeAward(String _rolename_, int _itemid_, int _itemnum_)
	{
		super();
		this.rolename = _rolename_;
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Name first, then itemid, then itemnum; this order must match unmarshal.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.rolename,"UTF-16LE");
		_os_.marshal(this.itemid);
		_os_.marshal(this.itemnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.itemid = _os_.unmarshal_int();
		this.itemnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ContributeAward)
		{
			ContributeAward _o_ = (ContributeAward)_o1_;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.itemid != _o_.itemid) return false;
			if (this.itemnum != _o_.itemnum) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Plain sum, so ("A", 2, 5) and ("A", 5, 2) hash the same.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.rolename.hashCode();
		_h_ += this.itemid;
		_h_ += this.itemnum;
		return _h_;
	}

	/**
	 * Prints the name as "T" plus its length; an empty name gives T0.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.itemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
