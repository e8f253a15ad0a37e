/*
 * Holds ScheduledFuture handles in an Integer-keyed map, so scheduled work can later be cancelled
 * or polled through the standard Future methods. Only a plain getter is declared, with no AsData
 * variant.
 */
package xbean;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface SpecailTaskFuture extends Bean {
	@Override
	xbean.SpecailTaskFuture copy(); 
	
	@Override
	xbean.SpecailTaskFuture toPoolData(); 
	
	@Override
	xbean.SpecailTaskFuture toData(); 
	
	@Override
	xbean.SpecailTaskFuture toBean(); 
	
	@Override
	xbean.SpecailTaskFuture toDataIf(); 
	
	@Override
	xbean.SpecailTaskFuture toBeanIf(); 
	
	// key: taskid, value: ScheduledFuture<?>
	Map<Integer,ScheduledFuture<?>> getQuestfuture(); 
	
}
