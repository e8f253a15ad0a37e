/*
 * Carries one int, ishide, as protocol message type 4391036. It is written by marshal and read
 * back by unmarshal, and it is the only input to equals, hashCode, toString and compareTo.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendLocation extends __SSendLocation__
{
	public static final int PROTOCOL_TYPE = 4391036;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This repeats the PROTOCOL_TYPE literal, so the two must change together.
		return 4391036;
	}

	public int ishide;

	public SSendLocation()
	{
	}

	public SSendLocation(int _ishide_)
	{
		this.ishide = _ishide_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.ishide);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The read uses unmarshal_int to match the int that marshal writes.
		this.ishide = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SSendLocation)
		{
			SSendLocation _o_ = (SSendLocation)_o1_;
			if (this.ishide != _o_.ishide)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is simply the ishide value, so 1 hashes to 1.
		_h_ += this.ishide;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.ishide).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SSendLocation _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The result is a plain int difference. For example, 1 against 0 gives 1.
		_c_ = this.ishide - _o_.ishide;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
