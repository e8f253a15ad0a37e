/*
 * Wraps one int status with a getter and a setter. The Bean conversion methods are overridden to
 * return StatusBean.
 */
package xbean;

import xdb.Bean;

public interface StatusBean extends Bean {
	@Override
	xbean.StatusBean copy(); 
	
	@Override
	xbean.StatusBean toPoolData(); 
	
	@Override
	xbean.StatusBean toData(); 
	
	@Override
	xbean.StatusBean toBean(); 
	
	@Override
	xbean.StatusBean toDataIf(); 
	
	@Override
	xbean.StatusBean toBeanIf(); 
	
	int getStatus(); 
	
	void setStatus(int _v_); 
	
}
