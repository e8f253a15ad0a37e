/*
 * Carries a season rank-list request made of a pktype, a requesting role id and a season id,
 * written and read as int, long, int. process passes the decoded object to ShuShanPKManager, and
 * equals, hashCode and compareTo all use the three fields.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCShuShanPKSeasonRanklist extends __SCShuShanPKSeasonRanklist__ {


	protected void process() {
		ShuShanPKManager.process(this); 
	}

	public final static int PROTOCOL_TYPE = 4457807; 

	public int getType() 
	{
		return PROTOCOL_TYPE; 
	}

	public int pktype; 
	public long reqroleid; 
	public int seasonid; 

	public SCShuShanPKSeasonRanklist() 
	{
	}

	public SCShuShanPKSeasonRanklist(
			int _pktype_, 
			long _reqroleid_, 
			int _seasonid_ 
	) 
	{
		pktype = _pktype_; 
		reqroleid = _reqroleid_; 
		seasonid = _seasonid_; 
	}

	public final boolean _validator_() 
	{
		return true; 
	}

	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		_os_.marshal(pktype); 
		// reqroleid sits between the two ints, so unmarshal must read a long second to stay
		// aligned with the stream.
		_os_.marshal(reqroleid); 
		_os_.marshal(seasonid); 
		return _os_; 
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		pktype = _os_.unmarshal_int(); 
		reqroleid = _os_.unmarshal_long(); 
		seasonid = _os_.unmarshal_int(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		return _os_; 
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true; 
		if (_o1_ instanceof SCShuShanPKSeasonRanklist) 
		{
			SCShuShanPKSeasonRanklist _o_ = (SCShuShanPKSeasonRanklist)_o1_; 
			if (pktype != _o_.pktype) return false; 
			if (reqroleid != _o_.reqroleid) return false; 
			if (seasonid != _o_.seasonid) return false; 
			return true; 
		}
		return false; 
	}

	public int hashCode() 
	{
		int _h_ = 0; 
		_h_ += pktype; 
		// Only the low 32 bits of reqroleid enter the sum.
		_h_ += (int)reqroleid; 
		_h_ += seasonid; 
		return _h_; 
	}

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(pktype).append(","); 
		_sb_.append(reqroleid).append(","); 
		// The output ends with a comma before the closing parenthesis, as in (1,9,2,).
		_sb_.append(seasonid).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	}

	/**
	 * Compares pktype, then the sign of the reqroleid difference, then seasonid, and returns at
	 * the first non-zero result; (1, 9, 2) sorts before (1, 9, 3) because only seasonid differs.
	 */
	public int compareTo(SCShuShanPKSeasonRanklist _o_) 
	{
		if (_o_ == this) return 0; 
		int _c_ = 0; 
		_c_ = pktype - _o_.pktype; 
		if (0 != _c_) return _c_; 
		_c_ = Long.signum(reqroleid - _o_.reqroleid); 
		if (0 != _c_) return _c_; 
		_c_ = seasonid - _o_.seasonid; 
		if (0 != _c_) return _c_; 
		return _c_; 
	}

}
