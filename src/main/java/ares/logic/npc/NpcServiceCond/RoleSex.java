/*
 * Passes when the role's sex value lies within args1 to args2, both ends inclusive.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

import xtable.Properties;

public class RoleSex implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid, condition.getArgs()[0],condition.getArgs()[1]);
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		int sex=Properties.selectSex(roleid);
		// Bounds 1 and 1 accept only value 1; bounds 1 and 2 accept both values.
		return sex>=args1&&sex<=args2;
	}

}
