/*
 * Visitor run before a skill is used, with the skill config resolved in the constructor. Ling1 and
 * Ling3 gain the configured getAddLing amount when the skill qualifies, and Ling9 is marked for
 * clearing. battle and opfighter are used by no visit and are only returned by the getters.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.battle.Fighter;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Module;
import ares.logic.skill.battle.BattleSkillConfig;

import xbean.BattleInfo;

/**
 * 使用技能之前
 */
public class BeforeUseSkill implements Visitor {
	private final BattleSkillConfig skillConfig;
	private final DemoExecute execute;
	private final BattleInfo battle;
	private final Fighter opfighter;

	public BeforeUseSkill(int skillId, BattleInfo battle, Fighter opfighter, DemoExecute execute) {
		skillConfig = Module.getInstance().getBattleSkillConfig(skillId);
		this.execute = execute;
		this.battle = battle;
		this.opfighter = opfighter;
	}

	@Override
	public void visit(Ling2 ling) {
	}

	@Override
	public void visit(Ling6 ling) {
	}

	@Override
	public void visit(Ling5 ling) {
	}

	@Override
	public void visit(Ling1 ling) {
		// Only skills of config type 3 or 4 add points to Ling1.
		if (isMagicSkill()) {
			ling.addNum(addNum(), execute);
		}
	}

	@Override
	public void visit(Ling4 ling) {
	}

	@Override
	public void visit(Ling3 ling) {
		// 使用封印技能前，加气
		if (isSealSkill()) {
			ling.addNum(addNum(), execute);
		}
	}
	
	/**
	 * The amount comes straight from the skill config, so a value of 0 calls addNum with 0.
	 */
	private int addNum() {
		return skillConfig.getAddLing();
	}

	/**
	 * Scans the skill's buff arguments, skipping null slots, and returns true on the first listed
	 * buff id. An empty array gives false.
	 */
	private boolean isSealSkill() {
		for (int index = 0; index < skillConfig.getBuffArgs().length; index++) {
			BuffArg buffarg = skillConfig.getBuffArgs()[index];
			if (buffarg != null) {
				final int buffId = buffarg.buffId;
				if (500399 == buffId || 500400 == buffId || 500401 == buffId || 500402 == buffId
						|| 500403 == buffId || 500406 == buffId) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isMagicSkill() {
		return skillConfig.getType() == 3 || skillConfig.getType() == 4;
	}

	@Override
	public void visit(Ling7 ling) {
	}

	@Override
	public void visit(Ling8 ling) {
	}

	@Override
	public void visit(Ling9 ling) {
		// 灵气满& 使用技能之前
		if (ling.isFull()) {
			ling.setClearFull(true);
		}
	}

	@Override
	public void visit(Ling10 ling) {
	}

	@Override
	public void visit(Ling11 ling) {
	}

	public BattleInfo getBattle() {
		return battle;
	}

	public Fighter getOpfighter() {
		return opfighter;
	}

}
