/*
 * Carries one int key as a protocol message, encoded and decoded as a single int with a validator
 * that always returns true. The comparison, hash and text form all come from that key alone.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRemoveXiaKe extends __SRemoveXiaKe__
{
	public final static int	PROTOCOL_TYPE = 4401138;

	//descript:去掉侠客信息

	public  int xiakekey;//侠客唯一ID
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SRemoveXiaKe()
	{
	}

	public SRemoveXiaKe(int _xiakekey_)
	{
		this.xiakekey = _xiakekey_;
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
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The whole message body is this one int; no other field is read.
		xiakekey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoveXiaKe)
		{
			SRemoveXiaKe _o_ = (SRemoveXiaKe)_o1_;
			if (xiakekey != _o_.xiakekey) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// With one field, the hash equals the key, so equal messages always hash alike.
		_h_ += xiakekey;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The key difference sets the order: 8 against 3 gives 5, so the first sorts after the second.
	 */
	public int compareTo(SRemoveXiaKe _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
