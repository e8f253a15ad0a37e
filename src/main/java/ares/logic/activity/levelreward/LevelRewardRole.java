/*
 * Per-role view of claimed level rewards, keyed by target level. An instance wraps one role's
 * table record, either a read-only copy or a writable row created on demand. It can send the list
 * of claimed levels to the client, or claim a reward. A claim checks the level config and the
 * role's level, records the claim, adds the configured items to the bag and notifies the client.
 */
package ares.logic.activity.levelreward;

import ares.logic.WorldTime;
import ares.logic.game.LevePackageReward;
import ares.logic.game.SLevePackage;
import ares.logic.item.AwardItemInfo;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemInfo;
import ares.logic.item.SRewardInfos;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Map;

import xbean.LevelReward;
import xbean.Pod;
import xbean.RoleLevelReward;

import xtable.Levelrewardtable;
import xtable.Properties;

public class LevelRewardRole {

	private long roleid;
	private RoleLevelReward column;

	private LevelRewardRole() {

	}

	/**
	 * Read-only mode selects a copy and falls back to a fresh, unsaved data object. Writable mode
	 * gets the row and inserts a new one if none exists, so in that mode column is always a table
	 * row.
	 */
	private LevelRewardRole(long roleid, boolean readOnly) {
		this.roleid = roleid;
		if (readOnly) {
			this.column = Levelrewardtable.select(roleid);
			if (this.column == null) {
				this.column = Pod.newRoleLevelRewardData();
			}
		} else {
			this.column = Levelrewardtable.get(roleid);
			if (this.column == null) {
				this.column = Pod.newRoleLevelReward();
				Levelrewardtable.insert(roleid, this.column);
			}
		}
	}

	public static LevelRewardRole getInstance(long roleid, boolean readOnly) {
		return new LevelRewardRole(roleid, readOnly);
	}

	public boolean sendLevelRewardData() {
		SReqLevelReward sreq = new SReqLevelReward();
		// Only the claimed target levels are sent, taken from the datamap keys.
		sreq.rewards.addAll(column.getDatamap().keySet());
		CommonUtil.sendProtocol(roleid, sreq);
		return true;
	}

	/**
	 * Returns false when the level has no config, the role's level is below it, it was already
	 * claimed, or any item is only partly added.
	 */
	public boolean getLevelReward(int targetLevel) {
		// 首先判断这个targetLevel是否有效等级
		Map<Integer, SLevePackage> config = ConfigManager.getInstance().getConf(SLevePackage.class);
		SLevePackage levelConfig = config.get(targetLevel);
		if (levelConfig == null)
			return false;
		int level = Properties.selectLevel(roleid);
		if (level < targetLevel)
			return false;

		if (column.getDatamap().containsKey(targetLevel)) {
			return false;
		}

		Bag bag = new Bag(roleid, false);
		LevelReward levelRewardBean = Pod.newLevelReward();
		levelRewardBean.setLevel(level);
		levelRewardBean.setTime(WorldTime.getInstance().getTimeInMillis());
		// The claim is recorded before any items are added; it is keyed by target level, while the
		// stored level is the role's current level.
		column.getDatamap().put(targetLevel, levelRewardBean);
		List<LevePackageReward> rewardList = levelConfig.getReward();
		for (LevePackageReward reward : rewardList) {
			// The count that addItem returns is compared with the requested count; for example,
			// asking for 5 and getting 3 back ends the claim with false.
			if (bag.addItem(reward.getItem(), reward.getNum(), ItemFromEnum.Level_Reward) != reward.getNum()) {
				return false;
			}
		}
		sendAwardDetail(levelConfig);
		return true;
	}

	/**
	 * Sends two messages: a reward window with source 12 listing every configured item under key
	 * 1, then a success notice carrying the config's id.
	 */
	private void sendAwardDetail(SLevePackage levelConfig) {
		// 给客户端发送奖励窗口数据
		SRewardInfos rewardInfos = new SRewardInfos();
		rewardInfos.from = 12;
		rewardInfos.id = 0;
		rewardInfos.isopen = 1;
		AwardItemInfo awardInfo = new AwardItemInfo();
		for (LevePackageReward item : levelConfig.getReward()) {
			awardInfo.items.add(new ItemInfo(item.item, item.num, 0, 0, 0));
		}
		rewardInfos.rewardsmap.put(1, awardInfo);
		CommonUtil.sendProtocol(roleid, rewardInfos);

		// 提示狂领取成功
		SGetLevelReward msg = new SGetLevelReward();
		msg.level = levelConfig.getId();
		CommonUtil.sendProtocol(roleid, msg);
	}

}
