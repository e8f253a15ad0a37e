/*
 * Holds one ordered list of int fighter ids and encodes it as a compact count followed by each id,
 * decoding in the same order. Unlike the message classes, it has no protocol type, and its marshal
 * and unmarshal never call the validator. SFormationPlanMap uses it as the value type of its map.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFormationPlan implements Marshal
{
	/* 编制列表
		 */
	public  LinkedList<Integer> fighterlist;
	public SFormationPlan()
	{
		fighterlist = new LinkedList<Integer>();
	}

	public SFormationPlan(LinkedList<Integer> _fighterlist_)
	{
		// The caller's list is kept as is, so sharing it between plans shares the contents.
		this.fighterlist = _fighterlist_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.compact_uint32(fighterlist.size());
		for (Integer _v_ : fighterlist)
			_os_.marshal(_v_.intValue());
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// A zero count reads no ints and leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_;
			_v_ = _os_.unmarshal_int();
			fighterlist.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFormationPlan)
		{
			SFormationPlan _o_ = (SFormationPlan)_o1_;
			if (!fighterlist.equals(_o_.fighterlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Two plans with equal lists hash alike, matching equals.
		_h_ += fighterlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighterlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
