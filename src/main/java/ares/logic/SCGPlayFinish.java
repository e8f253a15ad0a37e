/*
 * Carries two status bytes as an OctetsStream message, written and read first then second, with a
 * validator that always returns true. compareTo orders instances by the first byte and then by the
 * second.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCGPlayFinish extends __SCGPlayFinish__
{
	public static final int PROTOCOL_TYPE = 4391093;
	// tag_property_def_begin
	public byte                firstcgstatus;                    //第一次播放结束位
	public byte                secondcgstatus;                   //第二次播放结束位
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4391093;
	}
	public SCGPlayFinish()
	{
	}
	public SCGPlayFinish(byte _firstcgstatus_ , byte _secondcgstatus_ )
	{
		this.firstcgstatus = _firstcgstatus_;
		this.secondcgstatus = _secondcgstatus_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// Nothing in the layout labels the two bytes, so swapping these two lines would swap the
		// values on the receiving side.
		_os_.marshal(firstcgstatus);
		_os_.marshal(secondcgstatus);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		firstcgstatus = _os_.unmarshal_byte();
		secondcgstatus = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCGPlayFinish)
		{
			SCGPlayFinish _o_ = (SCGPlayFinish)_o1_;
			if ( firstcgstatus != _o_.firstcgstatus ) return false;
			if ( secondcgstatus != _o_.secondcgstatus ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Because the bytes are summed, (1,2) and (2,1) give the same hash; equals still tells
		// them apart.
		_h_ += firstcgstatus;
		_h_ += secondcgstatus;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(firstcgstatus).append(",");
		_sb_.append(secondcgstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}	public int compareTo(SCGPlayFinish _o_)
	{
		// Byte differences range from -255 to 255, so plain subtraction gives the sign directly.
		// For example, first bytes 3 and 1 return 2 without looking at the second byte.
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = firstcgstatus - _o_.firstcgstatus;
		if ( 0 != _c_ ) return _c_;
		_c_ = secondcgstatus - _o_.secondcgstatus;
		if ( 0 != _c_ ) return _c_;
		// Reached only when both bytes match, so _c_ is 0 here.
		return _c_;
	}
}
