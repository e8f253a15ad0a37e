/*
 * Carries a list of SimplePet entries as one marshalled unit. marshal writes a compact unsigned
 * count followed by each entry in list order, and unmarshal reads the count back and rebuilds that
 * many entries in the same order. Validation, equality and hashing all defer to the list and its
 * elements.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class PetShareListInfo implements Marshal
{
	public LinkedList<SimplePet> petlist;

	public PetShareListInfo()
	{
		this.petlist = new LinkedList<SimplePet>();
	}

	/**
	 * Stores the given list itself, so later changes made through the caller's reference show up
	 * here.
	 */
	public PetShareListInfo(LinkedList<SimplePet> _petlist_)
	{
		this.petlist = _petlist_;
	}

	/**
	 * Passes only if every entry passes its own check; an empty list passes.
	 */
	public final boolean _validator_()
	{
		for (SimplePet _v_ : this.petlist)
		{
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.compact_uint32(this.petlist.size());
		for (SimplePet _v_ : this.petlist)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	/**
	 * Decoded entries are appended to whatever petlist already holds, so a list of 2 read into an
	 * instance holding 1 ends with 3 entries.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			SimplePet _v_;
			_v_ = new SimplePet();
			_v_.unmarshal(_os_);
			this.petlist.add(_v_);
		}
		return _os_;
	}

	/**
	 * LinkedList equality compares element by element, so the same pets in a different order are
	 * not equal.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetShareListInfo)
		{
			PetShareListInfo _o_ = (PetShareListInfo) _o1_;
			if (!this.petlist.equals(_o_.petlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.petlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
