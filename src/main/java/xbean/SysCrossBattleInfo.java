/*
 * Declares a bean that pairs a map of long keys to CrossBattleState values with three runtime
 * handles: a ScheduledFuture, a PNewBattle and a CrossCommonBattleHandler, each read and replaced
 * through its own getter and setter.
 */
package xbean;

import ares.logic.battle.PNewBattle;

import java.util.Map;

 public interface SysCrossBattleInfo extends xdb.Bean {
 
 	 @Override
	 public SysCrossBattleInfo copy();
	 @Override
	 public SysCrossBattleInfo toPoolData(); 
	 @Override
	 public SysCrossBattleInfo toData(); 
	 @Override
	 public SysCrossBattleInfo toBean(); 
	 @Override
	 public SysCrossBattleInfo toDataIf(); 
	 @Override
	 public SysCrossBattleInfo toBeanIf(); 
	 
	 public Map<Long, CrossBattleState> getRoles(); 
	 
	 public Map<Long, CrossBattleState> getRolesAsData(); 
	 
	 /**
	  * A ScheduledFuture lets its holder cancel or query the scheduled task it came from.
	  */
	 public java.util.concurrent.ScheduledFuture<?> getFuture(); 
	 
	 public PNewBattle getBattle(); 
	 
	 public ares.logic.cross.battle.CrossCommonBattleHandler getHandler(); 
	 public void setFuture(java.util.concurrent.ScheduledFuture<?> _v_); 
	 
	 public void setBattle(PNewBattle _v_); 
	 public void setHandler(ares.logic.cross.battle.CrossCommonBattleHandler _v_); 
}
