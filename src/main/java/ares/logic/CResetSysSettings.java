/*
 * Lets a client replace a batch of system settings, sent as a map from setting key to its chosen
 * state (UN_SELECT or SELECTED). process drops a missing, empty or oversized map and an unresolved
 * role, then hands the map to PSetSyssettings. On the wire the map is a compact count followed by
 * int key/value pairs. Both marshal and unmarshal run the validator, which refuses any negative
 * key or value.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

public class CResetSysSettings extends __CResetSysSettings__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4390927;
	
	public static final int UN_SELECT = 0;
	public static final int SELECTED = 1;
	
	//玩家配置 K-玩家设置的配置  V-玩家选择的状态
	public HashMap<Integer, Integer> syssettings;
	
	@Override
	protected void process() 
	{
		// More than 500 entries is rejected outright, which caps the work one request can cause.
		if(null == this.syssettings || this.syssettings.isEmpty() || this.syssettings.size() > 500)
			return ;
		
		long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <=0)
			return ;
		
		new PSetSyssettings(roleId, syssettings).submit();
	}
	
	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	public CResetSysSettings () 
	{
		// unmarshal fills this map in place, so the map has to exist before a read.
		this.syssettings = new HashMap<Integer, Integer>();
	}
	
	public CResetSysSettings (HashMap<Integer, Integer> _syssettings) 
	{
		// The caller's map is stored as given, so later changes to it show through this object.
		this.syssettings = _syssettings;
	}
	
	public final boolean _validator_() 
	{
		for (Map.Entry<Integer,Integer> _e_ : this.syssettings.entrySet())
		{
			if ( _e_.getKey() < 0 ) return false;
			if ( _e_.getValue() < 0 ) return false;
		}
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) 
	{
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		
		os.compact_uint32(this.syssettings.size());
		for (Map.Entry<Integer,Integer> _e_ : this.syssettings.entrySet())
		{
			os.marshal(_e_.getKey());
			os.marshal(_e_.getValue());
		}
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		for (int size = os.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = 0;
			_k_ = os.unmarshal_int();
			int _v_ = 0;
			_v_ = os.unmarshal_int();
			// A repeated key in the stream overwrites the earlier entry, so the map can end up
			// smaller than the count that was read.
			this.syssettings.put(_k_, _v_);
		}
		// The check runs only after all pairs are read, so a single negative key or value fails
		// the whole message with a VerifyError.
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
	    if( obj instanceof CResetSysSettings ) 
	    {
	    	CResetSysSettings other = (CResetSysSettings)obj;
	    	if( ! this.syssettings.equals(other.syssettings) ) return false;
	    	return true;
	    }
	    return false;
	}
	
	public int hashCode() 
	{
	    int hash = 0;
	    hash += this.syssettings.hashCode();
	    return hash;
	}
	
	public String toString() 
	{
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.syssettings).append(",");
        sb.append(")");
        return sb.toString();
    }
}
