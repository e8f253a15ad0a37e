/*
 * Carries a single role id, reqroleid, as one message, and process hands it to
 * CrossPvpManager.process. marshal, unmarshal, equals, hashCode, toString and compareTo all work
 * from that one long.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSReqCrossPvpChampionRoles extends __CSReqCrossPvpChampionRoles__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457705;
	public int getType(){ return PROTOCOL_TYPE; }

	public long reqroleid;

	public CSReqCrossPvpChampionRoles()
	{
	}

	public CSReqCrossPvpChampionRoles
	(
		long _reqroleid_
	)
	{
		this.reqroleid = _reqroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Checks _validator_ first, which here always returns true, then writes reqroleid as a long;
	 * unmarshal reads it back and checks again.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.reqroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.reqroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSReqCrossPvpChampionRoles)
		{
			CSReqCrossPvpChampionRoles _o_ = (CSReqCrossPvpChampionRoles)_o1_;
			if (this.reqroleid != _o_.reqroleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)this.reqroleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.reqroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Long.signum of the difference keeps the result at -1, 0 or 1, so reqroleid 7 against 5 gives
	 * 1.
	 */
	public int compareTo(CSReqCrossPvpChampionRoles _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.reqroleid - _o_.reqroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
