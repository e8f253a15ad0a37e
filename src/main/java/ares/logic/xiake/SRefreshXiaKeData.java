/*
 * Sends a unique key and an ownership type as two ints in a protocol message, marshalled and
 * unmarshalled in the order xiakekey then owntype. The validator always passes, so any int is
 * accepted for either field.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshXiaKeData extends __SRefreshXiaKeData__
{
	public final static int	PROTOCOL_TYPE = 4401035;

	/**
	 * These are candidate values for owntype; nothing in marshal, unmarshal or the validator
	 * rejects other values.
	 */
	public final static int FOREVER = 1;
	public final static int WEEKFREE = 2;
	public final static int FOREVER_WEEKFREE = 3;
	//descript:刷新侠客ID

	public  int xiakekey;//侠客唯一ID
	public  int owntype;//侠客拥有类型。
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SRefreshXiaKeData()
	{
	}

	public SRefreshXiaKeData(int _xiakekey_, int _owntype_)
	{
		this.xiakekey = _xiakekey_;
		this.owntype = _owntype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xiakekey);
		_os_.marshal(owntype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The fields are read in the same order marshal writes them; reversing either side would
		// swap key and type.
		xiakekey = _os_.unmarshal_int();
		owntype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshXiaKeData)
		{
			SRefreshXiaKeData _o_ = (SRefreshXiaKeData)_o1_;
			if (xiakekey != _o_.xiakekey) return false;
			if (owntype != _o_.owntype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += xiakekey;
		// The hash is the sum of both fields, so (1,3) and (3,1) share a hash while still being
		// unequal under equals.
		_h_ += owntype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(owntype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by xiakekey, then by owntype: (5,1) against (5,3) gives −2, so the first sorts before
	 * the second.
	 */
	public int compareTo(SRefreshXiaKeData _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) return _c_;
		_c_ = owntype - _o_.owntype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
