/*
 * Battle-side skill agent for a monster. The constructor stores the monster bean and a
 * SkillMonster built from it, and every skill query is forwarded to that SkillMonster. The
 * after-fighter buff path first sets the battle engine's grade from the monster's level. Monsters
 * accept skill types 2 and 3, and only the after-fighter buff path is supported.
 */
package ares.logic.skill.battle;

import ares.logic.battle.Fighter;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.skill.Result;
import ares.logic.skill.SkillMonster;

import java.util.List;

import xbean.BattleInfo;
import xbean.Monster;

public class BattleSkillMonster extends BattleSkillAgent {
	
	private final SkillMonster skillMonster;
	
	private final Monster monsterbean;
	
	public BattleSkillMonster(Monster monsterbean) {
		// Both fields are set once here, and the queries below read only these stored values.
		this.monsterbean = monsterbean.toData();
		this.skillMonster = new SkillMonster(monsterbean).toData();
	}
	
	@Override
	public BattleSkillMonster toData() {
		return this;
	}
	
	@Override
	public Result addSkillBuffAfterSetFighter(BattleInfo bb, BattleBuffAgent buffAgent, Fighter fighter) {
		// The grade is set before delegating to super, so the engine already carries this
		// monster's level while the parent handles the buffs.
		bb.getEngine().setGrade(monsterbean.getLevel());
		
		return super.addSkillBuffAfterSetFighter(bb, buffAgent, fighter);
	}
	
	@Override
	public void addSkillBuffBeforeSetFighter(BattleInfo bb, BattleBuffAgent buffAgent, long roleId) {
		// Monsters have no before-fighter buff step, so any call here throws.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public int getOnlineBuffId() {
		return 500145;
	}
	
	@Override
	public boolean checkSkillType(int type) {
		return type == 3 || type == 2;
	}
	
	@Override
	public boolean hasSkill(int skillId) {
		return skillMonster.hasSkill(skillId);
	}
	
	@Override
	public boolean hasEffectSkill(int skillId) {
		return skillMonster.hasEffectSkill(skillId);
	}
	
	@Override
	public boolean hasAllSkills(int... skillIds) {
		return skillMonster.hasAllSkills(skillIds);
	}
	
	@Override
	public boolean hasAnySkill(int... skillIds) {
		return skillMonster.hasAnySkill(skillIds);
	}
	
	@Override
	public int getSkillLevel(int skillId) {
		return skillMonster.getSkillLevel(skillId);
	}

	@Override
	public List<Integer> getAllBattleSkills() {
		return skillMonster.getAllBattleSkills();
	}

}
