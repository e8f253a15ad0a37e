/*
 * Combines current and next group maps of Integer to Integer, a refresh time with a setter, a list
 * of StarMonsterRankInfo, and an Integer-keyed map of StarMonsterNpcGroup. Each
 * StarMonsterNpcGroup in turn holds StarMonsterNpcInfo by Long key. Only refreshtime has a setter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface StarMonsterInfo extends Bean {
	@Override
	xbean.StarMonsterInfo copy(); 
	
	@Override
	xbean.StarMonsterInfo toPoolData(); 
	
	@Override
	xbean.StarMonsterInfo toData(); 
	
	@Override
	xbean.StarMonsterInfo toBean(); 
	
	@Override
	xbean.StarMonsterInfo toDataIf(); 
	
	@Override
	xbean.StarMonsterInfo toBeanIf(); 
	
	Map<Integer,Integer> getCurrentgroups(); 
	
	Map<Integer,Integer> getCurrentgroupsAsData(); 
	
	Map<Integer,Integer> getNextgroups(); 
	
	Map<Integer,Integer> getNextgroupsAsData(); 
	
	long getRefreshtime(); 
	
	List<StarMonsterRankInfo> getRanklist(); 
	
	List<StarMonsterRankInfo> getRanklistAsData(); 
	
	Map<Integer,StarMonsterNpcGroup> getMonsters(); 
	
	Map<Integer,StarMonsterNpcGroup> getMonstersAsData(); 
	
	void setRefreshtime(long _v_); 
	
}
