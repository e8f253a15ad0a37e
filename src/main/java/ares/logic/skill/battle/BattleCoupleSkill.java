/*
 * A BattleSkill whose relation check always fails and whose random target is the first type-1
 * fighter on the operator's side.
 */
package ares.logic.skill.battle;

import ares.logic.battle.Fighter;

import xbean.BattleInfo;

/**
 * 情侣技能
 * 
 */
public class BattleCoupleSkill extends BattleSkill{

	public BattleCoupleSkill(BattleInfo battle, int operator, int aim, int skillId, int type) {
		super(battle, operator, aim, skillId, type);
	}
	@Override
	protected boolean checkRelation() {
		return false;
	}

	/**
	 * Scans fighters in the map's iteration order and returns the index of the first type-1
	 * fighter whose ishost flag matches the operator's. This can be the operator itself.
	 */
	protected int getRandTargetByType() {
		for(Fighter f : battle.getFighterobjects().values()) {
			if(f.getFighterType() != 1) continue;
			if(f.getFighterBean().getIshost() != opfighter.getFighterBean().getIshost()) continue;
			return f.getFighterIndex();
		}
		
		// Zero is returned when no fighter matches.
		return 0;
	}
}
