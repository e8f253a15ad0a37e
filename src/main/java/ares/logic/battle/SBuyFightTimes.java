/*
 * Protocol message carrying a single int, buynum, which marshal writes and unmarshal reads.
 * equals, hashCode and compareTo all derive from buynum alone, and _validator_ always returns
 * true, so the VerifyError checks never fire.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyFightTimes
	extends __SBuyFightTimes__
{
	public static final int PROTOCOL_TYPE = 4393636;
	public int buynum;

	protected void process()
	{
	}

	public int getType()
	{
		// Must match PROTOCOL_TYPE.
		return 4393636;
	}

	public SBuyFightTimes()
	{
	}

	public SBuyFightTimes(int _buynum_)
	{
		this.buynum = _buynum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.buynum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException
	{
		this.buynum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SBuyFightTimes)) {
			SBuyFightTimes _o_ = (SBuyFightTimes)_o1_;
			if (this.buynum != _o_.buynum)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is buynum itself, so equal messages always hash equally.
		_h_ += this.buynum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuyFightTimes _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Returns the count difference; 5 versus 2 gives 3, sorting 2 before 5.
		_c_ = this.buynum - _o_.buynum;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
