/*
 * Carries one long strangerid as a message. It is written and read as a single long through
 * OctetsStream, and negative ids are rejected in both directions.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRemoveBlackList extends __SRemoveBlackList__
{
	public static final int PROTOCOL_TYPE = 4399428;
	public long strangerid;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SRemoveBlackList()
	{
	}
	public SRemoveBlackList(long _strangerid_)
	{
		strangerid = _strangerid_;
	}
	public final boolean _validator_()
	{
		// Zero passes; only negative ids fail. On failure, marshal throws VerifyError before
		// writing anything, while unmarshal throws after the long has already been consumed from
		// the stream.
		if (strangerid < 0) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(strangerid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		strangerid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoveBlackList)
		{
			SRemoveBlackList _o_ = (SRemoveBlackList)_o1_;
			if (strangerid != _o_.strangerid) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)strangerid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(strangerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(SRemoveBlackList _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1. For ids 7 and 3 the difference is 4,
		// so the result is 1.
		_c_ = Long.signum(strangerid - _o_.strangerid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
