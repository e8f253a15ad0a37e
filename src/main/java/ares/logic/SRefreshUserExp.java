/*
 * Carries one long curexp: marshal writes it as a long, unmarshal reads it with unmarshal_long,
 * and equals, hashCode and toString use it alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's experience now.
 */
public class SRefreshUserExp extends __SRefreshUserExp__
{
	public static final int PROTOCOL_TYPE = 4390937;
	// tag_property_def_begin
	public long                curexp;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390937;
	}
	public SRefreshUserExp()
	{
	}
	public SRefreshUserExp(long _curexp_)
	{
		// A long, so values beyond the int range pass through intact; nothing checks for
		// negatives.
		this.curexp = _curexp_;
	}
	/**
	 * Always true, so no VerifyError.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(curexp);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		curexp = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshUserExp)
		{
			SRefreshUserExp _o_ = (SRefreshUserExp)_o1_;
			if ( curexp != _o_.curexp ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits: curexp 4294967306 hashes to 10, the same as curexp
		// 10.
		_h_ += (int)curexp;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the full long value, e.g. "(4294967306,)".
		_sb_.append(curexp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
