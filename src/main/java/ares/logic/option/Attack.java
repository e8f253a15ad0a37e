/*
 * Builds a UseSkill with the basic attack id looked up for the operator's fighter, then marks it
 * as operation type 1 in place of the skill default 2.
 */
package ares.logic.option;

import ares.logic.skill.SkillManager;

import xbean.BattleInfo;

/**
 * 攻击: the fighter's basic attack skill on the aim, as operation type 1.
 */
public class Attack extends UseSkill {
	public Attack(BattleInfo battle, int operator, int aim) {
		super(battle, operator, aim, SkillManager.getBasicAttackId(battle.getFighterobjects().get(operator)));
		setType(1);
	}

	@Override
	public String toString() {
		return getOperator() + "\t攻击\t" + getAim();
	}
}
