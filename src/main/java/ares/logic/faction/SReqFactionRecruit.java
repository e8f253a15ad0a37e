/*
 * Carries a faction recruitment notice as one string. It is encoded as UTF-16LE when written and
 * decoded the same way when read, and equality and hashing follow its content.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqFactionRecruit extends __SReqFactionRecruit__
{
	public static final int PROTOCOL_TYPE = 4400066;

	public String factionnotice;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReqFactionRecruit()
	{
		// Defaulting to empty rather than null keeps equals, hashCode and toString usable before
		// unmarshal runs.
		factionnotice = "";
	}

	public SReqFactionRecruit(String _factionnotice_)
	{
		this.factionnotice = _factionnotice_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factionnotice, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Replaces the field with the decoded string. The validator accepts any text, including an
		// empty one.
		factionnotice = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqFactionRecruit)
		{
			SReqFactionRecruit _o_ = (SReqFactionRecruit)_o1_;
			if (!factionnotice.equals(_o_.factionnotice)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionnotice.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Shows T plus the length, e.g. (T0,) for an empty notice.
		_sb_.append("T").append(factionnotice.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
