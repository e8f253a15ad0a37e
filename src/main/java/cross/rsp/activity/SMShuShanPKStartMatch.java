/*
 * Carries a start-match message made of a pktype plus an opaque matchinfo byte blob, encoded and
 * decoded as an int and then the blob. process passes the decoded object to ShuShanPKManager.
 * equals and hashCode cover both fields, and toString shows only the blob's size.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SMShuShanPKStartMatch extends __SMShuShanPKStartMatch__ {


	protected void process() {
		ShuShanPKManager.process(this); 
	}

	public final static int PROTOCOL_TYPE = 4457799; 

	public int getType() 
	{
		return PROTOCOL_TYPE; 
	}

	public int pktype; 
	public Octets matchinfo; 

	public SMShuShanPKStartMatch() 
	{
		// Starts with an empty blob so equals, hashCode and toString can call matchinfo even
		// before any unmarshal.
		matchinfo = new Octets(); 
	}

	public SMShuShanPKStartMatch(
			int _pktype_, 
			Octets _matchinfo_ 
	) 
	{
		pktype = _pktype_; 
		// Keeps the caller's Octets by reference instead of copying it.
		matchinfo = _matchinfo_; 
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
		_os_.marshal(matchinfo); 
		return _os_; 
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		pktype = _os_.unmarshal_int(); 
		// Replaces matchinfo with the blob read from the stream.
		matchinfo = _os_.unmarshal_Octets(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		return _os_; 
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true; 
		if (_o1_ instanceof SMShuShanPKStartMatch) 
		{
			SMShuShanPKStartMatch _o_ = (SMShuShanPKStartMatch)_o1_; 
			if (pktype != _o_.pktype) return false; 
			if (!matchinfo.equals(_o_.matchinfo)) return false; 
			return true; 
		}
		return false; 
	}

	public int hashCode() 
	{
		int _h_ = 0; 
		_h_ += pktype; 
		_h_ += matchinfo.hashCode(); 
		return _h_; 
	}

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(pktype).append(","); 
		_sb_.append("B").append(matchinfo.size()).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	}

}
