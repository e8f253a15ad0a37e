/*
 * Notifies that a talk ban is lifted, identified by one long id. The id is the only field on the
 * wire, written as a long and read back as one. It alone decides equality, hashing, text output
 * and ordering.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRelieveBannedTalk extends __SRelieveBannedTalk__
{
	public static final int PROTOCOL_TYPE = 4400027;

	// 通知帮俗解除禁言

	public long relievebannedtalkid;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRelieveBannedTalk()
	{
	}

	public SRelieveBannedTalk(long _relievebannedtalkid_)
	{
		this.relievebannedtalkid = _relievebannedtalkid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(relievebannedtalkid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		relievebannedtalkid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRelieveBannedTalk)
		{
			SRelieveBannedTalk _o_ = (SRelieveBannedTalk)_o1_;
			if (relievebannedtalkid != _o_.relievebannedtalkid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Hashes the low 32 bits of the id, so id 4294967296 hashes to 0, the same as id 0.
		_h_ += (int)relievebannedtalkid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output looks like (42,) with a trailing comma.
		_sb_.append(relievebannedtalkid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRelieveBannedTalk _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares by the sign of the id difference, e.g. 10 against 12 gives -1.
		_c_ = Long.signum(relievebannedtalkid - _o_.relievebannedtalkid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
