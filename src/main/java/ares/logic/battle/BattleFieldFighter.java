/*
 * Arena fighter built around a monster whose skills, effects and final attributes are cleared. It
 * answers yes to every action check and ignores the double-skill setting.
 */
package ares.logic.battle;

import ares.logic.battle.ai.BattleAIAgent;
import ares.logic.buff.battle.BattleBuffMonster;
import ares.logic.skill.battle.BattleSkillMonster;
import ares.logic.skill.battle.FailReason;

import xbean.BattleInfo;
import xbean.Pod;

/**
 * 这个类是打擂台怪物的参战对象
 *
 */
public class BattleFieldFighter extends Fighter {

	public BattleFieldFighter(BattleInfo battle, int fighterId) {
		this.battleBean = battle;
		this.fighterIndex = fighterId;

		this.fighterBean = Pod.newFighter();
		this.fighterBean.setBattleindex(0);
		
		// A null result from creation makes the constructor throw IllegalArgumentException with no
		// message.
		xbean.Monster monsterbean = Monster.createMonster(25107, battle);
		if (monsterbean == null) {
			throw new IllegalArgumentException();
		}
		// 清空怪物的技能、效果和最终属性
		monsterbean.getSkills().clear();
		monsterbean.getEffects().clear();
		monsterbean.getFinalattrs().clear();
		
		// Both agents wrap the same stripped monster bean. effectRole is taken from the buff
		// agent, so it must be assigned after that agent exists.
		buffAgent = new BattleBuffMonster(monsterbean);
		skillAgent = new BattleSkillMonster(monsterbean);
		effectRole = this.buffAgent.getERole();
		aiAgent = new BattleAIAgent(this, battle);
	}

	/**
	 * The result is always true, whatever the operation or failReason.
	 */
	@Override
	public boolean canAction(int operationType, int operationId, FailReason failReason) {
		return true;
	}

	@Override
	public void setDoubleSkill(boolean doubleSkill) {
		// no use
	}

	@Override
	public boolean isDoubleSkill() {
		// no use
		return false;
	}

}
