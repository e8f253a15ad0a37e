/*
 * Declares a territory battle bean with these fields: territory id, win streak, gather score and
 * count, lost count, same-role lost count, last battle, last gather and reset times, and a list of
 * long lost role ids.
 */
package xbean;

import java.util.List;

 public interface TerritoryBattleRole extends xdb.Bean {
 
 	 @Override
	 public TerritoryBattleRole copy();
	 @Override
	 public TerritoryBattleRole toPoolData(); 
	 @Override
	 public TerritoryBattleRole toData(); 
	 @Override
	 public TerritoryBattleRole toBean(); 
	 @Override
	 public TerritoryBattleRole toDataIf(); 
	 @Override
	 public TerritoryBattleRole toBeanIf(); 
	 
	 public int getTerritory(); 
	 
	 public int getWinstreak(); 
	 
	 public int getGatherscore(); 
	 
	 public int getGathernum(); 
	 
	 public int getLostnum(); 
	 
	 public long getLastbattletime(); 
	 
	 public long getLastgathertime(); 
	 
	 public long getResettime(); 
	 
	 /**
	  * Lostroles is the only field without a setter. It is read through this getter or
	  * getLostrolesAsData.
	  */
	 public List<Long> getLostroles(); 
	 
	 public List<Long> getLostrolesAsData(); 
	 
	 public int getSamerolelostnum(); 
	 public void setTerritory(int _v_); 
	 public void setWinstreak(int _v_); 
	 public void setGatherscore(int _v_); 
	 public void setGathernum(int _v_); 
	 public void setLostnum(int _v_); 
	 public void setLastbattletime(long _v_); 
	 public void setLastgathertime(long _v_); 
	 public void setResettime(long _v_); 
	 public void setSamerolelostnum(int _v_); 
}
