/*
 * Carries one byte, isshowred, as the message with type id 4399524; marshal and unmarshal move
 * just that byte, and the validator always passes. equals, hashCode and compareTo depend on that
 * byte alone.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResCanYanshou extends __SResCanYanshou__
{
	/**
	 * Must equal the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4399524;
	public byte isshowred;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399524;
	}
	public SResCanYanshou()
	{
	}
	public SResCanYanshou(byte _isshowred_)
	{
		this.isshowred=_isshowred_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.isshowred);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		// Reads one byte, the only field marshal writes for this message.
		isshowred=_os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SResCanYanshou)
		{
			SResCanYanshou _o_ = (SResCanYanshou)_o1_;
			if (isshowred != _o_.isshowred) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += isshowred;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isshowred).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(SResCanYanshou _o_)
	{
		// Both bytes widen to int before subtracting, so the result stays within -255 to 255; for
		// example, 1 against 0 gives 1.
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = isshowred - _o_.isshowred;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
