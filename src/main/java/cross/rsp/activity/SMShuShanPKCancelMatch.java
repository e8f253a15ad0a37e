/*
 * Carries a cancel-match message made of a pktype and a leader id, encoded as an int followed by a
 * long and decoded in the same order. process passes the decoded object to ShuShanPKManager.
 * equals, hashCode and compareTo all use both fields.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMShuShanPKCancelMatch extends __SMShuShanPKCancelMatch__ {


	protected void process() {
		ShuShanPKManager.process(this); 
	}

	public final static int PROTOCOL_TYPE = 4457801; 

	public int getType() 
	{
		return PROTOCOL_TYPE; 
	}

	public int pktype; 
	public long leaderid; 

	public SMShuShanPKCancelMatch() 
	{
	}

	public SMShuShanPKCancelMatch(
			int _pktype_, 
			long _leaderid_ 
	) 
	{
		pktype = _pktype_; 
		leaderid = _leaderid_; 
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
		_os_.marshal(leaderid); 
		return _os_; 
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		// Reads exactly the two values marshal wrote, int first, with no count or length prefix in
		// between.
		pktype = _os_.unmarshal_int(); 
		leaderid = _os_.unmarshal_long(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		return _os_; 
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true; 
		if (_o1_ instanceof SMShuShanPKCancelMatch) 
		{
			SMShuShanPKCancelMatch _o_ = (SMShuShanPKCancelMatch)_o1_; 
			if (pktype != _o_.pktype) return false; 
			if (leaderid != _o_.leaderid) return false; 
			return true; 
		}
		return false; 
	}

	public int hashCode() 
	{
		int _h_ = 0; 
		_h_ += pktype; 
		// Truncates leaderid to its low 32 bits before adding it.
		_h_ += (int)leaderid; 
		return _h_; 
	}

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(pktype).append(","); 
		_sb_.append(leaderid).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	}

	/**
	 * pktype decides the order and the sign of the leaderid difference only breaks ties, so (3,
	 * 10) compared with (3, 4) returns 1.
	 */
	public int compareTo(SMShuShanPKCancelMatch _o_) 
	{
		if (_o_ == this) return 0; 
		int _c_ = 0; 
		_c_ = pktype - _o_.pktype; 
		if (0 != _c_) return _c_; 
		_c_ = Long.signum(leaderid - _o_.leaderid); 
		if (0 != _c_) return _c_; 
		return _c_; 
	}

}
