package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReturnYingfuExp extends __SReturnYingfuExp__
{
	public static final int PROTOCOL_TYPE = 4391014;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This literal duplicates PROTOCOL_TYPE, so the two must be kept in step.
		return 4391014;
	}

	public long yingfuexp;

	public SReturnYingfuExp()
	{
	}

	public SReturnYingfuExp(long _yingfuexp_)
	{
		this.yingfuexp = _yingfuexp_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.yingfuexp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The read uses unmarshal_long to match the long that marshal writes. A different width
		// would misalign any fields that follow.
		this.yingfuexp = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SReturnYingfuExp)
		{
			SReturnYingfuExp _o_ = (SReturnYingfuExp)_o1_;
			if (this.yingfuexp != _o_.yingfuexp)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits survive the cast. For example, 4294967296 hashes to 0.
		_h_ += (int)this.yingfuexp;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A value of 250 prints as "(250,)", with a trailing comma.
		_sb_.append(this.yingfuexp).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SReturnYingfuExp _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.yingfuexp - _o_.yingfuexp);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
