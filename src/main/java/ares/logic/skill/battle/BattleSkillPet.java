/*
 * Battle-side skill agent for a pet. It combines the pet's own SkillPet with control skills taken
 * from its owner's zuoqi column. The single-skill queries hasSkill, hasEffectSkill and
 * getSkillLevel check the zuoqi list first and fall back to SkillPet, while hasAllSkills and
 * hasAnySkill consult SkillPet alone. Before the fighter is set, an assist-skill buff filled from
 * the owner's role skills is added if it has any effects.
 */
package ares.logic.skill.battle;

import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.SkillPet;
import ares.logic.skill.SkillRole;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.List;

import xbean.BattleInfo;
import xbean.PetInfo;

public class BattleSkillPet extends BattleSkillAgent {
	
	private final SkillPet skillPet;
	private final List<Integer> zuoqiControlSkills;
	
	public BattleSkillPet(PetInfo petBean) {
		this.skillPet = new SkillPet(petBean).toData();
		// The column is looked up by the pet's owner id, and the control skills in it are keyed by
		// this pet's key.
		ZuoqiColumn column  = ZuoqiColumn.getRoleZuoqiColumn(petBean.getOwnerid(), true, null);
		zuoqiControlSkills = column.getPetSkills(petBean.getKey());
	}
	
	@Override
	public BattleSkillPet toData() {
		return this;
	}
	
	@Override
	public int getOnlineBuffId() {
		return 500145;
	}
	
	@Override
	public boolean checkSkillType(int type) {
		return type == 2;
	}
	
	@Override
	public boolean hasSkill(int skillId) {
		if(zuoqiControlSkills.contains(skillId)){
			return true;
		}
		return skillPet.hasSkill(skillId);
	}
	
	@Override
	public boolean hasEffectSkill(int skillId) {
		if(zuoqiControlSkills.contains(skillId)){
			return true;
		}
		return skillPet.hasEffectSkill(skillId);
	}
	
	@Override
	public boolean hasAllSkills(int... skillIds) {
		return skillPet.hasAllSkills(skillIds);
	}
	
	@Override
	public boolean hasAnySkill(int... skillIds) {
		return skillPet.hasAnySkill(skillIds);
	}
	
	@Override
	public int getSkillLevel(int skillId) {
		if(zuoqiControlSkills.contains(skillId)){
			// Control skills from the zuoqi column always report level 1, whatever the pet's own
			// level for that id.
			return 1;
		}
		return skillPet.getSkillLevel(skillId);
	}
	
	
	@Override
	public List<Integer> getAllBattleSkills() {
		List<Integer> petSkills= skillPet.getAllBattleSkills();
		// The result is the pet's battle skills, then zuoqi control skills, then element skills,
		// so an id found in more than one source appears more than once.
		petSkills.addAll(zuoqiControlSkills);
		petSkills.addAll(skillPet.getElementSkills());
		return petSkills;
	}
	
	@Override
	public void addSkillBuffBeforeSetFighter(BattleInfo bb, BattleBuffAgent buffAgent, long uniqueId) {
		SkillRole skillRole = new SkillRole(uniqueId, true);
		ContinualBuff cb = ares.logic.buff.Module.getInstance().createContinualBuff(500481);
		// The buff is filled from the role identified by uniqueId with argument 2, and it is added
		// only when that fill left at least one effect.
		skillRole.fillAssistSkillEffect(cb, 2);
		if (cb != null && cb.getEffects().size() != 0) {
			buffAgent.addCBuff(cb);
		}
	}
	
}
