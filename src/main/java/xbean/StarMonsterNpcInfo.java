/*
 * Describes one monster NPC by a long npckey, an int npcid and an int state, all with setters. It
 * serves as the value in the Long-keyed StarMonsterNpcGroup maps.
 */
package xbean;

import xdb.Bean;

public interface StarMonsterNpcInfo extends Bean {
	@Override
	xbean.StarMonsterNpcInfo copy(); 
	
	@Override
	xbean.StarMonsterNpcInfo toPoolData(); 
	
	@Override
	xbean.StarMonsterNpcInfo toData(); 
	
	@Override
	xbean.StarMonsterNpcInfo toBean(); 
	
	@Override
	xbean.StarMonsterNpcInfo toDataIf(); 
	
	@Override
	xbean.StarMonsterNpcInfo toBeanIf(); 
	
	long getNpckey(); 
	
	int getNpcid(); 
	
	int getState(); 
	
	void setNpckey(long _v_); 
	
	void setNpcid(int _v_); 
	
	void setState(int _v_); 
	
}
