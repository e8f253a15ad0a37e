/*
 * Raises one school skill by a level, or, when skillId is -1, raises all school skills level by
 * level until the role's level or gold runs out. Each raise goes through addSkillLevel, which
 * checks config, role level, max level and cost, then takes gold and stores the new level.
 * Per-skill changes gather in a map. If any raise worked, process sends the skills, reapplies
 * passive buffs, schedules a fight power recalculation, posts an UpgradeEvent and logs each skill.
 * If none worked, it sends notify 160659 and returns false.
 */
package ares.logic.skill;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.event.Poster;
import ares.logic.event.UpgradeEvent;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 技能升级进行校验
 * 1、当前技能等级<[玩家等级]
 * 2、当前技能等级<[SSkillLevelLimit.maxLevel]
 * 3、校验对应等级的金币消耗够不够
 * 4、扣钱升级
 */
public class PUpdateSkillLevel extends Procedure {
	private long roleId;
	private int skillId;
	
	public PUpdateSkillLevel(long roleId, int skillId){
		this.roleId = roleId;
		this.skillId = skillId;
	}
	@Override
	protected boolean process() throws Exception {
		// Collects, per skill id, the first level before and last level after every raise made in
		// this call, plus the summed cost.
		Map<Integer, SkillInfo> skillInfos = new HashMap<Integer, PUpdateSkillLevel.SkillInfo>();
		boolean changed = false;
		SkillRole skillRole = new SkillRole(roleId);
		Bag bag = new Bag(roleId,false);
		PropRole prole = PropRole.getPropRole(roleId, false);
		
		if (skillId == -1) {
			//一键升级
			Set<Integer> schoolSkills = new TreeSet<Integer>(skillRole.getSchoolSkillsAsData().keySet());
			// Starting at the lowest current level evens skills out. With levels {3, 5}, the
			// passes at 3 and 4 raise the first skill to 5, then the pass at 5 raises both to 6.
			int level = getSchoolSkillMinLevel(skillRole);
			Result result = null;
			do {
				//等级不够中断执行
				if(prole.getLevel() < level) break;
				
				// Each pass raises only skills exactly at level; a skill raised here sits at level
				// + 1 and is picked up by the next pass.
				for (Integer skill : schoolSkills) {
					if (skillRole.getSchoolSkillLevel(skill) == level) {
						result = addSkillLevel(skill ,prole, bag, skillRole, skillInfos);
						if (result == Result.suc) {
							changed = true;
						}
					}
				}
				// result holds the last attempt made in any pass, so the gold check below sees
				// only that attempt; a pass with no matching skill keeps the earlier value.
				level++;
				//身上没钱退出执行
				if (result == Result.error_money) {
					break;
				}
			} while (true);
			
		}else {
			if (addSkillLevel(skillId,prole, bag, skillRole, skillInfos) == Result.suc) {
				changed = true;
			}
		}
		
		if (changed) {
			// These follow-ups run only when at least one level was gained.
			skillRole.sendSchoolSkills();
			ares.logic.skill.Result result = skillRole.addPassivitySkillBuff();
			if (result.isSuccess()) {
				Transaction.tsendWhileCommit(roleId, new SRefreshRoleData((HashMap) result.getChangedAttrs()));
			}
			// Scheduled to run after this transaction commits.
			pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.SKILL_ALLLVUP));
			Poster.getPoster().dispatchEvent(new UpgradeEvent(roleId));
			//发bilog
			updateSkillLevelBILog(skillInfos);
			return true;
		}
		// Reached when no skill could be raised at all.
		Message.sendMsgNotify(roleId, 160659, null);
		return false;
	}
	/**
	 * 获取学习的技能的最小等级
	 * @return
	 */
	private int getSchoolSkillMinLevel(SkillRole skillRole) {
		// The TreeSet sorts the levels, so its first element is the lowest; with no skills the
		// level starts at 1.
		Set<Integer> levels = new TreeSet<Integer>(skillRole.getSchoolSkillsAsData().values());
		if (CommonUtil.isEmpty(levels)) {
			return 1;
		}
		return levels.iterator().next();
	}

	public Result addSkillLevel(Integer skillId, PropRole prole, Bag bag, SkillRole skillRole, Map<Integer, SkillInfo> skillInfos) {

		// Each failure returns its own Result code without changing data; only suc means gold was
		// taken and a level added.
		if (skillId <= 0) {
			return Result.error_param;
		}
		SSkillLevelLimit skillLimit = ConfigManager.getInstance().getConf(SSkillLevelLimit.class).get(skillId);
		if (skillLimit == null) {
			ares.log.Module.logger.error("\u5f53\u524d\u6280\u80fd\u7b49\u7ea7\u9650\u5236\u914d\u7f6e SSkillLevelLimit \u4e0d\u5b58\u5728  roleId = " + roleId);
			return Result.error_conf;
		}
		if (skillLimit.getClassLevel() > prole.getLevel()) {
			return Result.error_level;
		}

		// A skill with no stored level is treated as level 1.
		Integer skillLevel = skillRole.getSchoolSkillLevel(skillId);
		if (skillLevel == null) {
			skillLevel = 1;
		}
		// A skill can never reach the role's level; at role level 20 a level 20 skill is refused.
		if (skillLevel >= prole.getLevel()) {
			return Result.error_param;
		}
		// A skill at its configured maxLevel or higher is refused.
		if (skillLevel >= skillLimit.getMaxLevel()) {
			return Result.error_param;
		}
		SSkillConfig skillConfig = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
		if (null == skillConfig) {
			ares.log.Module.logger.error("\u83b7\u53d6\u5f53\u524d\u6280\u80fd\u540d\u5b57\u914d\u7f6e SSkillConfig \u4e0d\u5b58\u5728  roleId = " + roleId);
			return Result.error_conf;
		}
		
		// The cost row is chosen by the current level, so going from 4 to 5 uses the SSkillCost
		// row for 4.
		SSkillCost needGold = ConfigManager.getInstance().getConf(SSkillCost.class).get(skillLevel);
		if (needGold == null) {
			ares.log.Module.logger.error("\u5f53\u524d\u5347\u7ea7\u6280\u80fd\u6240\u9700\u91d1\u5e01\u914d\u7f6e SSkillCost \u4e0d\u5b58\u5728  roleId = " + roleId);
			return Result.error_conf;
		}
		// 扣钱升级技能成功
		if(bag.subMoney(-needGold.getMoneyCost(), ItemFromEnum.Acupoint_With_Valid_Proc) == -needGold.getMoneyCost()) {
			
			// The pre-increment stores the new level and leaves skillLevel holding it, so
			// changeSkillInfo receives the after level.
			skillRole.updateAcupointLevel(skillId, ++skillLevel);
		}else {
			return Result.error_money;
		}
		changeSkillInfo(skillId, skillLevel, needGold.getMoneyCost(), skillInfos);
		return Result.suc;
	}

	/**
	 * suc marks a level gained; the other values name the check that stopped the raise.
	 */
	public enum Result {
		error_conf, error_level, error_money, error_param, suc
	}
	
	/**
	 * One log record per skill, built by changeSkillInfo and read by updateSkillLevelBILog.
	 */
	public class SkillInfo{
		private int updateLevelSkillId;
		
		private int beforeSkillLv;
		
		private int afterSkillLv;
		
		private int cost;
		
		public SkillInfo(int skillId, int beforeSkillLv) {
			this.updateLevelSkillId = skillId;
			this.beforeSkillLv = beforeSkillLv;
		}
		public int getSkillId() {
			return updateLevelSkillId;
		}

		public int getBeforeSkillLv() {
			return beforeSkillLv;
		}

		public int getAfterSkillLv() {
			return afterSkillLv;
		}
		
		public int getCost() {
			return cost;
		}
		
		public void setAfterSkillLv(int afterSkillLv) {

			this.afterSkillLv = afterSkillLv;
		}
		public void setCost(int cost) {
			this.cost = cost;
		}
	}
	
	/**
	 * The first raise of a skill makes its record, with the before level set to the after level
	 * minus one. Later raises update the after level and add to the cost. For example, 4 to 5
	 * costing 100 and then 5 to 6 costing 120 give before 4, after 6 and cost 220.
	 */
	private void changeSkillInfo(int skillId, int afterSkillLv,  int cost, Map<Integer, SkillInfo> skillInfos) {
		try {
			SkillInfo skillInfo = skillInfos.get(skillId);
			if(null == skillInfo)
			{
				skillInfo = new SkillInfo(skillId, afterSkillLv - 1);
				skillInfos.put(skillId, skillInfo);
			}
			
			skillInfo.setAfterSkillLv(afterSkillLv);
			skillInfo.setCost(skillInfo.getCost() + cost);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	private void updateSkillLevelBILog(Map<Integer, SkillInfo> skillInfos) {
		for(SkillInfo skillInfo : skillInfos.values()){
			// One log entry per skill that changed, written at commit.
			LogDataType.CUSTOMIZE_LREANSKILL.logWhileCommit(roleId,skillInfo.updateLevelSkillId,skillInfo.beforeSkillLv, skillInfo.afterSkillLv, skillInfo.cost);
		}
	}
}
