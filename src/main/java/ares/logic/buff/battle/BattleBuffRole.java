/*
 * Builds a role fighter's battle buff holder from the role's stored buffs, opened with true; at
 * battle end a fresh BuffRoleImpl opened with false does the clearing and sends the change.
 */
package ares.logic.buff.battle;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.effect.RoleImpl;
import ares.logic.skill.Result;

/**
 * A role fighter's buffs.
 */
public class BattleBuffRole extends BattleBuffAgent
{
	private final long roleId;

	public BattleBuffRole(long roleId)
	{
		this.roleId = roleId;
		this.readonly = true;
		this.agentType = 1;
		this.agent = new BuffRoleImpl(roleId, true).getAgent();
		this.erole = new RoleImpl(roleId, true);
	}

	@Override
	public BattleBuffRole toData()
	{
		// Swaps both fields for their data forms and returns this same object, not a new one.
		agent = agent.toData();
		erole = ((RoleImpl) erole).toData();
		return this;
	}

	@Override
	public void removeBuffsWhileBattleEndWithSP()
	{
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, false);
		Result result = buffRole.removeBuffsWhileBattleEnd();
		buffRole.psendSBuffChangeResult(result);
	}
}
