/*
 * Passes when the role's camp type equals the first argument; the second argument is ignored.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

import xtable.Properties;

public class RoleCamp implements Condition {
	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		// Reads args[0] and args[1], so the args array needs at least two entries.
		return CheckCond(roleid, condition.getArgs()[0],condition.getArgs()[1]);
	}
	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		if(args1==Properties.selectCamptype(roleid)){
			return true;
		}
		return false;
	}

}
