/*
 * Wraps one int id as a protocol message: marshal writes it as a single int and unmarshal reads it
 * back, and the validator always passes.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCanUnlockXiaKe extends __SCanUnlockXiaKe__
{
	public final static int	PROTOCOL_TYPE = 4401038;

	//descript:可解锁侠客增加

	public  int canunlockxiakeid;//当前可解锁侠客ID
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SCanUnlockXiaKe()
	{
	}

	public SCanUnlockXiaKe(int _canunlockxiakeid_)
	{
		this.canunlockxiakeid = _canunlockxiakeid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(canunlockxiakeid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		canunlockxiakeid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCanUnlockXiaKe)
		{
			SCanUnlockXiaKe _o_ = (SCanUnlockXiaKe)_o1_;
			if (canunlockxiakeid != _o_.canunlockxiakeid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the id itself, which stays consistent with equals because equals compares
		// only that field.
		_h_ += canunlockxiakeid;
		return _h_;
	}

	public String toString()
	{
		// The output ends with a trailing comma, for example "(12,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(canunlockxiakeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the difference of the ids: ids 7 and 4 give 3, so the first sorts after the
	 * second, and equal ids give 0.
	 */
	public int compareTo(SCanUnlockXiaKe _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = canunlockxiakeid - _o_.canunlockxiakeid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
