/*
 * Server-to-client protocol asking the player to confirm an exchange. It carries two ints,
 * marshalled as confirmid then serviceid. process does nothing on this side.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the client to confirm an exchange service: the confirm message id and the service id.
 */
public class SCanExchange extends __SCanExchange__
{
	public static final int PROTOCOL_TYPE = 4395916;

	public int confirmid;
	public int serviceid;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SCanExchange()
	{
	}

	/**
	 * Fills both fields for sending; the no-argument form is left for unmarshal to fill.
	 */
	public SCanExchange(int _confirmid_, int _serviceid_)
	{
		this.confirmid = _confirmid_;
		this.serviceid = _serviceid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ is always true, so this throw is never reached.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(confirmid);
		_os_.marshal(serviceid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		confirmid = _os_.unmarshal_int();
		serviceid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCanExchange)
		{
			SCanExchange _o_ = (SCanExchange)_o1_;
			if (confirmid != _o_.confirmid) return false;
			if (serviceid != _o_.serviceid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Sums both ints, so (2,5) and (5,2) both give 7; equals still tells them apart.
		int _h_ = 0;
		_h_ += confirmid;
		_h_ += serviceid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confirmid).append(",");
		_sb_.append(serviceid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
