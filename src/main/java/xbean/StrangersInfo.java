/*
 * Wraps a single long nowtime with a getter and a setter. The six Bean conversion methods are
 * narrowed to return StrangersInfo.
 */
package xbean;

import xdb.Bean;

public interface StrangersInfo extends Bean {
	@Override
	xbean.StrangersInfo copy(); 
	
	@Override
	xbean.StrangersInfo toPoolData(); 
	
	@Override
	xbean.StrangersInfo toData(); 
	
	@Override
	xbean.StrangersInfo toBean(); 
	
	@Override
	xbean.StrangersInfo toDataIf(); 
	
	@Override
	xbean.StrangersInfo toBeanIf(); 
	
	long getNowtime(); 
	
	void setNowtime(long _v_); 
	
}
