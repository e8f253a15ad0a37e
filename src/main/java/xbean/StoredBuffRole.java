/*
 * Holds Buff beans in an Integer-keyed map exposed through a plain and an AsData getter. No setter
 * exists, and the conversion overrides return StoredBuffRole.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StoredBuffRole extends Bean {
	@Override
	xbean.StoredBuffRole copy(); 
	
	@Override
	xbean.StoredBuffRole toPoolData(); 
	
	@Override
	xbean.StoredBuffRole toData(); 
	
	@Override
	xbean.StoredBuffRole toBean(); 
	
	@Override
	xbean.StoredBuffRole toDataIf(); 
	
	@Override
	xbean.StoredBuffRole toBeanIf(); 
	
	// KEY: BuffId
	Map<Integer,Buff> getBuffs(); 
	
	Map<Integer,Buff> getBuffsAsData(); 
	
}
