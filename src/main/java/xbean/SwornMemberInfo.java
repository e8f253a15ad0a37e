/*
 * Wraps a single long sworntime with a getter and a setter. It is the value type of the SwornInfo
 * member map.
 */
package xbean;

import xdb.Bean;

public interface SwornMemberInfo extends Bean {
	@Override
	xbean.SwornMemberInfo copy(); 
	
	@Override
	xbean.SwornMemberInfo toPoolData(); 
	
	@Override
	xbean.SwornMemberInfo toData(); 
	
	@Override
	xbean.SwornMemberInfo toBean(); 
	
	@Override
	xbean.SwornMemberInfo toDataIf(); 
	
	@Override
	xbean.SwornMemberInfo toBeanIf(); 
	
	long getSworntime(); 
	
	void setSworntime(long _v_); 
	
}
