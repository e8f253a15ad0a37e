/*
 * Holds an ordered List of SpecialTask beans behind a plain getter and an AsData getter. No setter
 * exists, and the conversion overrides return SpecialTaskList.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SpecialTaskList extends Bean {
	@Override
	xbean.SpecialTaskList copy(); 
	
	@Override
	xbean.SpecialTaskList toPoolData(); 
	
	@Override
	xbean.SpecialTaskList toData(); 
	
	@Override
	xbean.SpecialTaskList toBean(); 
	
	@Override
	xbean.SpecialTaskList toDataIf(); 
	
	@Override
	xbean.SpecialTaskList toBeanIf(); 
	
	List<SpecialTask> getTasklist(); 
	
	List<SpecialTask> getTasklistAsData(); 
	
}
