/*
 * Holds a long group id, an int title id and a Long list of sworn members. The two ids have
 * setters; the list can only be read through its two getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SwornData extends Bean {
	@Override
	xbean.SwornData copy(); 
	
	@Override
	xbean.SwornData toPoolData(); 
	
	@Override
	xbean.SwornData toData(); 
	
	@Override
	xbean.SwornData toBean(); 
	
	@Override
	xbean.SwornData toDataIf(); 
	
	@Override
	xbean.SwornData toBeanIf(); 
	
	long getGroupid(); 
	
	int getTitleid(); 
	
	List<Long> getSwornmembers(); 
	
	List<Long> getSwornmembersAsData(); 
	
	void setGroupid(long _v_); 
	
	void setTitleid(int _v_); 
	
}
