/*
 * Keeps one role's group-buy record from the Groupbuy table, keyed by role id: the set of config
 * ids already claimed and the role's accumulated charge amount. It is loaded read-only or writable
 * in the same way as GroupBuy and is reset at the same configured hour on construction. It decides
 * which configs are active from their time windows, either relative to server open or as absolute
 * dates. It combines the role's charge with the server-wide role count from GroupBuy to give each
 * reward a status, and it sends the result to the client as SGroupPanelInfo.
 */
package ares.logic.activity.groupbuy;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SGroupBuyAward;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xtable.Groupbuy;

/*
 * 个人团购信息
 * */
public class GroupBuyRole {

	private final long roleId;
	private final xbean.GroupBuy xGroupBuy;
	private final boolean readOnly;
	//时间类型 具体见 SGroupBuyAward  activityType
	public static final int NATURAL_TIME = 2;
	public static final int SERVER_OPEN_TIME = 1;
	
	public GroupBuyRole(final long roleId, final xbean.GroupBuy xGroupBuy,
			final boolean readOnly) {
		this.roleId = roleId;
		this.xGroupBuy = xGroupBuy;
		this.readOnly = readOnly;
		// As in GroupBuy, the periodic reset runs on every construction.
		this.clearGroupRoleData();
	}

	public static GroupBuyRole getGroupBuyRole(final long roleId,
			final boolean readOnly) {
		xbean.GroupBuy xGroupBuy = null;
		if (readOnly)
			xGroupBuy = Groupbuy.select(roleId);
		else
			xGroupBuy = Groupbuy.get(roleId);
		
		if (null == xGroupBuy) {
			// A read-only lookup with no stored row uses a detached object and inserts nothing.
			if (readOnly)
				xGroupBuy = Pod.newGroupBuyData();
			else {
				xGroupBuy = Pod.newGroupBuy();
				Groupbuy.insert(roleId, xGroupBuy);
			}
		}

		return new GroupBuyRole(roleId, xGroupBuy, readOnly);
	}
	
