/*
 * Carries one int step value through an OctetsStream; equals, hashCode and compareTo all go by
 * that value alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SLevelBreak extends __SLevelBreak__
{
	public static final int PROTOCOL_TYPE = 4391038;

	public int levelbreakstep;	
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * levelbreakstep starts at Java's default of 0.
	 */
	public SLevelBreak()
	{
	}

	public SLevelBreak(int _levelbreakstep_)
	{
		this.levelbreakstep = _levelbreakstep_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// This is the only field, so the whole message body is this one int.
		_os_.marshal(levelbreakstep);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		levelbreakstep = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLevelBreak)
		{
			SLevelBreak _o_ = (SLevelBreak)_o1_;
			if (levelbreakstep != _o_.levelbreakstep) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += levelbreakstep;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A step of 5 prints as (5,), keeping the trailing comma the other messages use.
		_sb_.append(levelbreakstep).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by step: 3 against 5 returns -2, equal steps return 0, and comparing an instance with
	 * itself returns 0 at once.
	 */
	public int compareTo(SLevelBreak _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = levelbreakstep - _o_.levelbreakstep;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
