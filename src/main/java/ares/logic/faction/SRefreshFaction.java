/*
 * Wraps a single faction view record for sending. Marshal and unmarshal hand the bytes to the
 * record itself, and the validator, equals, hashCode and toString all defer to it too.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshFaction extends __SRefreshFaction__
{
	public static final int PROTOCOL_TYPE = 4400064;

	public FactionViewInfo factioninfo;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRefreshFaction()
	{
		// The record is created up front because unmarshal decodes into the existing object
		// instead of building a new one.
		factioninfo = new FactionViewInfo();
	}

	public SRefreshFaction(FactionViewInfo _factioninfo_)
	{
		// The caller's record is stored by reference, so a later unmarshal overwrites that same
		// object.
		this.factioninfo = _factioninfo_;
	}

	public final boolean _validator_()
	{
		if (!factioninfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factioninfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factioninfo.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshFaction)
		{
			SRefreshFaction _o_ = (SRefreshFaction)_o1_;
			if (!factioninfo.equals(_o_.factioninfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factioninfo.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factioninfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
