/*
 * Carries one petid as message type 4392498, marshalled and unmarshalled as a single int. The
 * validator accepts every value, so these calls throw no VerifyError. Equality, hash and ordering
 * depend on petid alone.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUnlockPet extends __SUnlockPet__
{
	public static final int PROTOCOL_TYPE = 4392498;

	public int petid;

	public SUnlockPet()
	{
	}

	public SUnlockPet(int _petid_)
	{
		this.petid = _petid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		petid = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392498;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SUnlockPet)
		{
			SUnlockPet _o_ = (SUnlockPet)_o1_;
			if(petid != _o_.petid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is petid itself, so petid 15 hashes to 15. This matches equals, which compares
		// only petid.
		_h_ += petid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}

	public int compareTo(SUnlockPet _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Pet 20 against pet 8 gives 12, so pet 8 sorts first.
		_c_ = petid - _o_.petid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
