/*
 * After a battle with the configured special battle id, teaches the role's fighting pet the first
 * skill it lacks from the first-study config for its subject. The battle id is recorded on the
 * role first, and the procedure stops if recording it returns false. If a skill is learned, the
 * skill buffs are reapplied and HP is filled. The client then receives the buff, pet data and
 * skill updates plus an on-screen notice, and fight power is recomputed on commit.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.attr.SRefreshPetData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.effect.PetImpl;
import ares.logic.main.ConfigManager;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.skill.SkillPet;

import xdb.Procedure;

import xtable.Properties;

/**
 * 功能描述：特定战斗后出战宠物学习技能
 */
public class PBattlePetLearnSkillProc extends Procedure {
	private final int battleConfigId;
	private final long roleId;

	public PBattlePetLearnSkillProc(int battleConfigId, long roleId) {
		this.battleConfigId = battleConfigId;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// Any other battle id fails at once, before anything is recorded.
		if (!checkConditionBattleConfigId(battleConfigId)) {
			return false;
		}
		Prop3Role propRole = Prop3Role.getPropRole(roleId, false);
		if (!propRole.addPetBattleConfigId(battleConfigId)) {
			return false;
		}
		// Having no fighting pet still succeeds, so the recorded battle id is kept.
		int petKey = Properties.selectFightpetkey(roleId);
		if (petKey <= 0) {
			return true;
		}
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		Pet pet = petColumn.getPet(petKey);
		// A fight pet key that is not in the column is logged as an error and fails the procedure.
		if (null == pet) {
			PetManager.logger.error("PBattlePetLearnSkillProc.Pet is not error!roleId:" + roleId);
			return false;
		}

		// The pet's subject selects the config row, and a missing row is logged as an error.
		int type = pet.getPetAttr().getPetSubject();
		SPetSkillFristStudy sPetSkillFristStudyConfByType = getSPetSkillFristStudyConfByType(type);
		if (null == sPetSkillFristStudyConfByType) {
			PetManager.logger.error("PBattlePetLearnSkillProc SPetSkillFristStudy is not exist! roleId:" + roleId + ",petKey:" + petKey + ",petId:" + pet.getBaseId() + ",battleConfigId:" + battleConfigId);
			return false;
		}
		// 战斗结束增加技能，属于学习技能
		AbstractPetSkill learnSkill = new LearnPetSkill(pet);
		int learnSkillId = 0;
		boolean flag = false;
		// Skills are scanned in config order and owned ones are skipped. Only the first missing
		// one is learned: with config [a, b, c] and a pet that owns a, only b is added.
		for (int skillId : sPetSkillFristStudyConfByType.skill) {
			if (pet.hasSkill(skillId)) {
				continue;
			}
			// A refused add fails the whole procedure instead of trying the next skill.
			if (!learnSkill.addSkill(skillId, -1L, 0, 1)) {
				return false;
			} else {
				flag = true;
				learnSkillId = skillId;
				break;
			}
		}
		// If the pet already had every listed skill, nothing is sent and the procedure still
		// succeeds.
		if (flag) {
			// 技能buffer
			SkillPet spet = new SkillPet(pet.getPetInfo());
			Result result = spet.addSkillBuffWhileOnline();
			// 通知buffer变化
			BuffAgent bagent = new BuffPetImpl(roleId, petKey);
			bagent.psendSBuffChangeResult(result);
			pet.updatePetScoreWhileChange();

			// 宠物hp充满,同步客户端
			SRefreshPetData sendpet = new SRefreshPetData();

			PetImpl effectPet = new PetImpl(roleId, petKey, false);
			effectPet.fullHp();
			// The filled HP is sent under data key 60 for pet column 1.
			sendpet.datas.put(60, (float) effectPet.getHp());

			sendpet.columnid = 1;
			sendpet.petkey = petKey;

			psendWhileCommit(roleId, sendpet);

			// 重新计算战斗力
			pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_EQUIPSKILL));
			//通知学习的技能信息
			SRefreshPetSkill send = new SRefreshPetSkill();
			send.petkey=petKey;
			pet.fillSRefreshPetSkill(send);
			send.operatingtype=6;
			psendWhileCommit(roleId, send);
			// 客户端显示飘字
			PPetSkillComprehendProc.notifyCient(roleId, learnSkillId, pet);
			pet.petSetLock();
		}

		return true;
	}

	public static boolean checkConditionBattleConfigId(int battleConfigId) {
		// Exactly one battle id qualifies, and it is read from the PET_LEARNSKILL_BATTLE enum
		// value on every check.
		if (battleConfigId == getSpecialBattleConfigIds()) {
			return true;
		}
		return false;
	}

	private static int getSpecialBattleConfigIds() {
		return EnumerManager.getIntegerValue("PET_LEARNSKILL_BATTLE");
	}

	private SPetSkillFristStudy getSPetSkillFristStudyConfByType(int type) {
		return ConfigManager.getInstance().getConf(SPetSkillFristStudy.class).get(type);
	}

}
