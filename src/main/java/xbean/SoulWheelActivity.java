/*
 * Maps Integer keys to SoulWheel beans, so one record holds several SoulWheel states side by side.
 * The map has two getters and no setter, and the conversion overrides return SoulWheelActivity.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SoulWheelActivity extends Bean {
	@Override
	xbean.SoulWheelActivity copy(); 
	
	@Override
	xbean.SoulWheelActivity toPoolData(); 
	
	@Override
	xbean.SoulWheelActivity toData(); 
	
	@Override
	xbean.SoulWheelActivity toBean(); 
	
	@Override
	xbean.SoulWheelActivity toDataIf(); 
	
	@Override
	xbean.SoulWheelActivity toBeanIf(); 
	
	Map<Integer,SoulWheel> getActivities(); 
	
	Map<Integer,SoulWheel> getActivitiesAsData(); 
	
}
