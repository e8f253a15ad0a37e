/*
 * Raises a faction practice skill for one role over repeated training steps, then charges for
 * them. process validates the request and loops up to times steps. Each step reads the current
 * level, looks up the SFactionSkill config for that level, and adds experience through SkillRole,
 * recording per-skill before/after data and costs in a map. Only after the loop are the summed
 * money, contribution and medicine items deducted; any shortfall notifies the role and returns
 * false. On success it updates buffs and fight power if the level rose, sends the new skill state
 * to the client and writes one BI entry per recorded skill.
 */
package ares.logic.faction;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.event.FactionSkillUpdateEvent;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SFactionSkillInfo;
import ares.logic.skill.SkillRole;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.AssistSkill;

import xdb.Procedure;

/**
 * 帮派修行技能升级
 * 
 * 
 */
public class PLearnPracticeSkillProc extends Procedure {

	public static final int MEDCINE_COST = 1; // 消耗药数量
	/**
	 * Skill ids encode type and level as type * 100 + level; for example 1205 is type 12 at level
	 * 5, and a config id is rebuilt the same way from type and current level.
	 */
	public static final int SKILL_TYPE_RADIX = 100;

	public static final int ROLE_SKILL = 1; // 人物技能
	public static final int PET_SKILL = 2; // 宠物技能

	private long roleid;
	private int skillid;
	private int type;
	private int times;

	public PLearnPracticeSkillProc(long roleid, int skillid, int type,
			int times) {
		this.roleid = roleid;
		this.skillid = skillid;
		this.type = type;
		this.times = times;
	}

