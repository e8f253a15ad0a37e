/*
 * Message carrying a set of integer ids, sent as a compact count followed by each id as an int;
 * process does nothing.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

public class SXiekes extends __SXiekes__
{
	public final static int PROTOCOL_TYPE = 4399482;

	public HashSet<Integer> xiekeids;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SXiekes()
	{
		xiekeids = new HashSet<Integer>();
	}

	/**
	 * Stores the given set by reference; it must be non-null for marshal, equals and hashCode.
	 */
	public SXiekes(HashSet<Integer> _xiekeids_)
	{
		this.xiekeids = _xiekeids_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(xiekeids.size());
		// HashSet iteration order is unspecified, so ids may go out in any order; the reader
		// rebuilds a set, so order carries no meaning.
		for (Integer _v_ : xiekeids)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Adds into the existing set, so repeated ids collapse: a count of 3 with ids 7, 7, 9
		// leaves two entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			xiekeids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SXiekes)
		{
			SXiekes _o_ = (SXiekes)_o1_;
			if (!xiekeids.equals(_o_.xiekeids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;;
		_h_ += xiekeids.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiekeids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
