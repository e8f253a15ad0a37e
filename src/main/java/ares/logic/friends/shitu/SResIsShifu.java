/*
 * Carries one byte, isshifu, as the message with type id 4399517; marshal writes it, unmarshal
 * reads it back, and the validator always passes. equals, hashCode and compareTo use that byte
 * alone, so equal values give equal hashes and a compare result of 0.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResIsShifu extends __SResIsShifu__
{
	public static final int PROTOCOL_TYPE = 4399517;
	public byte isshifu;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399517;
	}
	public SResIsShifu()
	{
	}
	/**
	 * The value is stored as given, and the validator places no limit on it.
	 */
	public SResIsShifu(byte _isshifu_)
	{
		this.isshifu=_isshifu_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.isshifu);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		isshifu=_os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SResIsShifu)
		{
			SResIsShifu _o_ = (SResIsShifu)_o1_;
			if (isshifu != _o_.isshifu) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += isshifu;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isshifu).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(SResIsShifu _o_)
	{
		// Subtracts the widened bytes; for example, 0 against 1 gives -1. This cannot overflow,
		// since both values lie in -128 to 127.
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = isshifu - _o_.isshifu;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
