/*
 * Carries one int status for a quit message. Stream conversion, equality, hashing, text form and
 * ordering are all based on that single field.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SQuiteFastTeam
	extends __SQuiteFastTeam__
{
	public static final int PROTOCOL_TYPE = 4394418;

	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * These are named status values from -1 to 2. The validator does not check quitestatus against
	 * them, so any int is sent and accepted.
	 */
	public static final int QUITE_TEAM_DEFAULT = -1;
	public static final int QUITE_TEAM = 0;
	public static final int QUITE_TEAM_MEMBER = 1;
	public static final int QUITE_TEAM_ALlMEMBERS = 2;

	public int quitestatus;

	public SQuiteFastTeam()
	{
	}

	public SQuiteFastTeam(int _quitestatus_)
	{
		this.quitestatus = _quitestatus_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.quitestatus);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.quitestatus = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SQuiteFastTeam)
		{
			SQuiteFastTeam _o_ = (SQuiteFastTeam)_o1_;
			if (this.quitestatus != _o_.quitestatus) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the status itself, so QUITE_TEAM_MEMBER hashes to 1.
		_h_ += this.quitestatus;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.quitestatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SQuiteFastTeam _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Example: status 2 against 0 returns 2, which orders it after.
		_c_ = this.quitestatus - _o_.quitestatus;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
