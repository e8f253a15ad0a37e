/*
 * Message with an int open flag and a long endtime, which marshal writes and unmarshal reads in
 * that order through an OctetsStream. CLOSE and OPEN name the values 0 and 1 for the flag, but
 * nothing here restricts open to them. compareTo orders by open first and then by endtime.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SThreeDayFirstChargeStatus extends __SThreeDayFirstChargeStatus__
{	
	public static final int PROTOCOL_TYPE = 4400557;

	/**
	 * Flag values for open; the validator does not enforce them.
	 */
	public static final int CLOSE = 0;

	public static final int OPEN = 1;

	public int open;
	public long endtime;

	public SThreeDayFirstChargeStatus()
	{	
	}

	public SThreeDayFirstChargeStatus(int _open_, long _endtime_)
	{
		this.open = _open_;
		this.endtime = _endtime_;
	}

	public final boolean _validator_()
	{
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.open);
		_os_.marshal(this.endtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.open = _os_.unmarshal_int();
		// endtime is read as a long, matching the long that marshal writes; reading an int here
		// would shift every later byte.
		this.endtime = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SThreeDayFirstChargeStatus)
		{
			SThreeDayFirstChargeStatus _o_ = (SThreeDayFirstChargeStatus)_o1_;
			if (this.open != _o_.open) return false;
			if (this.endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.open;
		// The cast keeps only the low 32 bits of endtime. For example, 4294967301 (2^32+5) adds
		// just 5 to the hash.
		_h_ += (int)this.endtime;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.open).append(",");
		_sb_.append(this.endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SThreeDayFirstChargeStatus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.open - _o_.open;
		if (0 != _c_) return _c_;
		// Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result; for
		// example, endtimes 100 and 40 give 1.
		_c_ = Long.signum(this.endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	protected void process()
	{
	}
}
