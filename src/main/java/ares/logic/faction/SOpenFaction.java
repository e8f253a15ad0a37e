/*
 * Carries one FactionViewInfo as a protocol message of type 4399934. marshal validates the nested
 * object and then writes it. unmarshal decodes into the existing factioninfo object in place and
 * validates afterwards. equals, hashCode and toString all delegate to that one object.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenFaction extends __SOpenFaction__
{
	public static final int PROTOCOL_TYPE = 4399934;

	public FactionViewInfo factioninfo;

	protected void process()
	{
		//protocol handle
	}

	public int getType()
	{
		return 4399934;
	}

	public SOpenFaction()
	{
		// Creates a FactionViewInfo so that unmarshal has an object to fill; without it, unmarshal
		// would throw NullPointerException.
		factioninfo = new FactionViewInfo();
	}

	public SOpenFaction(FactionViewInfo _factioninfo_)
	{
		// Keeps the given reference; a null argument makes _validator_, marshal, equals and
		// hashCode throw NullPointerException.
		factioninfo = _factioninfo_;
	}

	public final boolean _validator_()
	{
		if (!factioninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		_os_.marshal(factioninfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factioninfo.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenFaction)
		{
			SOpenFaction _o_ = (SOpenFaction)_o1_;
			if (!factioninfo.equals(_o_.factioninfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factioninfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factioninfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
