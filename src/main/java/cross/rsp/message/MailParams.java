/*
 * Wraps an ordered list of strings as a nested value that other messages embed. It writes a count
 * and then each string in UTF-16LE, and reads them back in the same order.
 */
package cross.rsp.message;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class MailParams implements Marshal
{

	public
	LinkedList<String> params;

	public
	MailParams() 
	{
		params = new LinkedList<String>();

	}

	public 
	MailParams(
			LinkedList<String> _params_
			) 
	{
		params = _params_;

	}

	public final boolean _validator_() 
	{
		return true;
	}

	/**
	 * CSAddMail runs _validator_ on each entry before this is called.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.compact_uint32(params.size());
		for (String _v_ : params) { _os_.marshal(_v_, "UTF-16LE"); }

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{

		// Appends to the current list, so decoding into a used instance keeps its old strings
		// first.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			String _v_; 
			_v_ = _os_.unmarshal_String("UTF-16LE"); 
			params.add(_v_);
		}

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MailParams) 
		{
			MailParams _o_ = (MailParams)_o1_;
			if (!params.equals(_o_.params)) return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;

		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() 
	{
		// Prints the list between brackets with a trailing comma, e.g. ([a, b],) for two strings a
		// and b.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
