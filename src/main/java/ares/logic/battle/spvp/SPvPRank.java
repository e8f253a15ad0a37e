/*
 * Serialisable rank payload holding the caller's own rank entry and a list of other entries, each
 * kept as a raw byte block. marshal writes myrank, then a compact count, then each list item, and
 * unmarshal reads them back in that same order, so the two methods must change together.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;

public class SPvPRank implements Marshal
{
	public Octets myrank;
	public ArrayList<Octets> list;

	public SPvPRank()
	{
		myrank = new Octets();
		list = new ArrayList<Octets>();
	}

	public SPvPRank(Octets _myrank_, ArrayList<Octets> _list_)
	{
		myrank = _myrank_;
		list = _list_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(myrank);
		_os_.compact_uint32(list.size());
		for (Octets _v_ : list)
		{
			_os_.marshal(_v_);
		}

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		myrank = _os_.unmarshal_Octets();
		// Reads the compact count and appends that many entries; they are added to the existing
		// list, so unmarshalling into a non-empty instance keeps the old entries too.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			Octets _v_ = _os_.unmarshal_Octets();
			list.add(_v_);
		}

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof SPvPRank)
		{
			SPvPRank _o_ = (SPvPRank) _o1_;
			if (!myrank.equals(_o_.myrank))
				return false;

			if (!list.equals(_o_.list))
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
		_h_ += myrank.hashCode();
		// Sums the two hashes, matching equals, which compares both fields.
		_h_ += list.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Shows only the byte length of myrank, e.g. B12 for a 12-byte block, not its contents.
		_sb_.append("B").append(myrank.size()).append(",");
		_sb_.append(list).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
