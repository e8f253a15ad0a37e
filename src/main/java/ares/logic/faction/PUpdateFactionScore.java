/*
 * Sets a role's fight-power entry under key 6 from the sum of its assist skill levels, but only
 * when no entry exists there yet.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.skill.SkillRole;

import xbean.Properties;

import xdb.Procedure;

/**
 * @category 用辅助技能等级总和更新玩家的工会战力
 */
public class PUpdateFactionScore extends Procedure {
	
	private long roleid;
	
	public PUpdateFactionScore(long roleid){
		this.roleid = roleid;
	}
	@Override
	protected boolean process() throws Exception {
		Properties pro = xtable.Properties.get(roleid);
		if (null == pro)
			return false;
		
		// 已有工会战力时不再更新
		if (null != pro.getFightpowers().get(6))
			return false;
		

		SkillRole srole = new SkillRole(roleid);
		// Scales the assist level sum by a configured factor and truncates, e.g. a sum of 40 times
		// 1.5 gives 60. A result of zero or less leaves the map untouched but still returns true.
		int factionScore = (int)(srole.getAssistLevelSum() * EnumerManager.getDoubleValue("ROLE_FIGHTPOWER_FAMILY_FACTOR"));
		if (factionScore > 0)
			pro.getFightpowers().put(6, factionScore);
		
		return true;
	}

}
