/*
 * Carries one int faction type for refreshing a faction's type. The value is written and read as a
 * single int. That value alone drives equality, hashing, text form and ordering.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshFactionType extends __SRefreshFactionType__
{
	public static final int PROTOCOL_TYPE = 4400032;

	// 用于刷新帮派类型用

	public int factiontype;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRefreshFactionType()
	{
	}

	public SRefreshFactionType(int _factiontype_)
	{
		this.factiontype = _factiontype_;
	}

	public final boolean _validator_()
	{
		// No range is enforced here, so any int passes and callers decide which type codes are
		// meaningful.
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factiontype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factiontype = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshFactionType)
		{
			SRefreshFactionType _o_ = (SRefreshFactionType)_o1_;
			if (factiontype != _o_.factiontype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factiontype;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factiontype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshFactionType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the raw difference rather than -1, 0 or 1, e.g. type 5 against 2 gives 3, so
		// callers should test only the sign.
		_c_ = factiontype - _o_.factiontype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
