/*
 * Protocol message carrying a single byte, issuccess, which marshal writes and unmarshal reads;
 * the validator always passes and process is empty. FAIL and SUCCESS give 0 and 1 as the values to
 * test it against.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGodEquipTurned extends __SGodEquipTurned__
{
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * These are ints while issuccess is a byte, so a comparison widens the byte first; a byte of 1
	 * equals SUCCESS.
	 */
	public final static int	FAIL	= 0;
	public final static int	SUCCESS	= 1;

	/**
	 * The no-arg constructor leaves this at 0, which equals FAIL.
	 */
	public byte	issuccess;

	public SGodEquipTurned()
	{
	}

	public SGodEquipTurned(byte _issuccess_)
	{
		this.issuccess = _issuccess_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(issuccess);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		issuccess = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGodEquipTurned)
		{
			SGodEquipTurned _o_ = (SGodEquipTurned)_o1_;
			if (issuccess != _o_.issuccess) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += issuccess;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(issuccess).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Both bytes widen to int before subtracting, so the result lies between -255 and 255; 1
	 * against 0 gives 1.
	 */
	public int compareTo(SGodEquipTurned _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = issuccess - _o_.issuccess;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public static final int PROTOCOL_TYPE = 4392058;

}
