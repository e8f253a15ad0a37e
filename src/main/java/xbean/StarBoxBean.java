/*
 * Stores an int open count and a long time of the latest opening, both with setters. The six Bean
 * conversion methods are narrowed to return StarBoxBean.
 */
package xbean;

import xdb.Bean;

public interface StarBoxBean extends Bean {
	@Override
	xbean.StarBoxBean copy(); 
	
	@Override
	xbean.StarBoxBean toPoolData(); 
	
	@Override
	xbean.StarBoxBean toData(); 
	
	@Override
	xbean.StarBoxBean toBean(); 
	
	@Override
	xbean.StarBoxBean toDataIf(); 
	
	@Override
	xbean.StarBoxBean toBeanIf(); 
	
	// 炸过的箱子数量
	int getOpencount(); 
	
	// 最近一次炸箱的时间
	long getLastopenboxtime(); 
	
	void setOpencount(int _v_); 
	
	void setLastopenboxtime(long _v_); 
	
}
