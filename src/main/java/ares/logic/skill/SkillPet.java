/*
 * Answers skill queries for a pet wrapped from a PetInfo through Pet.getPet, and builds one
 * continual buff of type 500145 from its battle skills whose config has fighter type 2. Levels
 * here are only 0 or 1: basic ids from 100000 to 109999 go through basicSkillUsers, others through
 * pet.hasSkill. hasEffectSkill also counts the pet's element skills as effective with no level
 * check. addSkillBuffWhileOnline borrows a script engine graded at the pet's level, sums script
 * results per effect key, frees the engine and adds the buff once.
 */
package ares.logic.skill;

import ares.logic.battle.BattleField;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.main.ConfigManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetManager;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.script.FightJSEngine;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.PetInfo;

public class SkillPet extends SkillAgent {
	private Pet pet;
	
	public Pet getPet() {
		return pet;
	}

	public SkillPet(PetInfo petBean) {
		this.pet = Pet.getPet(petBean);
		this.agentType = 2;
	}
	@Override
	public SkillPet toData() {
		pet = pet.toData();
		return this;
	}
	@Override
	public boolean hasEffectSkill(int skillId){
		SSkillConfig skillConf = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
		if(null == skillConf)
			return false;
		// Unlike the monster agent, every id needs an SSkillConfig entry here, not only ids from
		// 200000 to 299999.
		if(skillConf.isActive || PetManager.isPetTalnetSKill(skillId))
			return getSkillLevel(skillId) > 0;
		else if(pet.getElementSkills(true).contains(skillId))//宠物属性技能
			return true;
		else if(1 == (skillId/10) % 10) {				
			return getSkillLevel(skillId) > 0;
		} else if(0 == (skillId/10) % 10) {
			// A tens digit of 0 yields to the id ten higher: 300101 is not effective while 300111
			// reports level 1.
			if(getSkillLevel(skillId + 10) > 0)
				return false;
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
			// hasAllSkills and hasAnySkill ask the Pet directly instead of getSkillLevel, so basic
			// ids from 100000 to 109999 are judged by the Pet rather than by basicSkillUsers.
			if(pet.hasSkill(skillId) == false)
				return false;
		}
		return true;
	}
	@Override
	public boolean hasAnySkill(int... skillIds) {
		for(int skillId : skillIds) {
			if(pet.hasAnySkill(skillId))
				return true;
		}
		return false;
	}
	@Override
	public int getSkillLevel(int skillId) {
		// Ids from 100000 to 109999 give 1 only when basicSkillUsers marks them as belonging to
		// pets, and 0 otherwise.
		if(skillId >= 100000 && skillId < 110000){
			SkillConstant.BasicSkillBelongs user = SkillConstant.basicSkillUsers.get(skillId);
			if(null == user) {
				return 0;
			} else if(user.isBelongToPet())
				return 1;
			else
				return 0;
		}
		else{			
			// Any skill the pet owns reports level 1, with no finer level.
			if(pet.hasSkill(skillId)) {
				return 1;
			}
		}
		return 0;
	}
	@Override
	public List<Integer> getAllBattleSkills(){
		return pet.getBattleskillIds();
	}
	@Override
	public Result addSkillBuffWhileOnline() {
		Result result = new Result(true);
		FightJSEngine fightJSEngine = BattleField.getAFightJsEngine();
		fightJSEngine.setGrade(pet.getLevel());
		BuffAgent buffPet = new BuffPetImpl(this.pet.getPetInfo());
		ContinualBuff cBuff = ares.logic.buff.Module.getInstance().createContinualBuff(500145);
		for (Integer battleSkill : getAllBattleSkills()) {
			int skillId = battleSkill;
			BattleSkillConfig skillConf = Module.getInstance().getBattleSkillConfig(skillId);
			if(null == skillConf){
				Module.logger.error("宠物的BattleSkillConfig为空，技能ID = "+skillId,new NullPointerException());	
				continue;
			}
			// Only skills with fighter type 2 and an effective hasEffectSkill result add to the
			// buff.
			if(2 != skillConf.getFighterType())
				continue;
			if(false == hasEffectSkill(skillId))
				continue;
			for (BuffArg buffarg : skillConf.getBuffArgs()) {
				if(null == buffarg ||500145 != buffarg.buffId)
					continue;
				Map<Integer, JavaScript> map = buffarg.effectJsMap;
				for(Map.Entry<Integer, JavaScript> entry : map.entrySet()) {
					float addValue = entry.getValue().eval(fightJSEngine).floatValue();
					Float value = cBuff.getEffects().get(entry.getKey());
					if(null == value)
						value = 0f;
					value = value + addValue;
					cBuff.getEffects().put(entry.getKey(), value);
				}
			}
		}
		BattleField.freeFightJsEngine(fightJSEngine);
		result.updateResult(buffPet.addCBuff(cBuff));
		return result;
	}
	@Override
	public Map<Integer,Integer> getAllSkillsLevel(){
		Map<Integer,Integer> skills = new HashMap<Integer,Integer>();
		for (Integer battleSkill : getAllBattleSkills()) {
			int skillId = battleSkill;
			// Since getSkillLevel gives only 0 or 1, every value in the map is 1.
			int skillLv = getSkillLevel(skillId);
			if(skillLv > 0)
				skills.put(skillId, skillLv);
		}
		return skills;
	}
	public List<Integer> getElementSkills() {
		List<Integer> skills = new LinkedList<Integer>();
		// The returned list is a new LinkedList, so adding to it leaves the pet's list untouched.
		skills.addAll(pet.getElementSkills(true));
		return skills;
	}

}
