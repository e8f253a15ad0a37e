/*
 * Describes one compensation entry: a time, a state, an item id and a count, all of which have
 * setters. It also holds a list of role ids that has getters only. The six Bean conversion methods
 * are narrowed to return SingleCompensation.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SingleCompensation extends Bean {
	@Override
	xbean.SingleCompensation copy(); 
	
	@Override
	xbean.SingleCompensation toPoolData(); 
	
	@Override
	xbean.SingleCompensation toData(); 
	
	@Override
	xbean.SingleCompensation toBean(); 
	
	@Override
	xbean.SingleCompensation toDataIf(); 
	
	@Override
	xbean.SingleCompensation toBeanIf(); 
	
	long getTime(); 
	
	int getState(); 
	
	List<Long> getRoleids(); 
	
	List<Long> getRoleidsAsData(); 
	
	int getItemid(); 
	
	int getNum(); 
	
	void setTime(long _v_); 
	
	void setState(int _v_); 
	
	void setItemid(int _v_); 
	
	void setNum(int _v_); 
	
}
