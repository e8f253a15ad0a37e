/*
 * Wraps a list of name strings as one message. It is written to an OctetsStream as a compact
 * element count followed by each string in UTF-16LE, and read back in the same way.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SMutualfriendInfo extends __SMutualfriendInfo__
{
	public static final int PROTOCOL_TYPE = 4399743;
	public LinkedList<String> names;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SMutualfriendInfo()
	{
		names=new LinkedList<String>();
	}
	public SMutualfriendInfo(LinkedList<String> _names_)
	{
		names = _names_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count goes first so that unmarshal knows how many strings follow. An empty list
		// writes only a zero count.
		_os_.compact_uint32(names.size());
		for (String _v_ : names)
			_os_.marshal(_v_, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Strings that are read are appended to names. Unmarshalling into an instance whose list
		// already has entries therefore keeps those entries ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			names.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMutualfriendInfo)
		{
			SMutualfriendInfo _o_ = (SMutualfriendInfo)_o1_;
			if (!names.equals(_o_.names)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += names.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(names).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
