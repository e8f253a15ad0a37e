/*
 * Carries a pair of long ids, reqroleid and crossteamid, as one message, and process passes it to
 * CrossPvpManager.process. marshal and unmarshal write and read the two longs in the same order,
 * and equals, hashCode and compareTo agree on those two fields.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSReqCrossPvpTeamInfo extends __CSReqCrossPvpTeamInfo__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457703;
	public int getType(){ return PROTOCOL_TYPE; }

	public long reqroleid;
	public long crossteamid;

	public CSReqCrossPvpTeamInfo()
	{
	}

	public CSReqCrossPvpTeamInfo
	(
		long _reqroleid_,
		long _crossteamid_
	)
	{
		this.reqroleid = _reqroleid_;
		this.crossteamid = _crossteamid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// reqroleid goes first and crossteamid second; swapping these lines without swapping the
		// reads in unmarshal would put each id into the other field.
		_os_.marshal(this.reqroleid);
		_os_.marshal(this.crossteamid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.reqroleid = _os_.unmarshal_long();
		this.crossteamid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSReqCrossPvpTeamInfo)
		{
			CSReqCrossPvpTeamInfo _o_ = (CSReqCrossPvpTeamInfo)_o1_;
			if (this.reqroleid != _o_.reqroleid) return false;
			if (this.crossteamid != _o_.crossteamid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the low 32 bits of both ids, so reqroleid 1 with crossteamid 2 hashes the same as 2
	 * with 1, while equals still tells the two apart.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)this.reqroleid;
		_h_ += (int)this.crossteamid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.reqroleid).append(",");
		_sb_.append(this.crossteamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares reqroleid first and looks at crossteamid only when the role ids match.
	 */
	public int compareTo(CSReqCrossPvpTeamInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.reqroleid - _o_.reqroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(this.crossteamid - _o_.crossteamid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
