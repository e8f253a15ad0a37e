/*
 * Sends a list of InfoBean values as one message. marshal checks every bean, writes a compact
 * count and then writes each bean. unmarshal reads the count, creates and fills one InfoBean per
 * entry, and then checks the result.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSelectFriends extends __SSelectFriends__
{
	public static final int PROTOCOL_TYPE = 4399430;
	public LinkedList<InfoBean> selectedfriends;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SSelectFriends()
	{
		selectedfriends=new LinkedList<InfoBean>();
	}
	public SSelectFriends(LinkedList<InfoBean> _selectedfriends_)
	{
		selectedfriends = _selectedfriends_;
	}
	/**
	 * The list passes only when every InfoBean passes its own _validator_. An empty list passes.
	 */
	public final boolean _validator_()
	{
		for (InfoBean _v_ : selectedfriends)
			if (!_v_._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(selectedfriends.size());
		for (InfoBean _v_ : selectedfriends)
			_os_.marshal(_v_);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// New beans are added after any already in selectedfriends. Validation covers the combined
		// list, so a bad earlier entry also makes this method throw VerifyError.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			InfoBean _v_ = new InfoBean();
			_v_.unmarshal(_os_);
			selectedfriends.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSelectFriends)
		{
			SSelectFriends _o_ = (SSelectFriends)_o1_;
			if (!selectedfriends.equals(_o_.selectedfriends)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += selectedfriends.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(selectedfriends).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
