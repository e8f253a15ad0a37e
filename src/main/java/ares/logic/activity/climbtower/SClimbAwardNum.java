/*
 * Protocol message with type 4402289 that carries a single int award count. It marshals and
 * unmarshals that one int, its validator always passes, and process does nothing here.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SClimbAwardNum extends __SClimbAwardNum__ {

	public static final int PROTOCOL_TYPE = 4402289;

	public int awardnum;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SClimbAwardNum()
	{
	}

	public SClimbAwardNum(
		int _awardnum_
	)
	{
		this.awardnum = _awardnum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The validator is checked before writing and after reading, and a failure throws
		// VerifyError; here it always passes.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(awardnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		awardnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClimbAwardNum)
		{
			SClimbAwardNum _o_ = (SClimbAwardNum)_o1_;
			if (awardnum != _o_.awardnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the count itself, so a count of 7 hashes to 7.
		_h_ += awardnum;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns this count minus the other's, so 3 compared with 5 gives -2, and equal counts give
	 * 0.
	 */
	public int compareTo(SClimbAwardNum _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = awardnum - _o_.awardnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
