/*
 * Wraps a single int soul value with a getter and a setter. The six Bean conversion methods are
 * overridden only to return SoulWheelPoolInfo.
 */
package xbean;

import xdb.Bean;

public interface SoulWheelPoolInfo extends Bean {
	@Override
	xbean.SoulWheelPoolInfo copy(); 
	
	@Override
	xbean.SoulWheelPoolInfo toPoolData(); 
	
	@Override
	xbean.SoulWheelPoolInfo toData(); 
	
	@Override
	xbean.SoulWheelPoolInfo toBean(); 
	
	@Override
	xbean.SoulWheelPoolInfo toDataIf(); 
	
	@Override
	xbean.SoulWheelPoolInfo toBeanIf(); 
	
	int getSoul(); 
	
	void setSoul(int _v_); 
	
}