	@Override
	protected boolean process() throws Exception {
		// Rejects 5000 or more steps and any mode other than 0 (money and contribution) or 1
		// (medicine); zero or negative counts then become a single step.
		if (times >= 5000 || (type != 0 && type != 1)) {
			throw new RuntimeException("帮派技能升级数据不合法，roleid=" + roleid
					+ ",times=" + times + ",type= " + type);
		}
		if (times <= 0) {
			times = 1;
		}
		SkillRole srole = new SkillRole(roleid, false);
		int skillType = skillid / SKILL_TYPE_RADIX;

		// Level before training, compared with the level after the deductions to decide whether
		// level-up side effects run.
		int oldLevel = srole.getPractiseAsssitSkillLevel(skillType).getLevel();
		int curlevel = PropRole.getPropRole(roleid, true).getLevel();
		int itemid = 0;
		long totalRemoveMoney = 0; // 累加扣除总额
		int totalRemoveBanggong = 0;
		int totalItemNum = 0;

		// Starts as the role medicine item; in mode 1 a pet-type config switches it, and once
		// switched it stays on the pet item for the single removal after the loop.
		itemid = EnumerManager.getIntegerValue("MEDCINE_ROLE_ITEMID");

		// 记录每个技能升级前后
		Map<Integer, SkillInfo> skillInfos = new HashMap<Integer, SkillInfo>();

		// Each step re-reads the level because the previous step's experience may have raised it,
		// so later steps use the next level's config and costs.
		for (int i = 1; i <= times; i++) {
			int costMoney = 0;
			int costBangGong = 0;
			int costItemNum = 0;
			int level = srole.getPractiseAsssitSkillLevel(skillType).getLevel();

			int fullSkillid = skillType * SKILL_TYPE_RADIX + level; // 当前等级的技能配置id
			SFactionSkill sFactionSkill = ConfigManager.getInstance()
					.getConf(SFactionSkill.class).get(fullSkillid);

			// A missing config or a role level below the config's limit ends training early; steps
			// already applied stay in the totals.
			if (!canAddExp(sFactionSkill, curlevel)) {
				break;
			}

			int addexp = 0;
			if (type == 0) {
				addexp = sFactionSkill.getExpadd();
				totalRemoveMoney += sFactionSkill.getCostmoney();
				totalRemoveBanggong += sFactionSkill.getCostbanggong();

				costMoney = sFactionSkill.getCostmoney();
				costBangGong = sFactionSkill.getCostbanggong();

			} else if (type == 1) {
				addexp = sFactionSkill.getDanexpadd();
				if (sFactionSkill.type == 2) {
					itemid = EnumerManager.getIntegerValue("MEDCINE_PET_ITEMID");
				}
				totalItemNum += 1;

				costItemNum++;
			}
			// 记录每个技能升级前后
			srole.practiseAsssitSkilUpdate(skillType, sFactionSkill, addexp,
					costMoney, costBangGong, costItemNum, skillInfos);
		}

		// Deductions run only after all steps, and each total must be taken in full. In mode 0 the
		// item count is 0, and in mode 1 the money and contribution totals are 0, so those checks
		// compare against 0.
		Bag bag = new Bag(roleid, false);
		// subMoney is called with a negative amount and must return exactly that amount; a total
		// of 3000 expects -3000.
		long removeMoney = bag.subMoney(-totalRemoveMoney,
				ItemFromEnum.FactionSkill_Up);
		if (removeMoney != -totalRemoveMoney) {
			Message.sendMsgNotify(roleid, 160659, null);
			return false;
		}

		FactionRole factionRole = FactionRole.getFactionRole(roleid, false);
		if (-totalRemoveBanggong != factionRole.changeFactionContribution(
				-totalRemoveBanggong, "普通帮派修炼", false)) {
			Message.sendMsgNotify(roleid, 170136, null);
			return false;
		}

		if (totalItemNum * MEDCINE_COST != bag
				.removeItemById(itemid, totalItemNum * MEDCINE_COST,
						ItemFromEnum.FactionSkill_COST).num) {
			Message.sendMsgNotify(roleid, 162274, null);
			return false;
		}

		Poster.getPoster().dispatchEvent(
				new FinishedCountEvent(roleid, 23, times));

		// Re-read after the loop to get the final level and experience for the client and the
		// level-up check.
		AssistSkill assistSkill = srole.getPractiseAsssitSkillLevel(skillType);
		int level = assistSkill.getLevel();
		int newSkillId = skillType * SKILL_TYPE_RADIX + level;

		if (oldLevel < level) { // 如果等级提升
			srole.addAssistSkillBuff();
			pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.FACTION_SKILL_TRAIN));
			Poster.getPoster().dispatchEvent(
					new FactionSkillUpdateEvent(roleid));
		}
		SFactionSkillInfo skillInfo = new SFactionSkillInfo();
		skillInfo.skillinfo.id = newSkillId;
		skillInfo.skillinfo.level = level;
		// Round-trips the experience through a string to get an int; a value that does not fit an
		// int would throw NumberFormatException here.
		skillInfo.skillinfo.exp = Integer
				.parseInt((String.valueOf(assistSkill.getExp())));

		CommonUtil.sendProtocol(roleid, skillInfo);

		// Logged at commit, one entry per skill in the map.
		BILog(roleid, skillInfos);

		return true;
	}

	/**
	 * Returns false, stopping the loop, for a missing config (logged with the role id) or a role
	 * below the config's level limit (notice sent at commit).
	 */
	private boolean canAddExp(SFactionSkill sFactionSkill, int curlevel) {
		if (sFactionSkill == null) {
			Module.logger
					.error("当前修炼技能配置 SFactionSkill SFactionSkill 不存在 roleId = "
							+ roleid);
			return false;
		}

		if (curlevel < sFactionSkill.getLevellimit()) {
			Message.psendMsgNotifyWhileCommit(roleid, 162273, null);
			return false;
		}

		return true;
	}

	/**
	 * BI辅助技能升级信息
	 * 
	 */
	public static class SkillInfo {
		// 技能id
		private final int skillId;
		// 升级前等级
		private final int beforeSkillLv;
		// 升级前经验
		private final int beforeSkillExp;
		// 升级后等级
		private int afterSkillLv;
		// 升级后经验
		private int afterSkillExp;
		// 消耗零钱
		private int costMoney;
		// 消耗帮贡
		private int costBangGong;
		// 消耗道具
		private int costItemNum;

		/**
		 * Before values are fixed by the first recorded step for the skill; after values and costs
		 * are filled in by changeSkillInfo.
		 */
		public SkillInfo(int skillId, int beforeSkillLv, int beforeSkillExp) {
			super();
			this.skillId = skillId;
			this.beforeSkillLv = beforeSkillLv;
			this.beforeSkillExp = beforeSkillExp;
		}

		public int getSkillId() {
			return skillId;
		}

		public int getBeforeSkillLv() {
			return beforeSkillLv;
		}

		public int getBeforeSkillExp() {
			return beforeSkillExp;
		}

		public int getAfterSkillLv() {
			return afterSkillLv;
		}

		public int getAfterSkillExp() {
			return afterSkillExp;
		}

		public int getCostMoney() {
			return costMoney;
		}

		public int getCostBangGong() {
			return costBangGong;
		}

		public int getCostItemNum() {
			return costItemNum;
		}

		public void setAfterSkillLv(int afterSkillLv) {
			this.afterSkillLv = afterSkillLv;
		}

		public void setAfterSkillExp(int afterSkillExp) {
			this.afterSkillExp = afterSkillExp;
		}

		public void setCostMoney(int cost) {
			this.costMoney = cost;
		}

		public void setCostBangGong(int cost) {
			this.costBangGong = cost;
		}

		public void setCostItemNum(int cost) {
			this.costItemNum = cost;
		}
	}

	/**
	 * Creates a skill's entry on its first call, keeping that call's before values; every call
	 * overwrites the after values and adds only positive costs. For example, two steps costing 100
	 * and 150 money give costMoney 250, with the before level from the first step and the after
	 * level from the second. Any exception is printed and swallowed, so a failed record never
	 * stops training.
	 */
	public static void changeSkillInfo(int skillId, int bSkillLv,
			int bSkillExp, int aSkillLv, int aSkillExp, int costMoney,
			int costBangGong, int costItemNum, Map<Integer, SkillInfo> skillInfos) {
		try {
			SkillInfo skillInfo = skillInfos.get(skillId);
			if (null == skillInfo) {
				skillInfo = new SkillInfo(skillId, bSkillLv, bSkillExp);
				skillInfos.put(skillId, skillInfo);
			}

			skillInfo.setAfterSkillLv(aSkillLv);
			skillInfo.setAfterSkillExp(aSkillExp);

			if (costMoney > 0) {
				skillInfo
						.setCostMoney(skillInfo.getCostMoney() + costMoney);
			}

			if (costBangGong > 0) {
				skillInfo.setCostBangGong(skillInfo.getCostBangGong()
						+ costBangGong);
			}

			if (costItemNum > 0) {
				skillInfo.setCostItemNum(skillInfo.getCostItemNum()
						+ costItemNum);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 帮派修炼提升技能BI
	 */
	private void BILog(long roleId, Map<Integer, SkillInfo> skillInfos) {
		for (SkillInfo skillInfo : skillInfos.values()) {
			LogDataType.CUSTOMIZE_FACTION_SKILL.logWhileCommit(roleId,
					skillInfo.skillId, skillInfo.costMoney,
					skillInfo.costBangGong, skillInfo.costItemNum,
					skillInfo.beforeSkillLv, skillInfo.beforeSkillExp,
					skillInfo.afterSkillLv, skillInfo.afterSkillExp);
		}
	}

}
