/*
 * Carries a single int, leavecount, as a protocol message of type 4399915. marshal writes it and
 * unmarshal reads it back; since _validator_ always returns true, neither path throws VerifyError.
 * equals, hashCode and compareTo depend only on leavecount.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SLeaveFaction extends __SLeaveFaction__
{
	public static final int PROTOCOL_TYPE = 4399915;

	public int leavecount;

	protected void process()
	{
		//protocol handle
	}

	public int getType()
	{
		return 4399915;
	}

	public SLeaveFaction()
	{
	}

	public SLeaveFaction(int _leavecount_)
	{
		leavecount = _leavecount_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		_os_.marshal(leavecount);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		leavecount = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLeaveFaction)
		{
			SLeaveFaction _o_ = (SLeaveFaction)_o1_;
			if (leavecount != _o_.leavecount) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += leavecount;
		return _h_;
	}

	/**
	 * Builds the text with a trailing comma, so a leavecount of 3 prints as "(3,)".
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leavecount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SLeaveFaction _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the difference of the counts: 7 against 2 returns 5, so the larger count sorts
		// later.
		_c_ = leavecount - _o_.leavecount;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
