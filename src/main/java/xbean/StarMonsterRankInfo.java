/*
 * Records an npc id, a round and a kill time, all with setters, plus a list of team member ids
 * that has getters only. StarMonsterInfo keeps these entries in its ranklist.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface StarMonsterRankInfo extends Bean {
	@Override
	xbean.StarMonsterRankInfo copy(); 
	
	@Override
	xbean.StarMonsterRankInfo toPoolData(); 
	
	@Override
	xbean.StarMonsterRankInfo toData(); 
	
	@Override
	xbean.StarMonsterRankInfo toBean(); 
	
	@Override
	xbean.StarMonsterRankInfo toDataIf(); 
	
	@Override
	xbean.StarMonsterRankInfo toBeanIf(); 
	
	List<Long> getTeammemberids(); 
	
	List<Long> getTeammemberidsAsData(); 
	
	int getNpcid(); 
	
	int getRound(); 
	
	long getKilltime(); 
	
	void setNpcid(int _v_); 
	
	void setRound(int _v_); 
	
	void setKilltime(long _v_); 
	
}
