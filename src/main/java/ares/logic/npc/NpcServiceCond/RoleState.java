/*
 * NPC service condition that tests whether a role holds a given state, read through BuffRoleImpl.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.compensation.CompensationCondition;

public class RoleState implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		// Takes the state id and the wanted flag from the first two args. An args array shorter
		// than two throws ArrayIndexOutOfBoundsException.
		return CheckCond(roleid, condition.getArgs()[0], condition.getArgs()[1]);
	}

	/**
	 * Passes when the role's holding of state args1 matches args2: 1 must hold it, 0 must not.
	 */
	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		boolean has = new BuffRoleImpl(roleid, true).existState(args1);
		return has == (args2 == 1);
	}

}
