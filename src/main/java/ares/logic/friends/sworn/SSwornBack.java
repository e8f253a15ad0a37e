/*
 * Protocol message 4399860 that carries a role id and an agree flag byte. marshal writes the long
 * and then the byte, and unmarshal must read them in that same order. compareTo orders first by
 * role id and then by the flag.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSwornBack extends __SSwornBack__
{
	public final static int PROTOCOL_TYPE = 4399860;
	
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4399860;
	}
	
	public long swornroleid;  //roleid
	public byte isagree;  //同意否
	
	public SSwornBack()
	{
	}
	
	public SSwornBack(long _swornroleid_, byte _isagree_)
	{
		swornroleid = _swornroleid_;
		isagree = _isagree_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(swornroleid);
		_os_.marshal(isagree);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		swornroleid= _os_.unmarshal_long();
		isagree= _os_.unmarshal_byte();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSwornBack)
		{
			SSwornBack _o_ = (SSwornBack)_o1_;
			if (swornroleid != _o_.swornroleid) return false;
			if (isagree != _o_.isagree) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		// Compound assignment narrows the sum back to int, so only the low 32 bits of the role id
		// count toward the hash.
		_h_ += swornroleid;
		_h_ += isagree;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(swornroleid).append(",");
		_sb_.append(isagree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SSwornBack _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result; role id
		// 10 against 7 gives 1.
		_c_ = Long.signum(swornroleid - _o_.swornroleid);
		if (0 != _c_) return _c_;
		// When the role ids are equal, the flag decides the order: 1 against 0 gives 1.
		_c_ = isagree - _o_.isagree;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
