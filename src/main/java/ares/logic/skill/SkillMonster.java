/*
 * Answers skill queries for a monster from the skill list on its Monster bean, and builds one
 * continual buff of type 500145 from its battle skills. getSkillLevel is the base that the has
 * methods and hasEffectSkill rely on. addPetSkillBuffsWhileOnline walks getAllBattleSkills, keeps
 * skills whose battle config has fighter type 2 and that pass hasEffectSkill, and sums
 * script-evaluated values per effect key before adding the buff once. toData swaps the held bean
 * for the result of its toData call and returns this same agent.
 */
package ares.logic.skill;

import ares.logic.battle.BattleField;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffMonsterImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PetManager;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.script.FightJSEngine;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Monster;
import xbean.MonsterSkill;

public class SkillMonster extends SkillAgent{

	private Monster monsterbean;

	public SkillMonster(Monster monsterbean) {
		this.monsterbean = monsterbean;
		// The agent type code is 3 here; SkillPet sets 2.
		this.agentType = 3;
	}
	@Override
	public SkillMonster toData() {
		monsterbean = monsterbean.toData();
		return this;
	}
	@Override
	public boolean hasEffectSkill(int skillId){
		// Only ids from 200000 to 299999 get the config checks below; any other id counts when its
		// level is above 0.
		if(skillId / 100000 == 2) {
			SSkillConfig skillConf = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
			// An id with no SSkillConfig entry never counts as effective, whatever its level.
			if(null == skillConf)
				return false;
			if(skillConf.isActive || PetManager.isPetTalnetSKill(skillId))
				return getSkillLevel(skillId) > 0;
			else if(1 == (skillId/10) % 10) {				
				return getSkillLevel(skillId) > 0;
			} else if(0 == (skillId/10) % 10) {
				// A tens digit of 0 yields to the id ten higher: (200101/10)%10 = 0, so 200101 is
				// not effective while 200111 has a level above 0.
				if(getSkillLevel(skillId + 10) > 0)
					return false;
				else
					return getSkillLevel(skillId) > 0;
			}
			else
				return getSkillLevel(skillId) > 0;
		}
		else
			return getSkillLevel(skillId) > 0;
	}
	@Override
	public boolean hasSkill(int skillId) {
		return getSkillLevel(skillId) > 0;
	}
	@Override
	public boolean hasAllSkills(int... skillIds) {
		for(int skillId : skillIds) {
			if(hasSkill(skillId) == false)
				return false;
		}
		return true;
	}
	@Override
	public boolean hasAnySkill(int... skillIds) {
		for(int skillId : skillIds) {
			if(hasSkill(skillId))
				return true;
		}
		return false;
	}
	@Override
	public int getSkillLevel(int skillId) {
		// The first entry with a matching id wins. An id the monster lacks gives level 0, unless it
		// is a basic skill monsters use (basicSkillUsers), which gives 1.
		for(MonsterSkill skill : monsterbean.getSkills()) {
			if(skill.getId() == skillId) {
				return skill.getSkilllevel();
			}
		}
		SkillConstant.BasicSkillBelongs user = SkillConstant.basicSkillUsers.get(skillId);
		return null != user && user.isBelongToMonster() ? 1 : 0;
	}
	@Override
	public List<Integer> getAllBattleSkills(){
		List<Integer> skillIds = new ArrayList<Integer>();
		for(MonsterSkill skill : monsterbean.getSkills()) {
			skillIds.add(skill.getId());
		}
		return skillIds;
	}
	/**
	 * Returns true without changing the monster's skill list.
	 */
	public boolean addSkill(int skillId){
		return true;
	}
	public Monster getMonsterbean() {
		return this.monsterbean;
	}
	public Result addPetSkillBuffsWhileOnline() {
		Result result = new Result(true);
		// The engine's grade is set to the monster's level before any effect script runs, and the
		// engine is handed back to BattleField once all skills are summed.
		FightJSEngine fightJSEngine = BattleField.getAFightJsEngine();
		fightJSEngine.setGrade(monsterbean.getLevel());
		BuffAgent buffpet = new BuffMonsterImpl(this.monsterbean);
		// A single buff gathers all skills, so for example two skills giving effect key 5 the
		// values 3.0 and 2.0 leave 5.0 on that key.
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500145);
		for (Integer battleSkill : getAllBattleSkills()) {
			int skillId = battleSkill;
			BattleSkillConfig sconf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			if(sconf == null) {
				// A fresh NullPointerException is logged only to carry a stack trace; the skill is
				// skipped and the loop goes on.
				Module.logger.error("怪物 "+monsterbean.getMonsterid()+" 的BattleSkillConfig为空，技能ID = "+skillId,new NullPointerException());	
				continue;
			}
			if(sconf.getFighterType() != 2)
				continue;
			if(false == hasEffectSkill(skillId))
				continue;
			for (BuffArg buffarg : sconf.getBuffArgs()) {
				if(buffarg == null || buffarg.buffId != 500145)
					continue;
				Map<Integer, JavaScript> map = buffarg.effectJsMap;
				// 放入到 map 中  注意：怪物技能buff的作用值以所有技能buff的累加值为准
				for(Map.Entry<Integer, JavaScript> entry : map.entrySet()) {
					float addvalue = entry.getValue().eval(fightJSEngine).floatValue();
					Float value = buff.getEffects().get(entry.getKey());
					if(value == null) {
						value = 0.0f;
					}
					value = value + addvalue;
					buff.getEffects().put(entry.getKey(), value);
				}
			}
		}
		BattleField.freeFightJsEngine(fightJSEngine);
		// The buff is added even when no skill contributed, and the result takes the outcome of
		// addCBuff.
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}
	@Override
	public Result addSkillBuffWhileOnline() {
		return addPetSkillBuffsWhileOnline();
	}

	@Override
	public Map<Integer,Integer> getAllSkillsLevel(){
		Map<Integer,Integer> skills = new HashMap<Integer,Integer>();
		for (MonsterSkill xSkill : monsterbean.getSkills()) {
			int skillLv = xSkill.getSkilllevel();
			// Entries with level 0 or below are left out of the map.
			if(skillLv > 0)
				skills.put(xSkill.getId(), skillLv);
		}
		return skills;
	}
	
}
