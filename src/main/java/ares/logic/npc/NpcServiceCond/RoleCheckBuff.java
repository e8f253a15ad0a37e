/*
 * Passes only when the role carries neither of two buffs, whose ids are given as args1 and args2.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.compensation.CompensationCondition;

public class RoleCheckBuff implements Condition {
	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid,condition.getArgs()[0],condition.getArgs()[1]);
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		// If the args1 buff is present, the second lookup is skipped; true needs both ids to be
		// absent.
		BuffAgent agent=new BuffRoleImpl(roleid, true);
		
		if(null!=agent.getBuff(args1)){
			return false;
		}else if (null!=agent.getBuff(args2)) {
			return false;
		}else{
			return true;
		}
	}

}
