/*
 * Battle-side skill agent for a player role. Skill levels come from three sources read once at
 * construction: god-equip skills from equipment, god-wing skills, and the role's own SkillRole.
 * getSkillLevel maps the id through the relate-skill table and takes the first of those sources
 * that has it. hasSkill and the all/any checks build on getSkillLevel, so any level above zero
 * counts as owning the skill. Roles accept only skill type 1 and do not support the before-fighter
 * buff path.
 */
package ares.logic.skill.battle;

import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.item.Equip;
import ares.logic.item.EquipSkillBean;
import ares.logic.item.godwing.GodWingRole;
import ares.logic.skill.SkillRole;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class BattleSkillRole extends BattleSkillAgent {
	
	private final SkillRole skillRole;
	private final Map<Integer, EquipSkillBean> godEquiqSkills;
	private final GodWingRole godWingRole;
	
	public BattleSkillRole(long uniqueId) {
		this.skillRole = new SkillRole(uniqueId, true).toData();
		this.godEquiqSkills = new Equip(uniqueId, true).getEquipSkills();
		this.godWingRole = GodWingRole.getGodWingRole(uniqueId, true).toData();
	}
	
	@Override
	public BattleSkillRole toData() {
		return this;
	}
	
	@Override
	public int getOnlineBuffId() {
		return 500058;
	}
	
	@Override
	public boolean checkSkillType(int type) {
		return type == 1;
	}
	
	@Override
	public boolean hasSkill(int skillId) {
		// 加入了神装技能的判断
		return getSkillLevel(skillId) > 0;
	}
	
	@Override
	public boolean hasEffectSkill(int skillId) {
		return hasSkill(skillId);
	}
	
	@Override
	public boolean hasAllSkills(int... skillIds) {
		for(int skillId : skillIds ) {
			if(!hasSkill(skillId)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public boolean hasAnySkill(int... skillIds) {
		for (int skillId : skillIds) {
			if (hasSkill(skillId)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int getSkillLevel(int skillId) {	
		int skillIdFromRelate = ares.logic.skill.Module.getInstance().getRelateSkill(skillId);
		// A relate id of 0 means there is no mapping, so the original id is kept; if 101 maps to
		// 205, the level of 205 is returned.
		if(0 != skillIdFromRelate) {
			skillId = skillIdFromRelate;
		}
		
		// The god-equip level wins over the god-wing level, which wins over the role's own level,
		// even when the earlier source holds a lower level.
		EquipSkillBean skillBean = godEquiqSkills.get(skillId);
		if(null != skillBean) {
			return skillBean.getSkilllev();
		}
		
		Integer skillLevel = godWingRole.getAllSkills().get(skillId);
		if(null != skillLevel) {
			return skillLevel;
		}
		
		return skillRole.getSkillLevel(skillId);
	}
	
	@Override
	public List<Integer> getAllBattleSkills() {
		List<Integer> allSkills = new LinkedList<Integer>();
		allSkills.addAll(skillRole.getAllBattleSkills());
		
		for(Map.Entry<Integer, EquipSkillBean> entry : godEquiqSkills.entrySet()){
			int skillId = entry.getKey();
			// Each god-equip skill is added once per its skill count, so a skill with count 3
			// appears three times in the list.
			for(int i = 0; i < entry.getValue().getSkillnum(); i++){
				allSkills.add(skillId);
			}
		}
		
		allSkills.addAll(godWingRole.getAllSkills().keySet());
		return allSkills;
	}
	
	public Map<Integer, Integer> getAllGodEquipSkills(){
		Map<Integer, Integer> equipSkillsLv = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, EquipSkillBean> entry : godEquiqSkills.entrySet()) {
			equipSkillsLv.put(entry.getKey(), entry.getValue().getSkilllev());
		}
		// Wing turn skills are put in after the equip skills, so on a shared id the wing level
		// replaces the equip level.
		equipSkillsLv.putAll(godWingRole.getTurnSkills());
		return equipSkillsLv;
	}
	
	public Map<Integer, Integer> getActiveGodEquipSkills(){
		Map<Integer, Integer> result = new HashMap<Integer, Integer>();
		for(int skillId : godEquiqSkills.keySet()){
			BattleSkillConfig conf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			// Only ids that have a battle config marked active are kept, and ids with no config
			// are dropped. The wing loop below can overwrite an equip entry with the same id.
			if (null != conf && conf.isActive()) {
				result.put(skillId, godEquiqSkills.get(skillId).getSkilllev());
			}
		}
		for(Map.Entry<Integer, Integer> entry : godWingRole.getTurnSkills().entrySet()){
			int skillId = entry.getKey();
			int level = entry.getValue();
			BattleSkillConfig conf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			if (null != conf && conf.isActive()) {
				result.put(skillId, level);
			}
		}
		return result;
	}

	@Override
	public void addSkillBuffBeforeSetFighter(BattleInfo bb, BattleBuffAgent buffAgent, long uniqueId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getGodEquipSkillLev(int skillid){
		// This looks the id up directly, with no relate mapping, and ignores wing and role skills;
		// 0 means the skill is not on equipment.
		EquipSkillBean skillBean = godEquiqSkills.get(skillid);
		if(null != skillBean) {
			return skillBean.getSkilllev();
		}
		return 0;
	}

	public Map<Integer, Integer> getSchoolSkills() {
		return skillRole.getSchoolSkillsAsData();
	}
}
