/*
 * Records an int id and an int maxstar, both with setters. The Bean conversion methods are
 * overridden to return StageInfo.
 */
package xbean;

import xdb.Bean;

public interface StageInfo extends Bean {
	@Override
	xbean.StageInfo copy(); 
	
	@Override
	xbean.StageInfo toPoolData(); 
	
	@Override
	xbean.StageInfo toData(); 
	
	@Override
	xbean.StageInfo toBean(); 
	
	@Override
	xbean.StageInfo toDataIf(); 
	
	@Override
	xbean.StageInfo toBeanIf(); 
	
	int getId(); 
	
	int getMaxstar(); 
	
	void setId(int _v_); 
	
	void setMaxstar(int _v_); 
	
}
