/*
 * Carries one sworn name as protocol message 4399865. marshal writes the name as a UTF-16LE string
 * and unmarshal reads it back the same way. process is empty, so receiving this message does
 * nothing in this class.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCheckSwornName extends __SCheckSwornName__
{
	public final static int PROTOCOL_TYPE = 4399865;
	
	protected void process()
	{
	}
	
	public int getType()
	{
		// This value must stay equal to PROTOCOL_TYPE, so change both together.
		return 4399865;
	}
	
	public String swornname;  //结义名字
	
	public SCheckSwornName()
	{
		swornname = "";
	}
	
	public SCheckSwornName(String _swornname_)
	{
		swornname = _swornname_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		// The encoding must match the one in unmarshal, or the name comes back with different
		// characters.
		_os_.marshal(swornname, "UTF-16LE");
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		swornname= _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCheckSwornName)
		{
			SCheckSwornName _o_ = (SCheckSwornName)_o1_;
			if (!swornname.equals(_o_.swornname)) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += swornname.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the name's length, not its text; a four-character name prints as "(T4,)".
		_sb_.append("T").append(swornname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
