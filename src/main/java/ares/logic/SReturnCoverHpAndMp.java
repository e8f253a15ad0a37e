/*
 * Carries one long value, coverhp, as protocol message type 4391017. marshal writes the field to
 * an OctetsStream and unmarshal reads it back, each guarded by _validator_. equals, hashCode,
 * toString and compareTo are all derived from this one field.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReturnCoverHpAndMp extends __SReturnCoverHpAndMp__
{
	public static final int PROTOCOL_TYPE = 4391017;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This repeats the literal instead of reading PROTOCOL_TYPE, so both must be changed
		// together.
		return 4391017;
	}

	public long coverhp;

	public SReturnCoverHpAndMp()
	{
	}

	public SReturnCoverHpAndMp(long _coverhp_)
	{
		this.coverhp = _coverhp_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.coverhp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.coverhp = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SReturnCoverHpAndMp)
		{
			SReturnCoverHpAndMp _o_ = (SReturnCoverHpAndMp)_o1_;
			if (this.coverhp != _o_.coverhp)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so coverhp values 1 and 4294967297 both hash to 1.
		_h_ += (int)this.coverhp;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.coverhp).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SReturnCoverHpAndMp _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the difference to -1, 0 or 1.
		_c_ = Long.signum(this.coverhp - _o_.coverhp);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
