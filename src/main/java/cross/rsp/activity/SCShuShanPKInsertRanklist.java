/*
 * Carries a rank-list insert message made of a pktype, an opaque rankunit byte blob and an int
 * hasseason, encoded and decoded in that order. process passes the decoded object to
 * ShuShanPKManager. equals and hashCode compare all three fields, while toString shows only the
 * blob's size.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SCShuShanPKInsertRanklist extends __SCShuShanPKInsertRanklist__ {


	protected void process() {
		ShuShanPKManager.process(this); 
	}

	public final static int PROTOCOL_TYPE = 4457806; 

	public int getType() 
	{
		return PROTOCOL_TYPE; 
	}

	public final static int NOT_RECEIVE = 0; 
	public final static int HAD_RECEIVE = 1; 
	public int pktype; 
	public Octets rankunit; 
	public int hasseason; 

	public SCShuShanPKInsertRanklist() 
	{
		rankunit = new Octets(); 
	}

	public SCShuShanPKInsertRanklist(
			int _pktype_, 
			Octets _rankunit_, 
			int _hasseason_ 
	) 
	{
		pktype = _pktype_; 
		// Stores the caller's Octets by reference; the no-arg constructor instead starts with a
		// new empty one, so equals and hashCode have a blob to call.
		rankunit = _rankunit_; 
		hasseason = _hasseason_; 
	}

	public final boolean _validator_() 
	{
		return true; 
	}

	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		// The order here must match unmarshal (int, blob, int); writing hasseason before rankunit
		// would leave the reader misaligned for every later byte.
		_os_.marshal(pktype); 
		_os_.marshal(rankunit); 
		_os_.marshal(hasseason); 
		return _os_; 
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		pktype = _os_.unmarshal_int(); 
		rankunit = _os_.unmarshal_Octets(); 
		hasseason = _os_.unmarshal_int(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		return _os_; 
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true; 
		if (_o1_ instanceof SCShuShanPKInsertRanklist) 
		{
			SCShuShanPKInsertRanklist _o_ = (SCShuShanPKInsertRanklist)_o1_; 
			if (pktype != _o_.pktype) return false; 
			if (!rankunit.equals(_o_.rankunit)) return false; 
			if (hasseason != _o_.hasseason) return false; 
			return true; 
		}
		return false; 
	}

	public int hashCode() 
	{
		int _h_ = 0; 
		_h_ += pktype; 
		_h_ += rankunit.hashCode(); 
		_h_ += hasseason; 
		return _h_; 
	}

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(pktype).append(","); 
		// Prints B followed by the byte count, for example B12 for a 12-byte rankunit.
		_sb_.append("B").append(rankunit.size()).append(","); 
		_sb_.append(hasseason).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	}

}
