/*
 * Carries a list of strings, usednamelist, as protocol message type 4391022. marshal writes a
 * compact count and then each string in UTF-16LE. unmarshal reads the count and decodes that many
 * strings into the list. Equality, hashing and toString delegate to the list.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRoleUsedName extends __SRoleUsedName__
{
	public static final int PROTOCOL_TYPE = 4391022;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		return 4391022;
	}

	public ArrayList<String> usednamelist;

	public SRoleUsedName()
	{
		// The list is created empty so that unmarshal has something to add into.
		usednamelist = new ArrayList<String>();
	}

	public SRoleUsedName(ArrayList<String> _usednamelist_)
	{
		this.usednamelist = _usednamelist_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count is written first through compact_uint32, then each name in list order. An
		// empty list writes only a count of zero.
		_os_.compact_uint32(usednamelist.size());
		for (String _v_ : usednamelist)
			_os_.marshal(_v_, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The loop runs count times, counting down to zero. Decoded names are appended to the
		// current list rather than replacing it, so any names already present stay ahead of the
		// decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			this.usednamelist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRoleUsedName)
		{
			SRoleUsedName _o_ = (SRoleUsedName)_o1_;
			// ArrayList.equals compares element by element in order, so ["a","b"] does not equal
			// ["b","a"].
			if (!this.usednamelist.equals(_o_.usednamelist))
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.usednamelist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.usednamelist).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}
}
