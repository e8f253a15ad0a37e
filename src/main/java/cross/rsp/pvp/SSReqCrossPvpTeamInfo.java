/*
 * Carries reqroleid and a block of encoded bytes, pdata, and passes the object to CrossPvpManager
 * when processed. It mirrors the champion-roles message in layout, a long then one Octets block,
 * but has its own PROTOCOL_TYPE. pdata is never decoded here.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * The team info asked for by reqroleid; pdata is a marshalled SRepPreCrossTeamInfo.
 */
public class SSReqCrossPvpTeamInfo extends __SSReqCrossPvpTeamInfo__
{
	public static final int PROTOCOL_TYPE = 4457704;

	protected void process()
	{
		CrossPvpManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long reqroleid;
	public Octets pdata;

	public SSReqCrossPvpTeamInfo()
	{
		pdata = new Octets();
	}

	/**
	 * pdata is kept by reference; passing null would make equals, hashCode and toString throw
	 * NullPointerException.
	 */
	public SSReqCrossPvpTeamInfo(long _reqroleid_, Octets _pdata_)
	{
		reqroleid = _reqroleid_;
		pdata = _pdata_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(reqroleid);
		_os_.marshal(pdata);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		reqroleid = _os_.unmarshal_long();
		// Reads in the order marshal writes, the long before the bytes; swapping either side
		// misreads everything.
		pdata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSReqCrossPvpTeamInfo) {
			SSReqCrossPvpTeamInfo _o_ = (SSReqCrossPvpTeamInfo)_o1_;
			if (reqroleid != _o_.reqroleid) return false;
			if (!pdata.equals(_o_.pdata)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)reqroleid;
		_h_ += pdata.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reqroleid).append(",");
		// reqroleid 5 with 0 bytes prints as (5,B0,).
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
