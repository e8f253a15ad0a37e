/*
 * Carries one int, primarypetkey, as message type 4392493, written and read as a single int. Its
 * validity check accepts every value. Equality, hash and ordering all depend on that one key.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSureRefinePet extends __SSureRefinePet__
{
	public static final int PROTOCOL_TYPE = 4392493;

	public int primarypetkey;

	public SSureRefinePet()
	{
	}

	public SSureRefinePet(int _primarypetkey_)
	{
		this.primarypetkey = _primarypetkey_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(primarypetkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		primarypetkey = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392493;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SSureRefinePet)
		{
			SSureRefinePet _o_ = (SSureRefinePet)_o1_;
			if(primarypetkey != _o_.primarypetkey) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// With one field, the hash is the key itself: key 42 hashes to 42.
		_h_ += primarypetkey;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(primarypetkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}

	public int compareTo(SSureRefinePet _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by key difference: key 10 against key 3 gives 7, so 3 sorts first. The later
		// check and the final return both yield this same value.
		_c_ = primarypetkey - _o_.primarypetkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
