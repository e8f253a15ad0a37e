/*
 * Keeps a long leader id and the swronname value, offered both as a String and as Octets with a
 * setter for each form. It also holds a Long-keyed map of SwornMemberInfo exposed through plain
 * and AsData getters.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface SwornInfo extends Bean {
	@Override
	xbean.SwornInfo copy(); 
	
	@Override
	xbean.SwornInfo toPoolData(); 
	
	@Override
	xbean.SwornInfo toData(); 
	
	@Override
	xbean.SwornInfo toBean(); 
	
	@Override
	xbean.SwornInfo toDataIf(); 
	
	@Override
	xbean.SwornInfo toBeanIf(); 
	
	long getLeaderid(); 
	
	String getSwronname(); 
	
	Octets getSwronnameOctets(); 
	
	Map<Long,SwornMemberInfo> getSwornmembers(); 
	
	Map<Long,SwornMemberInfo> getSwornmembersAsData(); 
	
	void setLeaderid(long _v_); 
	
	void setSwronname(String _v_); 
	
	void setSwronnameOctets(Octets _v_); 
	
}
