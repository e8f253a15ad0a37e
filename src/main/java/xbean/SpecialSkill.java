/*
 * Pairs an int skill id with an int equip type, both with setters. The six Bean conversion methods
 * are narrowed to return SpecialSkill.
 */
package xbean;

import xdb.Bean;

public interface SpecialSkill extends Bean {
	@Override
	xbean.SpecialSkill copy(); 
	
	@Override
	xbean.SpecialSkill toPoolData(); 
	
	@Override
	xbean.SpecialSkill toData(); 
	
	@Override
	xbean.SpecialSkill toBean(); 
	
	@Override
	xbean.SpecialSkill toDataIf(); 
	
	@Override
	xbean.SpecialSkill toBeanIf(); 
	
	int getSkillid(); 
	
	int getEquiptype(); 
	
	void setSkillid(int _v_); 
	
	void setEquiptype(int _v_); 
	
}
