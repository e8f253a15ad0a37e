/*
 * Carries a single int status over the wire, written by marshal and read back by unmarshal. Its
 * validator accepts every value, so the VerifyError checks around both methods never fire, and
 * equals and hashCode use status alone.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Whether all of the role's school wheels are finished (1) or not (0).
 */
public class SSchoolWheelState extends __SSchoolWheelState__
{
	public static final int PROTOCOL_TYPE = 4395919;

	/**
	 * The default constructor leaves this at 0, which reads as not finished.
	 */
	public int status;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SSchoolWheelState()
	{
	}

	public SSchoolWheelState(int _status_)
	{
		this.status = _status_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		status = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSchoolWheelState)
		{
			SSchoolWheelState _o_ = (SSchoolWheelState)_o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the status itself, for example 1 for finished.
		_h_ += status;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
