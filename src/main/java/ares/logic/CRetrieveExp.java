/*
 * Carries a client's request to recover experience for an activity, marked free or not by isfree.
 * Both values go unchanged to PRetrieveExpProc for the requesting role. The wire format is
 * activityid as an int followed by isfree as a single byte. Equality, hashing and ordering compare
 * the same two fields in that order.
 */
package ares.logic;

import ares.logic.role.exp.PRetrieveExpProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRetrieveExp extends __CRetrieveExp__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4391091;
	/**
	 * These are the values isfree is expected to hold. Nothing here checks isfree against them
	 * before forwarding it.
	 */
	public static final int NO_FREE = 0;  //  not free to retrieve exp.
	public static final int FREE = 1;  //  free to retrieve exp.

	public int activityid;
	public byte isfree;
	
	@Override
	protected void process() 
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// An unresolved connection gives a non-positive id, and the request is dropped without a
		// reply.
		if( roleid <= 0 )
			return;
		new PRetrieveExpProc(roleid,this.activityid,this.isfree).submit();
	}
	
	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	public CRetrieveExp () 
	{
	}
	
	public CRetrieveExp (int activityid_, byte isfree_) 
	{
		this.activityid = activityid_;
		this.isfree = isfree_;
	}
	
	public final boolean _validator_() 
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) 
	{
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		
		os.marshal(this.activityid);
		os.marshal(this.isfree);
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		this.activityid = os.unmarshal_int();
		this.isfree = os.unmarshal_byte();
		if ( !_validator_() )
			throw new VerifyError("validator failed");
        
		return os;
	}
	
	public boolean equals(Object obj) 
	{
		if (obj == this) 
	    {
	        return true;
	    } 
	    if( obj instanceof CRetrieveExp ) 
	    {
	    	CRetrieveExp other = (CRetrieveExp)obj;
	    	if( this.activityid != other.activityid ) return false;
	    	if( this.isfree != other.isfree ) return false;
	    	return true;
	    }
	    return false;
	}
	
	public int hashCode() 
	{
	    int hash = 0;
	    hash += this.activityid;
	    // isfree is a byte, so it adds a value between -128 and 127 to the sum.
	    hash += this.isfree;
	    return hash;
	}
	
	public String toString() 
	{
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.activityid).append(",");
        sb.append(this.isfree).append(",");
        sb.append(")");
        return sb.toString();
    }
	
	public int compareTo(CRetrieveExp _o_) 
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = this.activityid - _o_.activityid;
		if (0 != _c_) return _c_;
		_c_ = this.isfree - _o_.isfree;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
