/*
 * Passes when the role's level lies within args1 to args2, both ends inclusive.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

import xtable.Properties;

public class RoleLevel implements Condition {

	

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		int level=Properties.selectLevel(roleid);
		// With bounds 10 and 20, levels 10 through 20 pass; if args1 exceeds args2, no level
		// passes.
		return level>=args1&&level<=args2;
	}

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid, condition.getArgs()[0], condition.getArgs()[1]);
	}

}
