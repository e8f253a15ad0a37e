/*
 * Carries one name string: marshal writes it as UTF-16LE text and unmarshal decodes it with the
 * same charset, so both ends must agree on that encoding.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A random name for a new role.
 */
public class SGiveNameByQianTong extends __SGiveNameByQianTong__
{
	public static final int PROTOCOL_TYPE = 4390923;
	// tag_property_def_begin
	public String              name;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390923;
	}
	public SGiveNameByQianTong()
	{
		// Starts as the empty string so equals, hashCode and toString, which call methods on name,
		// work on a default-built message; a null passed to the other constructor would make them
		// throw.
		name = "";
	}
	public SGiveNameByQianTong(String _name_)
	{
		this.name = _name_;
	}
	public final boolean _validator_()
	{
		// Always true, so no VerifyError is thrown.
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(name, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		name = _os_.unmarshal_String("UTF-16LE");
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGiveNameByQianTong)
		{
			SGiveNameByQianTong _o_ = (SGiveNameByQianTong)_o1_;
			if ( !name.equals(_o_.name) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += name.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the length after a T, not the text: "Li" gives "(T2,)".
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
