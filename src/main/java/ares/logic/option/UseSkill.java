/*
 * Operation whose cast is handed to a BattleSkill: process picks the skill class and level, passes
 * on the auto-operate flag, runs the skill and keeps the item it returns, which getResultItem and
 * getDemoResult then read. type starts at 2 and may be set to another decision type, as Attack
 * does with 1.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.skill.battle.BattleRoleSkill;
import ares.logic.skill.battle.BattleSkill;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 使用技能: casts a battle skill. A role casts at its own skill level; other fighters at the level
 * given (the AI's), or else the level their skill agent has. The skill itself checks whether it can
 * be cast and gives the script item (a failure item when it cannot).
 */
public class UseSkill extends BasicOperation {
	private final int skillId;
	private final int skillLevel;
	private int type = 2;
	private boolean isAutoOperate;

	public UseSkill(BattleInfo battle, int operator, int aim, int skillId) {
		this(battle, operator, aim, skillId, 0);
	}

	/** skillLevel above 0 is the level the skill is cast at. */
	public UseSkill(BattleInfo battle, int operator, int aim, int skillId, int skillLevel) {
		super(battle, operator, aim);
		this.skillId = skillId;
		this.skillLevel = skillLevel;
	}

	/** A skill cast at a given level. */
	private static class LevelSkill extends BattleSkill {
		LevelSkill(BattleInfo battle, int operator, int aim, int skillId, int type, int level) {
			super(battle, operator, aim, skillId, type);
			// Assigned after the BattleSkill constructor returns, so while that constructor runs
			// the field does not yet hold level.
			skillLevel = level;
		}
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setIsAutoOperate(boolean isAutoOperate) {
		this.isAutoOperate = isAutoOperate;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getOperateId() {
		return skillId;
	}

	@Override
	public int getResultType() {
		return 0;
	}

	@Override
	public boolean checkEffective() {
		return opFighter != null;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		BattleSkill skill;
		// Example: a role with skillLevel 0 casts through BattleRoleSkill; a role given 5 casts at
		// 5; a fighter that is not a role, given 0, casts at its skill agent's level for skillId.
		if (skillLevel <= 0 && opFighter.getFighterType() == 1)
			skill = new BattleRoleSkill(getBattle(), getOperator(), getAim(), skillId, type);
		else
			skill = new LevelSkill(getBattle(), getOperator(), getAim(), skillId, type,
					skillLevel > 0 ? skillLevel : opFighter.getSkillAgent().getSkillLevel(skillId));
		skill.setIsAutoOperate(isAutoOperate);
		resultItem = skill.process();
	}

	/** The skill's own item, or null when it gave none. */
	@Override
	public ResultItem getResultItem() {
		// Null until process has run, because this does not fall back to the base item.
		return resultItem;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		// Copies the list, so changes to the returned list leave the item untouched.
		return resultItem == null ? null : new LinkedList<DemoResult>(resultItem.resultlist);
	}

	@Override
	public String toString() {
		return getOperator() + "\t使用技能\t" + skillId + "\t对\t" + getAim();
	}
}
