/*
 * PNewBattle for a task fight that also carries an animation id, read back through getAnimationId;
 * the role, the battle config and the end handler go straight to the parent.
 */
package ares.logic.task;

import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;

/**
 * A battle started by a task, from a battle config; it keeps the task's animation id.
 */
public class TaskBattle extends PNewBattle
{
	private final int animationId;

	public TaskBattle(long roleId, int battleConfId, BattleEndHandler handler, int animationId)
	{
		super(roleId, battleConfId, handler);
		this.animationId = animationId;
	}

	public int getAnimationId()
	{
		return animationId;
	}
}
