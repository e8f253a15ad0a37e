/*
 * Carries a single byte, isgetfirstpet, as protocol message type 4391031. marshal writes the byte
 * and unmarshal reads it back with unmarshal_byte. All comparisons and hashing use that byte.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleGetFirstPet extends __SRoleGetFirstPet__
{
	public static final int PROTOCOL_TYPE = 4391031;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This repeats the PROTOCOL_TYPE literal, so both must change together.
		return 4391031;
	}

	public byte isgetfirstpet;

	public SRoleGetFirstPet()
	{
	}

	public SRoleGetFirstPet(byte _isgetfirstpet_)
	{
		this.isgetfirstpet = _isgetfirstpet_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.isgetfirstpet);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.isgetfirstpet = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRoleGetFirstPet)
		{
			SRoleGetFirstPet _o_ = (SRoleGetFirstPet)_o1_;
			if (this.isgetfirstpet != _o_.isgetfirstpet)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The byte widens to int and keeps its sign, so -1 hashes to -1.
		_h_ += this.isgetfirstpet;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A value of 1 prints as "(1,)".
		_sb_.append(this.isgetfirstpet).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SRoleGetFirstPet _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes are promoted to int before the subtraction, so the result stays between -255
		// and 255. For example, 1 against 0 gives 1, and -1 against 1 gives -2.
		_c_ = this.isgetfirstpet - _o_.isgetfirstpet;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
