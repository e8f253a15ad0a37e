/*
 * Arena producer. Its mirror data is the role's stored arena property bean, not a fresh copy. The
 * role monster comes from the role's school, and the pet monster comes from the stored pet
 * template.
 */
package ares.logic.battle.mirror;

import ares.logic.battle.arena.ArenaManager;

import xbean.ArenaRoleProp;
import xbean.petFinalAttrs;

import xtable.Properties;

/**
 * 竞技场 镜像生产器
 */
public class ArenaMirrorProducter extends AbsMirrorProducter {

	
	
	@Override
	protected ArenaRoleProp toData(long roleId) {
		ares.logic.battle.arena.ArenaRoleProp prop = ares.logic.battle.arena.ArenaRoleProp.getArenaRoleProp(roleId, true);
		return prop.getXArenaRoleProp();
	}

	@Override
	protected int getRoleMonsterId(long roleId) {
		return ArenaManager.getArenaPKNpcidBySchool(Properties.selectSchool(roleId));
	}

	@Override
	protected int getPetMonsterId(long roleId) {
		ares.logic.battle.arena.ArenaRoleProp prop = ares.logic.battle.arena.ArenaRoleProp.getArenaRoleProp(roleId, true);
		petFinalAttrs petAttr = prop.getXArenaRoleProp().getPetfinalattr();
		// With no pet template (id 0 or below), the pet monster id is 0.
		if( petAttr.getPettemplateid() <= 0 ) return 0;
		
		return ArenaManager.getPetAITemplateId(petAttr.getPettemplateid());
	}

}
