/*
 * Holds an npc id, a round and a kill time, the same three scalar fields as StarMonsterRankInfo
 * but without team member ids. All three have setters.
 */
package xbean;

import xdb.Bean;

public interface StarMonsterRoleRecord extends Bean {
	@Override
	xbean.StarMonsterRoleRecord copy(); 
	
	@Override
	xbean.StarMonsterRoleRecord toPoolData(); 
	
	@Override
	xbean.StarMonsterRoleRecord toData(); 
	
	@Override
	xbean.StarMonsterRoleRecord toBean(); 
	
	@Override
	xbean.StarMonsterRoleRecord toDataIf(); 
	
	@Override
	xbean.StarMonsterRoleRecord toBeanIf(); 
	
	int getNpcid(); 
	
	int getRound(); 
	
	long getKilltime(); 
	
	void setNpcid(int _v_); 
	
	void setRound(int _v_); 
	
	void setKilltime(long _v_); 
	
}
