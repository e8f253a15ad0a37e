/*
 * Wraps a list of Contribute entries as one protocol message with type 4400112. marshal writes the
 * entry count and then each entry; unmarshal reads them back in the same order. Both call
 * _validator_, which asks every entry to validate itself, and throw VerifyError if any entry
 * fails. equals, hashCode and toString depend only on the list.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFactionContributes extends __SFactionContributes__
{
	public static final int PROTOCOL_TYPE = 4400112;
	public LinkedList< Contribute > contributes;

	protected void process()
	{
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	public SFactionContributes()
	{
		contributes = new LinkedList< ares.logic.faction.contribute.Contribute >();
	}

	/**
	 * Stores the caller's list itself, not a copy, so any later changes the caller makes to it are
	 * what marshal writes.
	 */
	public SFactionContributes(LinkedList< Contribute > _contributes_)
	{
		contributes = _contributes_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		for (Contribute _v_ : contributes) { if (false == (_v_._validator_())) { _successful_ = false; break; } }
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(contributes.size());
		for (Contribute _v_ : contributes) { _os_.marshal(_v_); }
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to whatever the list already holds, so decoding into a fresh
		// instance gives exactly the decoded entries. A count of zero leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			Contribute _v_ = new Contribute();
			_v_.unmarshal(_os_);
			contributes.add(_v_);
		}
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFactionContributes)
		{
			SFactionContributes _o_ = (SFactionContributes)_o1_;
			if (false == contributes.equals(_o_.contributes)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += contributes.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(contributes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
