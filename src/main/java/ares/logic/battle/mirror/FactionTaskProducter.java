/*
 * Faction task producer. It uses the default full copy of the role and picks the role monster by
 * school and a fixed task pet. It clears the copied role and pet attributes so that the template
 * attributes apply.
 */
package ares.logic.battle.mirror;

import ares.logic.faction.weektask.FactionWeekTaskManager;

import xtable.Properties;

/**
 * 帮派任务 镜像生产器
 */
public class FactionTaskProducter extends AbsMirrorProducter {

	
	
	@Override
	protected int getRoleMonsterId(long roleId) {
		return FactionWeekTaskManager.getRoleMonsterIdBySchool(Properties.selectSchool(roleId));
	}
	
	@Override
	protected int getPetMonsterId(long roleId) {
		return FactionWeekTaskManager.getMirrorTaskPetId();
	}

	@Override
	protected boolean replaceRoleAttr() {
		return true;
	}

	@Override
	protected boolean replacePetAttr() {
		return true;
	}
}
