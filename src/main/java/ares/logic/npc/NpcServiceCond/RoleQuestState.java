/*
 * Role check whose integer form returns false; the compensation form forwards args[0] and args[1]
 * to it, so both forms return false.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

public class RoleQuestState implements Condition {

	

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		return false;
	}

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid, condition.getArgs()[0], condition.getArgs()[1]);
	}

}
