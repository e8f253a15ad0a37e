/*
 * Refines a primary pet by consuming a secondary pet. process checks that both pets exist and
 * differ, and records the primary's aptitudes before the change. It computes raised aptitudes with
 * getChangeApt and a merged skill list with getFinalSkills, and stores both on the primary. It
 * then removes the secondary, applies the result and writes a log entry. An aptitude only rises,
 * only when the secondary's is higher, and never past the primary's configured maximum.
 */
package ares.logic.pet;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.effect.PetImpl;
import ares.logic.skill.SPetSkillitem;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

/**
 * 宠物资质洗练
 */
public class PPetRefineProc extends Procedure {

	private final long roleId;
	private final int primaryPetKey;
	private final int secondaryPetKey;

	public PPetRefineProc(long roleId, int primaryPetKey, int secondaryPetKey) {
		this.roleId = roleId;
		this.primaryPetKey = primaryPetKey;
		this.secondaryPetKey = secondaryPetKey;
	}

	@Override
	protected boolean process() throws Exception {

		PetColumn petColumn = new PetColumn(roleId, 1, false);
		// 主宠
		Pet primaryPet = petColumn.getPet(primaryPetKey);
		if (null == primaryPet) {
			return false;
		}

		// 副宠
		if (secondaryPetKey == primaryPetKey) {
			return false;
		}
		Pet secondaryPet = petColumn.getPet(secondaryPetKey);
		if (null == secondaryPet) {
			return false;
		}

		// 洗点
		PetImpl petImpl = new PetImpl(roleId, primaryPetKey, false);
		// 洗点前的潜力
		Map<Integer, Float> oldApt = petImpl.updatePetApt();
		primaryPet.setOldPetApt(oldApt);

		// 更换属性
		Map<Integer, Integer> changeApt = getChangeApt(primaryPet, secondaryPet);

		// 最终技能
		List<Integer> finalSkills = getFinalSkills(primaryPet, secondaryPet);
		// An empty skill result aborts before the secondary pet is removed.
		if (CommonUtil.isEmpty(finalSkills)) {
			return false;
		}

		// 存缓存库
		primaryPet.setPetRefine(changeApt, finalSkills);
		primaryPet.clientPetRefine(oldApt);

		// 移除副宠
		if (!petColumn.removePetToRefine(secondaryPet)) {
			return false;
		}

		if (!primaryPet.surePetRefineApt()) {
			return false;
		}

		BILog(primaryPet, secondaryPet, finalSkills);
		return true;
	}

	/**
	 * 技能数量是否能变化
	 * 
	 * @return
	 */
	private boolean canSkillNumChange(List<Integer> skillIds) {
		// A talent skill list of five or more cannot gain a skill through refining.
		return skillIds.size() < 5;
	}

	/**
	 * 获取最终技能
	 * 
	 * @return
	 */
	private List<Integer> getFinalSkills(Pet primaryPet, Pet secondaryPet) {
		// 既有技能
		int num = primaryPet.getTalentSkillIds().size();
		// The chance of one extra skill is ADD1 / (SAVE + ADD1); with 80 and 20, rolls 1 to 20 out
		// of 100 raise the count.
		if (canSkillNumChange(primaryPet.getTalentSkillIds())) {
			int total = EnumerManager.getIntegerValue("PET_HUNYIN_SAVE") + EnumerManager.getIntegerValue("PET_HUNYIN_SAVE_ADD1");
			if (Misc.getRandomBetween(1, total) <= EnumerManager.getIntegerValue("PET_HUNYIN_SAVE_ADD1"))
				num++;
		}

		// The set merges skills both pets share; primary skills {1,2,3} with secondary
		// transferable {3,4} give {1,2,3,4}, and 3 or 4 of them are passed on.
		Set<Integer> finalSkills = new HashSet<Integer>();
		// 主宠
		finalSkills.addAll(primaryPet.getTalentSkillIds());
		// 副宠可继承的技能
		finalSkills.addAll(getSecondPetSkillIds(secondaryPet.getTalentSkillIds()));
		// 如果继承的数量比要随机的数量少，就不需要随机了
		if (finalSkills.size() < num) {
			num = finalSkills.size();
		}

		return Misc.getRandomList(finalSkills, num);
	}

	/**
	 * 副宠技能
	 * 
	 * @param skillIds
	 * @return
	 */
	private Set<Integer> getSecondPetSkillIds(List<Integer> skillIds) {
		Set<Integer> finalSkills = new HashSet<Integer>();
		// Only skills whose config marks them transferable (flag 1) are inherited; skills without
		// config are skipped.
		for (int skillId : skillIds) {
			SPetSkillitem conf = PetManager.getSPetSkillItemConfig(skillId);
			if (null != conf && conf.isTransferable == 1)
				finalSkills.add(skillId);
		}
		return finalSkills;
	}

