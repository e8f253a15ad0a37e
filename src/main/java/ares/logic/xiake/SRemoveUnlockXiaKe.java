/*
 * Wraps one int id in a protocol message, written and read as a single int. equals, hashCode and
 * compareTo all depend on that one field, and the validator always passes.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRemoveUnlockXiaKe extends __SRemoveUnlockXiaKe__
{
	public final static int	PROTOCOL_TYPE = 4401041;

	//descript:去掉解锁侠客ID

	public  int xiakeid;//侠客唯一ID
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SRemoveUnlockXiaKe()
	{
	}

	public SRemoveUnlockXiaKe(int _xiakeid_)
	{
		this.xiakeid = _xiakeid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xiakeid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Any int is accepted; no range check follows the read.
		xiakeid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoveUnlockXiaKe)
		{
			SRemoveUnlockXiaKe _o_ = (SRemoveUnlockXiaKe)_o1_;
			if (xiakeid != _o_.xiakeid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += xiakeid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The result has a trailing comma, for example "(42,)".
		_sb_.append(xiakeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns the id difference: 10 against 15 gives −5, so the first sorts before the second.
	 */
	public int compareTo(SRemoveUnlockXiaKe _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakeid - _o_.xiakeid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
