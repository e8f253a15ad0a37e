/*
 * Stores a role's reported location and, optionally, its hide flag, then echoes the hide value
 * back to the client in an SSendLocation. process rejects unresolved requesters and any ishide
 * outside NONE, HIDE and SHOW. Only then does it submit the procedure that writes both values to
 * the role's properties. Fields go on the wire as ishide, then location in UTF-16LE.
 */
package ares.logic;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSendLocation extends __CSendLocation__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4391035;
	
	public static final int NONE = 0;
	public static final int HIDE = 1;
	public static final int SHOW = 2;

	public int ishide;
	public String location;
	
	@Override
	protected void process() 
	{
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Only a negative id stops here.
		if( roleId < 0)
			return;
		
		// This check runs before the procedure is submitted, so an out-of-range value writes
		// nothing and gets no reply.
		if( ishide != NONE && ishide != HIDE && ishide != SHOW)
			return;
		
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception 
			{
				Properties2Role properties2Role = Properties2Role.getPropRole((roleId), false);
				// NONE leaves the stored hide flag as it was, but the location below is still
				// overwritten. ishide 0 with a new location changes only the location.
				if(0 != ishide)
					properties2Role.getProperties().setIshide(ishide);

				properties2Role.getProperties().setLocation(location);

				SSendLocation sendLocation = new SSendLocation();
				// The reply carries the requested value, so NONE echoes 0 rather than the stored
				// flag.
				sendLocation.ishide = ishide;
				CommonUtil.sendProtocol(roleId, sendLocation);
				
				return true;
			}
		}.submit();
		
	}
	
	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() 
	{
		return true;
	}
	
	public CSendLocation () 
	{
		this.location = "";
	}
	
	public CSendLocation (int ishide_, String location_) 
	{
		this.ishide = ishide_;
		this.location = location_;
	}
	
	public final boolean _validator_() 
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) 
	{
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		
		os.marshal(this.ishide);
		os.marshal(this.location,"UTF-16LE");
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		this.ishide = os.unmarshal_int();
		this.location = os.unmarshal_String("UTF-16LE");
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
	    if( obj instanceof CSendLocation ) 
	    {
	    	CSendLocation other = (CSendLocation)obj;
	    	if( this.ishide != other.ishide ) return false;
	    	if( ! this.location.equals(other.location) ) return false;
	    	return true;
	    }
	    return false;
	}
	
	public int hashCode() 
	{
	    int hash = 0;
	    hash += this.ishide;
	    hash += this.location.hashCode();
	    return hash;
	}
	
	public String toString() 
	{
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.ishide).append(",");
        // The location is printed as its length after a "T", not as its text.
        sb.append("T").append(this.location.length()).append(",");
        sb.append(")");
        return sb.toString();
    }
}
