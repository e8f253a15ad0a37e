/*
 * Wraps an ArrayList of ContributeChange records as the protocol message with type 4400119. The
 * count goes out first, then each change in list order, and unmarshal reads the same layout back.
 * _validator_ runs on both sides and stops at the first change that fails, which turns into a
 * VerifyError.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFreshContributes extends __SFreshContributes__
{
	public static final int PROTOCOL_TYPE = 4400119;
	public ArrayList< ContributeChange > changes;

	protected void process()
	{
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	public SFreshContributes()
	{
		changes = new ArrayList< ContributeChange >();
	}

	/**
	 * The list is kept by reference, so edits the caller makes after construction change what is
	 * sent.
	 */
	public SFreshContributes(ArrayList< ContributeChange > _changes_)
	{
		changes = _changes_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		for (ContributeChange _v_ : changes) { if (false == (_v_._validator_())) { _successful_ = false; break; } }
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(changes.size());
		for (ContributeChange _v_ : changes) { _os_.marshal(_v_); }
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Appends rather than replaces, so an instance that already holds changes ends up with old
		// and decoded entries mixed.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ContributeChange _v_ = new ContributeChange();
			_v_.unmarshal(_os_);
			changes.add(_v_);
		}
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFreshContributes)
		{
			SFreshContributes _o_ = (SFreshContributes)_o1_;
			if (false == changes.equals(_o_.changes)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += changes.hashCode();
		return _h_;
	}

	public String toString()
	{
		// An empty list prints as "([],)", because a comma always follows the list.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(changes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
