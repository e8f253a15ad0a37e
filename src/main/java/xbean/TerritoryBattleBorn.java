/*
 * Declares a bean whose only field is a map from long keys to int values. The map is read through
 * getBorn and getBornAsData and has no setter.
 */
package xbean;

import java.util.Map;

 public interface TerritoryBattleBorn extends xdb.Bean {
 
 	 @Override
	 public TerritoryBattleBorn copy();
	 @Override
	 public TerritoryBattleBorn toPoolData(); 
	 @Override
	 public TerritoryBattleBorn toData(); 
	 @Override
	 public TerritoryBattleBorn toBean(); 
	 @Override
	 public TerritoryBattleBorn toDataIf(); 
	 @Override
	 public TerritoryBattleBorn toBeanIf(); 
	 
	 public Map<Long, Integer> getBorn(); 
	 
	 public Map<Long, Integer> getBornAsData(); 
}
