/*
 * An abstract BattleSkill that adds nothing but a constructor passing its five arguments on to
 * BattleSkill.
 */
package ares.logic.skill.battle;

import xbean.BattleInfo;

/**
 * Base of the skills that do something of their own instead of casting their buffs the usual
 * way; a subclass gives process().
 */
public abstract class BattleSpecialSkill extends BattleSkill
{
	public BattleSpecialSkill(BattleInfo battle, int operator, int aim, int skillId, int type)
	{
		super(battle, operator, aim, skillId, type);
	}
}
