/*
 * Carries a single int step as a message. It is written and read through OctetsStream as one int,
 * and its _validator_ accepts every value.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SStartBaiTang extends __SStartBaiTang__
{
	public static final int PROTOCOL_TYPE = 4399481;
	public int step;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * step stays 0 until it is set or read from a stream.
	 */
	public SStartBaiTang()
	{
	}
	public SStartBaiTang(int _step_)
	{
		step = _step_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(step);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		step = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SStartBaiTang)
		{
			SStartBaiTang _o_ = (SStartBaiTang)_o1_;
			if (step != _o_.step) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)step;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(step).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(SStartBaiTang _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Plain subtraction orders instances by step. For example, 5 against 2 gives 3, a positive
		// result, and equal steps give 0.
		_c_ = step - _o_.step;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
