/*
 * Carries three ints, warspirit, level and exp, as a protocol message of type 4391055. marshal
 * writes them in that order and unmarshal reads them back in the same order, so the two must
 * change together. _validator_ returns true and so accepts every value.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGatheringBead extends __SGatheringBead__
{
	public final static int PROTOCOL_TYPE = 4391055;
	public int warspirit;
	public int level;
	public int exp;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SGatheringBead ()
	{
		warspirit = 0;
		level = 0;
		exp = 0;
	}

	public SGatheringBead (int _warspirit_, int _level_, int _exp_)
	{
		warspirit = _warspirit_;
		level = _level_;
		exp = _exp_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(warspirit);
		_os_.marshal(level);
		_os_.marshal(exp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		warspirit = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		exp = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGatheringBead)
		{
			SGatheringBead _o_ = (SGatheringBead)_o1_;
			if (warspirit != _o_.warspirit) return false;
			if (level != _o_.level) return false;
			if (exp != _o_.exp) return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain sum of the three fields: (1,2,3) and (3,2,1) both hash to 6, which equals still tells
	 * apart.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += warspirit;
		_h_ += level;
		_h_ += exp;
		return _h_;
	}

	/**
	 * Each value is followed by a comma, so (5,2,30) prints as "(5,2,30,)".
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(warspirit).append(",");
		_sb_.append(level).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by warspirit, then level, then exp: (2,9,0) sorts before (3,0,0) because 2 - 3 = -1
	 * settles it at the first field.
	 */
	public int compareTo(SGatheringBead _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = warspirit - _o_.warspirit;
		if (0 != _c_) return _c_;
		_c_ = level - _o_.level;
		if (0 != _c_) return _c_;
		_c_ = exp - _o_.exp;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
