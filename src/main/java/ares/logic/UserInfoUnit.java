/*
 * Holds one key and value pair of strings and writes and reads it as two UTF-16LE strings, key
 * first. Unlike the message classes, it has no type id, and its marshal and unmarshal never call
 * the validator.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One key and value of the device information a client reports.
 */
public class UserInfoUnit implements Marshal
{
	// tag_property_def_begin
	public String              key;
	public String              value;
	// tag_property_def_end

	public UserInfoUnit()
	{
		// Empty defaults let equals, hashCode and toString call methods on both fields without
		// null checks.
		key = "";
		value = "";
	}
	public UserInfoUnit(String _key_ , String _value_)
	{
		this.key = _key_;
		this.value = _value_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(key, "UTF-16LE");
		_os_.marshal(value, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Key first, then value, the order marshal writes them.
		key = _os_.unmarshal_String("UTF-16LE");
		value = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof UserInfoUnit)
		{
			UserInfoUnit _o_ = (UserInfoUnit)_o1_;
			if ( !key.equals(_o_.key) ) return false;
			if ( !value.equals(_o_.value) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += key.hashCode();
		// Summing makes the hash symmetric: key a with value b hashes like key b with value a,
		// though equals tells them apart.
		_h_ += value.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(key.length()).append(",");
		_sb_.append("T").append(value.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
