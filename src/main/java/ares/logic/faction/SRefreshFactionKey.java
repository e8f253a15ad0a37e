/*
 * Carries one long faction key for looking up faction information during a refresh. It is written
 * as a single long and read back the same way. Equality, hashing, text form and ordering are all
 * based on that key.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshFactionKey extends __SRefreshFactionKey__
{
	public static final int PROTOCOL_TYPE = 4400021;

	// 用于刷新帮派信息时，查询帮派信息用

	public long factionkey;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRefreshFactionKey()
	{
	}

	public SRefreshFactionKey(long _factionkey_)
	{
		this.factionkey = _factionkey_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factionkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionkey = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshFactionKey)
		{
			SRefreshFactionKey _o_ = (SRefreshFactionKey)_o1_;
			if (factionkey != _o_.factionkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so keys that differ by a multiple of 2^32, such as
		// 1 and 4294967297, hash alike.
		_h_ += (int)factionkey;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshFactionKey _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The difference is reduced to its sign, giving -1, 0 or 1, e.g. key 7 against 3 yields 1.
		_c_ = Long.signum(factionkey - _o_.factionkey);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