	/**
	 * 返回变化后的资质
	 * 
	 * @param primaryPet
	 * @param secondaryPet
	 * @return
	 */
	private Map<Integer, Integer> getChangeApt(Pet primaryPet, Pet secondaryPet) {
		Map<Integer, Integer> changeApt = new HashMap<Integer, Integer>();
		PetImpl primaryPetImpl = new PetImpl(primaryPet.getPetInfo());
		PetImpl secondaryPetImpl = new PetImpl(secondaryPet.getPetInfo());
		// 攻击
		int finalAttackApt = getChangeFinalApt(primaryPetImpl.getAttackApt(), secondaryPetImpl.getAttackApt(), 540, primaryPet.getPetAttr());
		if (finalAttackApt > 0)
			changeApt.put(540, finalAttackApt);
		// 防御
		int finalDefendApt = getChangeFinalApt(primaryPetImpl.getDefendApt(), secondaryPetImpl.getDefendApt(), 550, primaryPet.getPetAttr());
		if (finalDefendApt > 0)
			changeApt.put(550, finalDefendApt);
		// 法术
		int finalMagicApt = getChangeFinalApt(primaryPetImpl.getMagicApt(), secondaryPetImpl.getMagicApt(), 570, primaryPet.getPetAttr());
		if (finalMagicApt > 0)
			changeApt.put(570, finalMagicApt);
		// 体力
		int finalPhyforceApt = getChangeFinalApt(primaryPetImpl.getPhyforceApt(), secondaryPetImpl.getPhyforceApt(), 560, primaryPet.getPetAttr());
		if (finalPhyforceApt > 0)
			changeApt.put(560, finalPhyforceApt);
		// 速度
		int finalSpeedApt = getChangeFinalApt(primaryPetImpl.getSpeedApt(), secondaryPetImpl.getSpeedApt(), 580, primaryPet.getPetAttr());
		if (finalSpeedApt > 0)
			changeApt.put(580, finalSpeedApt);
		return changeApt;
	}

	private int getChangeFinalApt(int primaryApt, int secondaryApt, int aptType, PetAttr primaryPetAttr) {
		// Example: primary 1000, secondary 1200, maximum 1500 and PET_ZIZHI_SUIJI 0.1 cap the roll
		// at min(150, 200) = 150, and a roll of 80 yields 1080. A roll of 0, or a primary already
		// at its maximum, returns 0, meaning no change.
		if (secondaryApt > primaryApt) {
			int maxApt = getMaxApt(aptType, primaryPetAttr);
			int random = Misc.getRandomBetween(0,Conv.toInt(Math.min(maxApt * EnumerManager.getFloatValue("PET_ZIZHI_SUIJI"), secondaryApt - primaryApt) ));
			// 先取主宠和最大范围的属性差
			if (random > 0) {
				int afterApt = Math.min(primaryApt + random, maxApt);
				if (afterApt > primaryApt) {// 再取最大范围和随机数之和的最小值
					return afterApt;
				}
			}
		}
		return 0;
	}

	/**
	 * 返回最大的资质
	 * 
	 * @param aptType
	 * @param petAttr
	 * @return int
	 */
	private int getMaxApt(int aptType, PetAttr petAttr) {
		// Maps the aptitude type code to the matching maximum from the primary's attributes;
		// unknown codes throw.
		int maxApt = 0;
		switch (aptType) {
		case 570: // 法功资质
			maxApt = petAttr.getMagicaptmax();
			break;
		case 540: // 物功资质
			maxApt = petAttr.getAttackaptmax();
			break;
		case 560: // 体力资质
			maxApt = petAttr.getPhyforceaptmax();
			break;
		case 550: // 防御资质
			maxApt = petAttr.getDefendaptmax();
			break;
		case 580: // 速度资质
			maxApt = petAttr.getSpeedaptmax();
			break;
		default:
			throw new RuntimeException("PPetRefineProc.getMaxApt Mothed aptType is error! aptType:" + aptType);
		}
		return maxApt;
	}

	/**
	 * 记录日志
	 * 
	 * @param zhuPet
	 * @param fuPet
	 * @param resultSkillIds
	 */
	private void BILog(Pet zhuPet, Pet fuPet, List<Integer> resultSkillIds) {
		// Logs base id, key, unique id and talent skills of both pets, plus the resulting skill
		// list.
		LogDataType.CUSTOMIZE_PETFEED.logWhileCommit(roleId, zhuPet.getBaseId(), zhuPet.getPetkey(), zhuPet.getUniqueId(), zhuPet.getTalentSkillIds()
				.toString(), fuPet.getBaseId(), fuPet.getPetkey(), fuPet.getUniqueId(), fuPet.getTalentSkillIds().toString(), resultSkillIds.toString());
	}
}