	private void clearGroupRoleData() {
		// Both this record and the server-wide one are cleared against CHARGE_CLEAR_TIME_HOUR, so
		// claimed rewards and the charge total start over at the same clear point.
		if (!TimeUtils.canClearAtN(xGroupBuy.getRefreshtime(), EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false))
			return;
		
		xGroupBuy.getGrouprewards().clear();
		xGroupBuy.setChargenum(0);
		xGroupBuy.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/*
	 * 检测是否为只读
	 */
	public void checkReadOnly() {
		if (this.readOnly)
			throw new RuntimeException("不支持只读模式的操作！");
	}
	
	//是否处于团购活动时间
	public boolean isActivityTime() {
		final Map<Integer, SGroupBuyAward> groupBuyAwardConfigs = GroupBuyManager.getGroupBuyAwardConfigs();
		if (null == groupBuyAwardConfigs)
			return false;
		final long now = WorldTime.getInstance().getTimeInMillis();
		
		for (Map.Entry<Integer, SGroupBuyAward> groupBuyConfigs : groupBuyAwardConfigs.entrySet()) {
			final SGroupBuyAward conf = groupBuyConfigs.getValue();
			// True as soon as any one config of either time type contains now.
			if (checkInServerTime(conf, now) || checkInNatureDay(conf, now))
				return true;
		}
		
		return false;
	}
	
	//获取所有活动配置Id
	public Set<Integer> getActivityConfIds() {
		final Map<Integer, SGroupBuyAward> groupBuyAwardConfigs = GroupBuyManager.getGroupBuyAwardConfigs();
		if (null == groupBuyAwardConfigs)
			return Collections.emptySet();
		final long now = WorldTime.getInstance().getTimeInMillis();
		
		Set<Integer> confIds = new HashSet<Integer>();
		for (Map.Entry<Integer, SGroupBuyAward> groupBuyConfigs : groupBuyAwardConfigs.entrySet()) {
			final SGroupBuyAward conf = groupBuyConfigs.getValue();
			// Server-open windows take priority. If config 1 (server-open) and config 2 (natural
			// date) are both active, only {1} is returned, and natural-date configs are considered
			// only when no server-open config is active.
			if (checkInServerTime(conf, now))
				confIds.add(groupBuyConfigs.getKey());
		}
		
		if (CommonUtil.isEmpty(confIds)) {
			for (Map.Entry<Integer, SGroupBuyAward> groupBuyConfigs : groupBuyAwardConfigs.entrySet()) {
				final SGroupBuyAward conf = groupBuyConfigs.getValue();
				if (checkInNatureDay(conf, now))
					confIds.add(groupBuyConfigs.getKey());
			}
		}
		
		return confIds;
	}
	
	//获取所有没有领取奖励的活动配置id
	public Set<Integer> getNoRewardConfIds() {
		final Set<Integer> confIds = new HashSet<Integer>();
		// Gives the active config ids minus those already in the claimed set.
		for (int confId : getActivityConfIds()) {
			if (hasReward(confId))
				continue;
			confIds.add(confId);
		}
		
		return confIds;
	}

	public boolean hasReward(int confId) {
		return xGroupBuy.getGrouprewards().contains(confId);
	}
	
	public Set<Integer> getAllConfIds() {
		return xGroupBuy.getGrouprewards();
	}
	
	public void setGroupReward(int confId) {
		this.checkReadOnly();
		xGroupBuy.getGrouprewards().add(confId);
	}
	
	public void setChargeNum(int chargeNum) {
		this.checkReadOnly();
		// Adds to the stored amount: a total of 100 and setChargeNum(30) gives 130.
		xGroupBuy.setChargenum(xGroupBuy.getChargenum() +chargeNum);
	}
	
	public int getChargeNum() {
		return xGroupBuy.getChargenum();
	}
	
	/**
	 * Returns null only when the config or its award list cannot be found; a threshold lookup that
	 * returns -1 leaves that field at its default.
	 */
	public RewardsInfo getRewardsInfo(int confId) {
		RewardsInfo rewardsInfo = new RewardsInfo();
		final Map<Integer, Integer> groupBuyAwards = GroupBuyManager.getItemInfos(confId);
		if (null == groupBuyAwards)
			return null;
		rewardsInfo.rewardids.putAll(groupBuyAwards);
		
		final int minGroupNumber = GroupBuyManager.getMinGroupNumber(confId);
		if (minGroupNumber >= 0)
			rewardsInfo.mingroupnumber = minGroupNumber;
		
		final int minChargeNumber = GroupBuyManager.getMinChargeNumber(confId);
		if (minChargeNumber >= 0)
			rewardsInfo.minchargenumber = minChargeNumber;
		
		return rewardsInfo;
	}
	
	//判断是否能过领取
	public boolean canReward(int confId) {
		// Uses a read-only server-wide instance, so checking never creates or changes the shared
		// row.
		final GroupBuy groupBuy = GroupBuy.getGroupBuyInstance(true);
		
		final int minGroupNumber = GroupBuyManager.getMinGroupNumber(confId);
		if (minGroupNumber < 0)
			throw new RuntimeException("错误的团购人数限制 confId = " + confId);

		final int minChargeNumber = GroupBuyManager.getMinChargeNumber(confId);
		if (minChargeNumber < 0)
			throw new RuntimeException("错误的团购金额限制 confId = " + confId);
		
		// Compares against the accumulated count, not the number of distinct charged roles. With
		// minGroupNumber 50 and minChargeNumber 100, a count of 60 and a charge of 80 returns
		// false.
		final int chargeRoleNum = groupBuy.getRoleNum();
		final int chargeNum = getChargeNum();
		if (chargeRoleNum < minGroupNumber || chargeNum < minChargeNumber)
			return false;
		
		return true;
	}

	//获取已经领取和当前活动中未领取的奖励信息
	public Map<Integer,RewardsInfo> getRewardsInfo() {
		final Map<Integer, RewardsInfo> groupId = new HashMap<Integer, RewardsInfo>();
		// Claimed configs get status 1, even when they are no longer active.
		for (int confId : getAllConfIds()) {
			final RewardsInfo rewardsInfo = getRewardsInfo(confId);
			if (null == rewardsInfo)
				continue;
			rewardsInfo.rewardstatus = 1;
			groupId.put(confId, rewardsInfo);
		}
		
		// Claimed ids are left out of this loop, so it never overwrites a status-1 entry.
		// Unclaimed active configs get 2 when canReward passes and 3 when it does not.
		for (int confId : getNoRewardConfIds()) {
			final RewardsInfo rewardsInfo = getRewardsInfo(confId);
			if (null == rewardsInfo)
				continue;
			rewardsInfo.rewardstatus = Conv.toByte(canReward(confId) ? 2 : 3);
			groupId.put(confId, rewardsInfo);
		}
		
		return groupId;
	}
	
	public void sendGroupBuyInfo(final int sendtype) {
		SGroupBuyAward groupBuyAward = null;
		// The first active config whose lookup succeeds supplies the panel's time window. Set
		// order is not fixed, so if several configs are active, which one supplies it is
		// unspecified.
		for (int confId : getActivityConfIds()) {
			groupBuyAward = GroupBuyManager.getGroupBuyAwardConfig(confId);
			if (null != groupBuyAward)
				break;
		}
		
		final SGroupPanelInfo groupPanelInfo = new SGroupPanelInfo();
		// With no active config, starttime and endtime stay at their defaults.
		if (null != groupBuyAward) {
			if (groupBuyAward.getActivityType() == SERVER_OPEN_TIME) {
				groupPanelInfo.starttime = TimeUtils.getTimeFromSeverOpen(groupBuyAward.getStartDay(), groupBuyAward.getStarttime());
				groupPanelInfo.endtime = TimeUtils.getTimeFromSeverOpen(groupBuyAward.getEndDay(), groupBuyAward.getEndtime());
			} else {
				groupPanelInfo.starttime = TimeUtils.parseDate(groupBuyAward.getStarttime());
				groupPanelInfo.endtime = TimeUtils.parseDate(groupBuyAward.getEndtime());
			}
		}
		
		groupPanelInfo.groupid.putAll(getRewardsInfo());
		groupPanelInfo.chargenum = getChargeNum();
		groupPanelInfo.rolenum = GroupBuy.getGroupBuyInstance(true).getRoleNum();
		groupPanelInfo.sendtype = Conv.toByte(sendtype);
		CommonUtil.sendProtocol(roleId, groupPanelInfo);
	}

	//检测是否处于开服活动时间
	public static boolean checkInServerTime(SGroupBuyAward config, long time) {
		// Both window bounds are inclusive, and configs of the other activity type always return
		// false here.
		if (config.getActivityType() == SERVER_OPEN_TIME && TimeUtils.getTimeFromSeverOpen(config.getStartDay(), config.getStarttime()) <= time 
				&& time <= TimeUtils.getTimeFromSeverOpen(config.getEndDay(), config.getEndtime()))
			return true;

		return false;
	}
	
	//检测是否处于自然日活动时间
	public static boolean checkInNatureDay(SGroupBuyAward config, long time) {
		if (config.getActivityType() == NATURAL_TIME && TimeUtils.parseDate(config.getStarttime()) <= time
				&& time <= TimeUtils.parseDate(config.getEndtime()))
			return true;
		
		return false;
	}
}
