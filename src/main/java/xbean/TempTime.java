/*
 * Declares a bean whose only field is a map from int keys to long values. The map is reached
 * through getItems and getItemsAsData and has no setter.
 */
package xbean;

import java.util.Map;

 public interface TempTime extends xdb.Bean {
 
 	 @Override
	 public TempTime copy();
	 @Override
	 public TempTime toPoolData(); 
	 @Override
	 public TempTime toData(); 
	 @Override
	 public TempTime toBean(); 
	 @Override
	 public TempTime toDataIf(); 
	 @Override
	 public TempTime toBeanIf(); 
	 
	 public Map<Integer, Long> getItems(); 
	 
	 public Map<Integer, Long> getItemsAsData(); 
}
