/*
 * Carries one int giftnum: marshal writes it, unmarshal reads it back, and equals, hashCode and
 * toString use only that value.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The gifts now put in the personal space.
 */
public class SPutDianZanGift extends __SPutDianZanGift__
{
	public static final int PROTOCOL_TYPE = 4390929;
	// tag_property_def_begin
	public int                 giftnum;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Same literal as PROTOCOL_TYPE; keep the two equal.
		return 4390929;
	}
	public SPutDianZanGift()
	{
	}
	public SPutDianZanGift(int _giftnum_)
	{
		// Any int is accepted, including zero and negatives, since nothing checks the range.
		this.giftnum = _giftnum_;
	}
	/**
	 * Always true, so VerifyError is never thrown here.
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
		_os_.marshal(giftnum);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		giftnum = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPutDianZanGift)
		{
			SPutDianZanGift _o_ = (SPutDianZanGift)_o1_;
			if ( giftnum != _o_.giftnum ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the count itself, e.g. 7 gives 7.
		_h_ += giftnum;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints "(7,)" for giftnum 7.
		_sb_.append(giftnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
