/*
 * Combines an int sworntimes, which has a setter, with a Long-keyed map of SwornData and an
 * Integer-keyed map of ToastInfo. Both maps have plain and AsData getters and no setters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SwornRoleInfo extends Bean {
	@Override
	xbean.SwornRoleInfo copy(); 
	
	@Override
	xbean.SwornRoleInfo toPoolData(); 
	
	@Override
	xbean.SwornRoleInfo toData(); 
	
	@Override
	xbean.SwornRoleInfo toBean(); 
	
	@Override
	xbean.SwornRoleInfo toDataIf(); 
	
	@Override
	xbean.SwornRoleInfo toBeanIf(); 
	
	int getSworntimes(); 
	
	Map<Long,SwornData> getSworndata(); 
	
	Map<Long,SwornData> getSworndataAsData(); 
	
	Map<Integer,ToastInfo> getToastinfo(); 
	
	Map<Integer,ToastInfo> getToastinfoAsData(); 
	
	void setSworntimes(int _v_); 
	
}
