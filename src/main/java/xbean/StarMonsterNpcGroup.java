/*
 * Groups StarMonsterNpcInfo beans in a Long-keyed map, read through a plain and an AsData getter.
 * It is itself the value type of StarMonsterInfo.getMonsters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StarMonsterNpcGroup extends Bean {
	@Override
	xbean.StarMonsterNpcGroup copy(); 
	
	@Override
	xbean.StarMonsterNpcGroup toPoolData(); 
	
	@Override
	xbean.StarMonsterNpcGroup toData(); 
	
	@Override
	xbean.StarMonsterNpcGroup toBean(); 
	
	@Override
	xbean.StarMonsterNpcGroup toDataIf(); 
	
	@Override
	xbean.StarMonsterNpcGroup toBeanIf(); 
	
	// key: npckey
	Map<Long,StarMonsterNpcInfo> getMonsters(); 
	
	Map<Long,StarMonsterNpcInfo> getMonstersAsData(); 
	
}
