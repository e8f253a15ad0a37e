/*
 * Passes when the role's school value lies within args1 to args2, both ends inclusive.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

import xtable.Properties;

public class RoleSchool implements Condition {



	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid, condition.getArgs()[0],condition.getArgs()[1]);
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		int school=Properties.selectSchool(roleid);
		// Equal bounds, such as 3 and 3, accept only school 3.
		return school>=args1&&school<=args2;
	}

}
