/*
 * Message carrying a pet key and a lock status as two ints, identified by PROTOCOL_TYPE through
 * getType. marshal writes both ints to an OctetsStream and unmarshal reads them back in the same
 * order; equals, hashCode and compareTo each use both fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPetSetLock extends __SPetSetLock__
{
	public final static int PROTOCOL_TYPE = 4392486;

	public int petkey;
	public int lockstatus;

	protected void process()
	{

	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SPetSetLock()
	{
	}

	public SPetSetLock(int _petkey_, int _lockstatus_)
	{
		this.petkey = _petkey_;
		this.lockstatus = _lockstatus_;
	}

	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(final OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The write order, petkey then lockstatus, must match unmarshal, or a reader gets the two
		// values swapped.
		_os_.marshal(this.petkey);
		_os_.marshal(this.lockstatus);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(final OctetsStream _os1_) throws MarshalException
	{
		petkey = _os1_.unmarshal_int();
		lockstatus = _os1_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os1_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SPetSetLock)
		{
			SPetSetLock _o_ = (SPetSetLock) _o1_;
			if (this.petkey != _o_.petkey)
				return false;
			if (this.lockstatus != _o_.lockstatus)
				return false;
			return true;
		}
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Sums the two fields, so petkey 5 with lockstatus 1 and petkey 1 with lockstatus 5 both
		// hash to 6; equal messages get the same hash.
		_h_ += this.petkey;
		_h_ += this.lockstatus;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petkey).append(",");
		_sb_.append(this.lockstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SPetSetLock _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares petkey first and looks at lockstatus only on a tie; (2, 9) against (3, 0)
		// returns -1.
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		_c_ = this.lockstatus - _o_.lockstatus;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
