/*
 * Visitor run after a skill is used. The skill's battle config is looked up once, in the
 * constructor. It changes the counts of Ling5, Ling1 and Ling3 through subNum and addOne, and the
 * other visits do nothing.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.skill.Module;
import ares.logic.skill.battle.BattleSkillConfig;

public class AfterUseSkill implements Visitor {
	private final BattleSkillConfig skillConfig;
	private final DemoExecute execute;

	public AfterUseSkill(int skillId, DemoExecute execute) {
		skillConfig = Module.getInstance().getBattleSkillConfig(skillId);
		this.execute = execute;
	}

	@Override
	public void visit(Ling2 ling) {
		
	}

	@Override
	public void visit(Ling6 ling) {
	}

	@Override
	public void visit(Ling5 ling) {
		final int skillId = skillConfig.getSkillId();
		// Only this one skill id takes points from Ling5; any other skill leaves it unchanged.
		if (110603 == skillId) {
			ling.subNum(subNum(ling), execute);
		}
	}

	@Override
	public void visit(Ling1 ling) {
		final int skillId = skillConfig.getSkillId();
		// The listed skills spend points. Any other skill adds one point unless the ling is
		// already full.
		if (140301 == skillId || 140303 == skillId || 140304 == skillId || 140302 == skillId) {
			ling.subNum(subNum(ling), execute);
		} else {
			if (ling.isFull()) {
				return;
			}
			if (140301 == skillId && 140303 == skillId && 140304 == skillId && 140302 == skillId) {
				return;
			}
			ling.addOne(execute);
		}
		
	}

	@Override
	public void visit(Ling4 ling) {
	}

	@Override
	public void visit(Ling3 ling) {
		// Nothing is taken unless the ling is full and the configured amount is positive.
		if (ling.isFull() && subNum(ling) > 0) {
			ling.subNum(subNum(ling), execute);
		}
	}
	
	/**
	 * A configured value of -1 means the whole capacity, so a ling with maximum 5 loses 5. Any
	 * other value, including 0, is returned unchanged.
	 */
	private int subNum(ILing ling) {
		int subNum = skillConfig.getSubLing();
		if (-1 == subNum) {
			return ling.getMaxLingNum();
		}
		return subNum;
	}

	@Override
	public void visit(Ling7 ling) {
		
	}

	@Override
	public void visit(Ling8 ling) {
	}

	@Override
	public void visit(Ling9 ling) {
	}

	@Override
	public void visit(Ling10 ling) {
	}

	@Override
	public void visit(Ling11 ling) {
	}
}
