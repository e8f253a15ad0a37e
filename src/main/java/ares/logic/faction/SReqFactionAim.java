/*
 * Carries the faction aim text. It is encoded as a UTF-16LE string on both write and read, and
 * equality and hashing follow the string's content.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqFactionAim extends __SReqFactionAim__
{
	public static final int PROTOCOL_TYPE = 4400090;

	public String factionaim;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReqFactionAim()
	{
		// Defaulting to empty rather than null keeps equals, hashCode and toString usable before
		// unmarshal fills the field.
		factionaim = "";
	}

	public SReqFactionAim(String _factionaim_)
	{
		this.factionaim = _factionaim_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factionaim, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionaim = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqFactionAim)
		{
			SReqFactionAim _o_ = (SReqFactionAim)_o1_;
			if (!factionaim.equals(_o_.factionaim)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionaim.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the length, e.g. (T12,) for a twelve-character aim, which keeps the text
		// itself out of the output.
		_sb_.append("T").append(factionaim.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
