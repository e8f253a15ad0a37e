/*
 * Base for fighters' buff agents: subclasses set agent, agentType, readonly and erole. Every
 * timer, scene-state and client hook here does nothing or returns null or false, so battle buff
 * changes reach the client only through the battle results Module builds. The clear-type removals
 * after acting or being acted on walk the buffs and merge each removal into one Result.
 */
package ares.logic.buff.battle;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffConstant;
import ares.logic.buff.Module;
import ares.logic.buff.SBuffChangeResult;
import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.Role;
import ares.logic.skill.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * The buffs of a fighter: a detached copy of its holder's buffs, changed only within the battle.
 * The attribute role stays the same object for the whole battle. When the battle ends the holder's
 * own buffs that last until a battle ends are removed.
 */
public abstract class BattleBuffAgent extends BuffAgent
{
	protected Role erole;

	/** removes, from the holder itself, the buffs that end with a battle, and tells its client */
	public abstract void removeBuffsWhileBattleEndWithSP();

	/** the buffs to go through at the end of a round (a list the caller may change) */
	public List<ContinualBuff> getRoundBuffs()
	{
		return getAllBuffs();
	}

	/** the harmful buffs (of type 1 and the types under it) */
	public List<ContinualBuff> getDownsideBuffs()
	{
		List<ContinualBuff> buffs = new ArrayList<ContinualBuff>();
		for (ContinualBuff buff : getAllBuffs())
			if (Module.isBuffOfType(buff.getId(), BuffConstant.TYPE_FATHER_CONTINUAL_UNNORMAL))
				buffs.add(buff);
		return buffs;
	}

	/** after the fighter acted: its buffs that last one action go (and one attack, for attacks) */
	public Result removeBuffsWhileBattlerActed(boolean isAttackAct)
	{
		// Buffs of the acted clear type always go; attacks also remove the attack clear type,
		// merged into the same result.
		Result result = removeBuffsOfClearType(BuffConstant.CLEAR_TYPE_IN_BATTLE_ACTED);
		if (isAttackAct)
			result.updateResult(removeBuffsOfClearType(BuffConstant.CLEAR_TYPE_IN_BATTLE_ATTACK_ACTED));
		return result;
	}

	/** after the fighter was acted on: its buffs that last until then go */
	public Result removeBuffsWhileBeActed()
	{
		return removeBuffsOfClearType(BuffConstant.CLEAR_TYPE_IN_BATTLE_BE_ACTED);
	}

	private Result removeBuffsOfClearType(int clearType)
	{
		// Starts as a success, so with nothing to remove the caller gets an empty successful
		// result.
		Result result = new Result(true);
		// Iterates over a copy of the ids because removeCBuff changes the buff map during the
		// loop. Buffs without a continual config are never removed here.
		for (int buffId : new ArrayList<Integer>(agent.getBuffs().keySet()))
		{
			ContinualBuffConfig cfg = Module.getInstance().getDefaultCBuffConfig(buffId);
			if (null != cfg && cfg.getClearType() == clearType)
				result.updateResult(removeCBuff(buffId));
		}
		return result;
	}

	@Override
	public Role getERole()
	{
		// The same Role object each time, set by the subclass constructor, so attribute changes
		// collect on it through the battle.
		return erole;
	}

	@Override
	public boolean existState(int buffTypeId)
	{
		return false;
	}

	@Override
	public void startBuffTimer(ContinualBuff buff)
	{
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long time)
	{
		return null;
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long intinalDelay, long period)
	{
		return null;
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long initialDelay, long period, int count)
	{
		return null;
	}

	/** battle changes reach the client through the battle results */
	@Override
	public boolean psendSBuffChangeResult(Result result)
	{
		return false;
	}

	@Override
	public void addSceneState(ContinualBuffConfig buffcfg)
	{
	}

	@Override
	public void removeSceneState(ContinualBuffConfig buffcfg)
	{
	}

	@Override
	protected SBuffChangeResult getSBuffChangeResult(Result result)
	{
		return null;
	}
}
