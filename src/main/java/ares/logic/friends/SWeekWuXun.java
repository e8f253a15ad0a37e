/*
 * Message holding two ints, weekwuxun then awardstate, written and read in that order. equals,
 * hashCode and compareTo each use both fields, and process does nothing.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWeekWuXun extends __SWeekWuXun__
{
	public final static int PROTOCOL_TYPE = 4399737;

	public int weekwuxun;
	public int awardstate;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SWeekWuXun()
	{
	}

	public SWeekWuXun(int _weekwuxun_, int _awardstate_)
	{
		this.weekwuxun = _weekwuxun_;
		this.awardstate = _awardstate_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(weekwuxun);
		_os_.marshal(awardstate);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Read order mirrors marshal; swapping these lines would exchange the two values.
		weekwuxun = _os_.unmarshal_int();
		awardstate = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWeekWuXun)
		{
			SWeekWuXun _o_ = (SWeekWuXun)_o1_;
			if (weekwuxun != _o_.weekwuxun) return false;
			if (awardstate != _o_.awardstate) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Plain sum of both fields, so (1,2) and (2,1) share a hash while equals still tells them
		// apart.
		int _h_ = 0;;
		_h_ += weekwuxun;
		_h_ += awardstate;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(weekwuxun).append(",");
		_sb_.append(awardstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by weekwuxun and falls back to awardstate only on a tie; for (5,1) against (3,9), the
	 * first difference returns 2.
	 */
	public int compareTo(SWeekWuXun _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = weekwuxun - _o_.weekwuxun;
		if (0 != _c_) return _c_;
		_c_ = awardstate - _o_.awardstate;
		if (0 != _c_) return _c_;
		return _c_;
	}

	protected void process()
	{
	}
}
