/*
 * Wraps one SimplePet as message type 4392443 and hands encoding, decoding, validation, equality
 * and hashing to that object. Validation runs before writing and after reading, and a failing
 * check throws VerifyError instead of returning.
 */
package ares.logic.pet;

import ares.logic.SimplePet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSimplePet extends __SSimplePet__
{
	public static final int PROTOCOL_TYPE = 4392443;

	public SimplePet simplepet;

	public SSimplePet()
	{
		// The default constructor creates an empty SimplePet so that unmarshal has an object to
		// fill in place.
		simplepet = new SimplePet();
	}

	public SSimplePet(SimplePet _simplepet_)
	{
		this.simplepet = _simplepet_;
	}

	public final boolean _validator_()
	{
		if(!simplepet._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(simplepet);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		// The pet reads its own fields first and is checked only afterwards, so when the check
		// fails simplepet already holds the decoded values.
		simplepet.unmarshal(_os_);
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392443;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SSimplePet)
		{
			SSimplePet _o_ = (SSimplePet)_o1_;
			if(!simplepet.equals(_o_.simplepet)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += simplepet.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(simplepet).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
