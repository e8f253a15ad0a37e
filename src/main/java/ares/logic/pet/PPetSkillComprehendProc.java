/*
 * Advances a pet's comprehension counter by one per call. On every comprehendbattlenum-th call it
 * rolls against comprehendprop out of 10000 to teach a new skill. The study config is picked by
 * the pet's learned-skill count plus one. Candidates come from getCanRandomSkills, weighted by
 * comprehendweight, minus skills the pet has and their mutually exclusive skills. On success the
 * pet's buffs and score are updated, fight power recalculation is queued and the client is
 * notified.
 */
package ares.logic.pet;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.skill.SPetSkillitem;
import ares.logic.skill.SkillPet;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 宠物技能悟性
 */
public class PPetSkillComprehendProc extends Procedure {

	private final long roleId;
	private final int petKey;

	public PPetSkillComprehendProc(long roleId, int petKey) {
		this.roleId = roleId;
		this.petKey = petKey;
	}

	@Override
	protected boolean process() throws Exception {
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		// 宠物
		Pet pet = petColumn.getPet(petKey);
		if (null == pet) {
			PetManager.logger.error("PPetSkillComprehendProc.Pet is not exist!roleId:" + roleId + ",petKey:" + petKey);
			return false;
		}
		AbstractPetSkill learnSkill = new LearnPetSkill(pet);
		// No comprehension once the pet's skill list has reached its maximum size.
		if (learnSkill.getPetSkills().size() >= learnSkill.getMaxSkillNum()) {
			return false;
		}
		// 技能栏格子数
		int skillGridNum = pet.getLearnSkillNum();
		// 悟性配置
		SPetSkillStudyConfig petSkillStudyConfig = PetManager.getSPetSkillStudyConfig(skillGridNum + 1);
		if (null == petSkillStudyConfig) {
			return false;
		}
		// A zero interval would make the modulo below throw on division by zero, and a zero chance
		// could never succeed.
		if (petSkillStudyConfig.comprehendbattlenum == 0 || petSkillStudyConfig.comprehendprop == 0) {
			return false;
		}
		// 战斗次数增加
		pet.getPetInfo().setUnderstandnum(pet.getPetInfo().getUnderstandnum() + 1);
		// 计算战斗回合
		if (pet.getPetInfo().getUnderstandnum() % petSkillStudyConfig.comprehendbattlenum == 0) {
			// 随机
			int random = Misc.getRandomBetween(0, 9999);
			if (random < petSkillStudyConfig.comprehendprop) {
				// 获得技能
				pet.getPetInfo().setUnderstandnum(0);
				List<Integer> canRandomSkillIds = new LinkedList<Integer>();
				List<Integer> canRandomRate = new LinkedList<Integer>();
				getCanRandomSkills(canRandomSkillIds, canRandomRate, pet);
				int index = Misc.getProbability(canRandomRate);
				// Guards against an empty candidate list or an out-of-range index from the
				// weighted pick.
				if (index < 0 || index >= canRandomSkillIds.size()) {
					PetManager.logger.error("PPetSkillComprehendProc.random index is error!roleId:" + roleId + ",index:" + index + ",canRandomSkillIds:"
							+ canRandomSkillIds.toString());
					return false;
				}
				if (!learnSkill.addSkill(canRandomSkillIds.get(index), -1L, 0, 1)) {
					return false;
				}
				// 添加buff
				SkillPet spet = new SkillPet(pet.getPetInfo());
				Result result = spet.addSkillBuffWhileOnline();
				BuffAgent bagent = new BuffPetImpl(roleId, petKey);
				bagent.psendSBuffChangeResult(result);

				// 重新计算战斗力
				pet.updatePetScoreWhileChange();
				// Fight power recalculation is handed to pexecuteWhileCommit rather than run
				// inline.
				Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_COMPREHEND));

				SRefreshPetSkill send = new SRefreshPetSkill();
				send.petkey = petKey;
				pet.fillSRefreshPetSkill(send);
				send.operatingtype = 6;
				Procedure.psendWhileCommit(roleId, send);
				// 通知宠物悟性得到新技能
				notifyCient(roleId, canRandomSkillIds.get(index), pet);
			}
		}
		return true;
	}

	/**
	 * 通知悟性成功
	 * 
	 * @param roleId
	 * @param skillId
	 * @param pet
	 */
	public static void notifyCient(long roleId, int skillId, Pet pet) {
		SComprehendSkillNotify send = new SComprehendSkillNotify();
		send.params.addAll(Message.getStringList(pet.getName(), skillId));
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * 取能随机出来的所有技能
	 * 
	 * @param canRandomSkillIds
	 * @param canRandomRate
	 * @param pet
	 */
	private void getCanRandomSkills(List<Integer> canRandomSkillIds, List<Integer> canRandomRate, Pet pet) {
		List<SPetSkillitem> tmp = PetManager.getInstance().getPetSkillItems(pet.getPetAttr().getPetSubject());
		if (CommonUtil.isEmpty(tmp)) {
			return;
		}
		// Copies the config list so the removals below do not change the list held by PetManager.
		List<SPetSkillitem> petSkillItems = new ArrayList<SPetSkillitem>(tmp.size());
		petSkillItems.addAll(tmp);
		for (int skillid : pet.getBattleskillIds()) {
			removeSkill(petSkillItems, skillid);
			// 互斥技能剔除
			SPetSkillitem petSkillitem = PetManager.getSPetSkillItemConfig(skillid);
			// A known skill's mutex skill is removed too, so the pet never learns a skill that
			// excludes one it already has.
			if (null != petSkillitem && petSkillitem.mutexskill > 0) {
				removeSkill(petSkillItems, petSkillitem.mutexskill);
			}
		}
		// Ids and weights are added in the same order, so the index from getProbability maps back
		// to a skill id.
		for (SPetSkillitem entry : petSkillItems) {
			canRandomSkillIds.add(entry.getId());
			canRandomRate.add(entry.comprehendweight);
		}

	}

	private void removeSkill(List<SPetSkillitem> petSkillItems, int removeSkillId) {
		Iterator<SPetSkillitem> iterator = petSkillItems.iterator();
		while (iterator.hasNext()) {
			SPetSkillitem sPetSkillitem = iterator.next();
			// Removes only the first matching entry.
			if (removeSkillId == sPetSkillitem.id) {
				iterator.remove();
				break;
			}
		}
	}
}
