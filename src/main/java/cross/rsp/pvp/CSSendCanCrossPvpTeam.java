/*
 * Carries one team id and hands the object to CrossPvpManager when processed. The body is that
 * single long, written by marshal and read by unmarshal. _validator_ always returns true, so
 * neither of them throws VerifyError.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The team teamid qualified for the cross pvp.
 */
public class CSSendCanCrossPvpTeam extends __CSSendCanCrossPvpTeam__
{
	public static final int PROTOCOL_TYPE = 4457713;

	protected void process()
	{
		CrossPvpManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long teamid;

	public CSSendCanCrossPvpTeam()
	{
	}

	public CSSendCanCrossPvpTeam(long _teamid_)
	{
		teamid = _teamid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		teamid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSSendCanCrossPvpTeam) {
			CSSendCanCrossPvpTeam _o_ = (CSSendCanCrossPvpTeam)_o1_;
			// Equality depends on teamid alone.
			if (teamid != _o_.teamid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The long teamid is cut to its low 32 bits, so teamid 4294967304 hashes to 8.
		_h_ += (int)teamid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// teamid 8 prints as (8,), with the trailing comma the other messages also use.
		_sb_.append(teamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
