/*
 * Tracks one role's online time toward the configured online-reward activities and grants their
 * rewards. Each object wraps the role's persisted record and may reset it on construction.
 * online() stamps the session start, offline() folds the session into the stored totals, and
 * receiveOnlineRewards checks eligibility, adds items to the bag and records the claim. Activity
 * type 1 counts total online time from the activity start. Type 2 counts time from the latest of
 * last claim, session start and activity start. Any other type is only logged.
 */
package ares.logic.activity.onlinerewards;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SOnlineAward;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import xbean.OnlineRewards;
import xbean.Pod;

import xtable.Onlinerewards;

/**
 * 在线奖励数据角色类
 */
public class OnlineRewardsRole {


	private final long roleId;

	/**
	 * Persisted record shared by every method; a lastonlinetime of 0 means no session is open.
	 */
	private final OnlineRewards	xOnlineRewards;

	private OnlineRewardsRole(long roleId, OnlineRewards onlineRewards) {
		this.roleId = roleId;
		this.xOnlineRewards = onlineRewards;
		// Runs on every construction, read-only or not, so stale totals and claims are reset
		// before any status is computed.
		if (canClearData()) {
			clearData();
		}
	}

	/**
	 * 根据角色Id和是否仅作读取获取在线奖励对象
	 * 
	 * @param roleId
	 *            角色Id
	 * @param readOnly
	 *            是否仅作读取
	 * @return 在线奖励数据角色类对象
	 */
	public static OnlineRewardsRole getOnlineRewardsRole(long roleId,
			boolean readOnly) {
		OnlineRewards xOnlineRewards;
		// The read-only path never inserts and falls back to a detached default record; the
		// writable path inserts a fresh record when the role has none.
		if (readOnly) {
			xOnlineRewards = Onlinerewards.select(roleId);
			if (xOnlineRewards == null) {
				xOnlineRewards = Pod.newOnlineRewardsData();
			}
		} else {
			xOnlineRewards = Onlinerewards.get(roleId);
			if (xOnlineRewards == null) {
				xOnlineRewards = Pod.newOnlineRewards();
				Onlinerewards.insert(roleId, xOnlineRewards);
			}
		}
		return new OnlineRewardsRole(roleId, xOnlineRewards);
	}

	/**
	 * 用户登陆时通知在线奖励
	 */
	public void online() {
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		// Stamps only when no session is open, so a repeated login keeps the earlier start and the
		// time already counted.
		if (xOnlineRewards.getLastonlinetime() == 0) {
			xOnlineRewards.setLastonlinetime(nowTime);
		}
		sendOnlineProtocol();
	}

	/**
	 * 发送在线奖励协议
	 */
	public void sendOnlineProtocol() {
		SOnlineRewards sOnlineRewards = new SOnlineRewards();
		SOnlineAward oneCurConf = OnlineRewardsManager.getInstance()
				.getOneCurConf(roleId);
		long currentTime = WorldTime.getInstance().getTimeInMillis();
		// With no running activity, the role is shown the next one, with its rewards but without a
		// duration.
		if (null == oneCurConf) {
			SOnlineAward nextActConf = OnlineRewardsManager.getInstance()
					.getNextActConf(roleId);
			if(null == nextActConf){
				// Neither a current nor an upcoming activity: the message goes out with default
				// fields and an empty reward map.
				CommonUtil.sendProtocol(roleId, sOnlineRewards);
				return;
			}
			sendNextActData(nextActConf);
			return;
		}
		if (oneCurConf.getActivitytype() == 1) {
			sOnlineRewards.continuedtime = getTotalSumTime(currentTime,
					oneCurConf);
		} else if (oneCurConf.getActivitytype() == 2) {
			sOnlineRewards.continuedtime = getSectionSumTime(currentTime,
					oneCurConf);
		} else {
			// An unknown type leaves continuedtime at 0, but the rest of the message is still
			// filled and sent.
			Module.logger
					.error("OnlineRewardsRole.sendOnlineProtocol出错，在线奖励配置活动类型有误，活动类型为"
							+ oneCurConf.getActivitytype());
		}
		sOnlineRewards.onlinetime = xOnlineRewards.getLastonlinetime();
		sOnlineRewards.actstarttime = TimeUtils.parseDate(oneCurConf
				.getStarttime());
		sOnlineRewards.actendtime = TimeUtils.parseDate(oneCurConf.getEndtime());
		sOnlineRewards.acttype = oneCurConf.getActivitytype();
		List<SOnlineAward> curConfs = OnlineRewardsManager.getInstance()
				.getAllCurConfs(roleId);
		getRewardData(sOnlineRewards, curConfs);
		CommonUtil.sendProtocol(roleId, sOnlineRewards);
	}

	/**
	 * Builds one entry per config, keyed by config id, so a repeated id keeps only the last entry;
	 * status is 2 when claimed, 1 when claimable, otherwise 0.
	 */
	private void getRewardData(SOnlineRewards sOnlineRewards,
			List<SOnlineAward> allConfs) {
		for (SOnlineAward conf : allConfs) {
			ItemBean itemBean = new ItemBean();
			itemBean.itemid = conf.getAward();
			itemBean.itemnum = conf.getAwardnumber();
			itemBean.specialshow = conf.getAwardshowtype();
			OnlineReward onlineReward = new OnlineReward();
			onlineReward.iteminfo = itemBean;
			onlineReward.rewardstatus = getRewardStatus(conf.getId(),
					conf.getActivitytype());
			onlineReward.receivecondition = conf.getCondition();
			sOnlineRewards.rewards.put(conf.getId(), onlineReward);
		}
	}

	private void sendNextActData(SOnlineAward nextActConf) {
		SOnlineRewards sOnlineRewards = new SOnlineRewards();
		long startTime = TimeUtils.parseDate(nextActConf.getStarttime());
		sOnlineRewards.onlinetime = xOnlineRewards.getLastonlinetime();
		sOnlineRewards.actstarttime = startTime;
		sOnlineRewards.actendtime = TimeUtils
				.parseDate(nextActConf.getEndtime());
		sOnlineRewards.acttype = nextActConf.getActivitytype();
		List<SOnlineAward> nextActConfs = OnlineRewardsManager.getInstance()
				.getNextActAllConfs(roleId);
		getRewardData(sOnlineRewards, nextActConfs);
		CommonUtil.sendProtocol(roleId, sOnlineRewards);
	}

	/**
	 * 用户下线时
	 */
	public void offline() {
		// Returns early when there was no matching online() call, so no time is counted twice.
		if (xOnlineRewards.getLastonlinetime() == 0)
			return;
		long offlineTime = WorldTime.getInstance().getTimeInMillis();
		SOnlineAward oneCurConf = OnlineRewardsManager.getInstance()
				.getOneCurConf(roleId);
		// No running activity, so nothing is accumulated; only the session is closed.
		if (null == oneCurConf) {
			xOnlineRewards.setLastonlinetime(0);
			return;
		}
		if (oneCurConf.getActivitytype() == 1) {
			xOnlineRewards.setTotalonlinetime(getTotalSumTime(offlineTime,
					oneCurConf));
		} else if (oneCurConf.getActivitytype() == 2) {
			xOnlineRewards.setSectiontime(getSectionSumTime(offlineTime,
					oneCurConf));
		} else {
			Module.logger
					.error("OnlineRewardsRole.offline出错，在线奖励配置活动类型有误，活动类型为"
							+ oneCurConf.getActivitytype());
		}
		xOnlineRewards.setLastonlinetime(0);
	}

	/**
	 * Counts the open session from the later of session start and activity start. Example: start
	 * 1000, session 500, now 3000, stored 200 gives 200 + (3000 - 1000) = 2200 ms.
	 */
	private long getTotalSumTime(long currentTime, SOnlineAward conf) {
		long startTime = TimeUtils.parseDate(conf.getStarttime());
		long lastOnlineTime = xOnlineRewards.getLastonlinetime();
		long totalOnlineTime = currentTime - lastOnlineTime;
		if (startTime > lastOnlineTime) {
			totalOnlineTime = currentTime - startTime;
		}
		return xOnlineRewards.getTotalonlinetime() + totalOnlineTime;
	}

	/**
	 * Example: lastreward 2500, session 2000, start 1000, now 4000, stored section 100 gives 100 +
	 * (4000 - 2500) = 1600 ms.
	 */
	private long getSectionSumTime(long currentTime, SOnlineAward conf) {
		long totalOnlineTime = currentTime - getMaxTime(conf);
		return xOnlineRewards.getSectiontime() + totalOnlineTime;
	}

	private long getMaxTime(SOnlineAward conf) {
		List<Long> maxTimes = new ArrayList<Long>();
		maxTimes.add(xOnlineRewards.getLastrewardtime());
		maxTimes.add(xOnlineRewards.getLastonlinetime());
		maxTimes.add(TimeUtils.parseDate(conf.getStarttime()));
		return Collections.max(maxTimes);
	}

	/**
	 * True when no activity is running or the last claim lies outside the current activity's
	 * window; otherwise the daily rollover at CLEAR_TIME_HOUR decides.
	 */
	private boolean canClearData() {
		SOnlineAward oneCurConf = OnlineRewardsManager.getInstance()
				.getOneCurConf(roleId);
		if (null == oneCurConf){
			return true;
		}
		long startTime = TimeUtils.parseDate(oneCurConf.starttime);
		long endTime = TimeUtils.parseDate(oneCurConf.endtime);
		if(!isCurrentAct(startTime, endTime, xOnlineRewards.getLastrewardtime()))
			return true;
		return TimeUtils.canClearAtN(xOnlineRewards.getLastrewardtime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
	}

	/**
	 * 清除在线统计数据
	 */
	public void clearData() {
		xOnlineRewards.setTotalonlinetime(0);
		xOnlineRewards.setSectiontime(0);
		// Stamping now keeps the last claim inside the current window, so the next construction
		// falls through to the hour check instead of clearing again.
		xOnlineRewards.setLastrewardtime(WorldTime.getInstance().getTimeInMillis());
		xOnlineRewards.getReceivedrewards().clear();
	}

	private boolean isCurrentAct(long startTime, long endTime, long actTime) {
		if (actTime < startTime || actTime > endTime) {
			return false;
		}
		return true;
	}

	/**
	 * 领取在线奖励
	 * 
	 * @param rewardId
	 *            奖励Id
	 */
	public boolean receiveOnlineRewards(int rewardId) {
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		SOnlineAward rewardConf = OnlineRewardsManager.getInstance().getCurConf(
				roleId, rewardId);
		// The reward's activity is no longer running: notifies the role and resends the current
		// state.
		if (null == rewardConf) { // 因为活动结束而无法领取奖励
			Message.psendMsgNotify(roleId, 162401, null);
			sendOnlineProtocol();
			return true;
		}
		if (xOnlineRewards.getReceivedrewards().contains(rewardId)) {
			// 查看此奖励是否已被领取过
			refreshReceiveStatus(rewardId);
			return true;
		}
		// When not yet claimable and a rollover is due, the session start moves to the clear hour
		// of the current day, with minutes and seconds zeroed, and the state is resent. Otherwise
		// the claim fails with false.
		if (getRewardStatus(rewardId, rewardConf.getActivitytype()) != 1) {
			// 此奖励不满足领取条件
			if(!TimeUtils.canClearAtN(xOnlineRewards.getLastonlinetime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
				return false;
			Message.psendMsgNotify(roleId, 163516, null);
			Calendar clearTime =  Calendar.getInstance();
			clearTime.set(Calendar.HOUR_OF_DAY, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
			clearTime.set(Calendar.MINUTE, 0);
			clearTime.set(Calendar.SECOND, 0);
			xOnlineRewards.setLastonlinetime(clearTime.getTimeInMillis());
			sendOnlineProtocol();
			return true;
		}
		if (rewardConf.getActivitytype() == 1) {
			// Returns false when the condition isn't met or the bag doesn't take the full amount;
			// nothing is recorded in either case.
			return totalOnlineActDeal(nowTime, rewardConf);
		} else if (rewardConf.getActivitytype() == 2) {
			return sectionOnlineActDeal(nowTime, rewardConf);
		} else {
			Module.logger
					.error("OnlineRewardsRole.receiveOnlineRewards出错，在线奖励配置活动类型有误，活动类型为"
							+ rewardConf.getActivitytype());
		}
		return true;
	}

	private boolean totalOnlineActDeal(long nowTime, SOnlineAward rewardConf) {
		if (!totalActCanReceive(nowTime, rewardConf))
			return false;
		if (!distributeReward(rewardConf)) {
			// 背包已满，无法领取奖励
			return false;
		}
		xOnlineRewards.getReceivedrewards().add(rewardConf.getId());
		// Both branches store the claim time, which later feeds getMaxTime and the rollover check
		// in canClearData.
		xOnlineRewards.setLastrewardtime(nowTime);
		refreshReceiveStatus(rewardConf.getId());
		return true;
	}

	private boolean totalActCanReceive(long nowTime, SOnlineAward rewardConf) {
		if (!isMatchCondition(getTotalSumTime(nowTime, rewardConf), rewardConf))
			return false;
		return true;
	}

	private boolean sectionOnlineActDeal(long nowTime, SOnlineAward rewardConf) {
		if (!sectionActCanReceive(nowTime, rewardConf))
			return false;
		if (!distributeReward(rewardConf)) {
			// 背包已满，无法领取奖励
			return false;
		}
		xOnlineRewards.getReceivedrewards().add(rewardConf.getId());
		xOnlineRewards.setLastrewardtime(nowTime);
		// Resetting the stored section time together with the new claim time makes the next tier
		// count from this claim.
		xOnlineRewards.setSectiontime(0);
		refreshReceiveStatus(rewardConf.getId());
		return true;
	}

	private boolean sectionActCanReceive(long nowTime, SOnlineAward rewardConf){
		// Section rewards must be claimed in order: the previous tier, if any, must already be
		// claimed.
		SOnlineAward lastConf = OnlineRewardsManager.getInstance()
				.getLastCurConf(roleId, rewardConf.getId());
		if (null != lastConf) {
			// 判断此奖励的前一个等级是否已经领取过
			if (!xOnlineRewards.getReceivedrewards().contains(
					lastConf.getId())) {
				Module.logger.error("分段在线时长奖励未按先后顺序领取，领取的奖励ID为"
						+ rewardConf.getId() + ",领取人为" + roleId);
				return false;
			}
		}

		if (!isMatchCondition(getSectionSumTime(nowTime, rewardConf), rewardConf))
			return false;
		return true;
	}
	
	private boolean isMatchCondition(long sumTime, SOnlineAward rewardConf){
		// The condition is in minutes; casting before the multiplication keeps the product in
		// long. Example: 30 gives 1,800,000 ms.
		long receiveCondition = (long) rewardConf.getCondition() * 60 * 1000;
		if (sumTime < receiveCondition)
			return false;
		return true;
	}

	private boolean distributeReward(SOnlineAward rewardConf) {
		Bag bag = new Bag(roleId, false);
		// Success requires addItem to report exactly the configured amount.
		if (bag.addItem(rewardConf.getAward(), rewardConf.getAwardnumber(), 0,
				0, ItemFromEnum.Online_Reward) != rewardConf.getAwardnumber()) {
			return false;
		}
		return true;
	}

	private void refreshReceiveStatus(int rewardId) {
		SReceiveOnlineReward sReceiveOnlineReward = new SReceiveOnlineReward();
		sReceiveOnlineReward.id = rewardId;
		CommonUtil.sendProtocol(roleId, sReceiveOnlineReward);
	}

	/**
	 * Checks the claimed list first, so a claimed reward reports 2 even after its activity ends.
	 */
	private int getRewardStatus(int rewardId, int actType) {
		if (xOnlineRewards.getReceivedrewards().contains(rewardId)) {
			return 2; // 已领取
		}
		SOnlineAward rewardConf = OnlineRewardsManager.getInstance()
				.getCurConf(roleId, rewardId);
		if (null == rewardConf) { // 因为活动结束而无法领取奖励
			return 0;
		}
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		if (actType == 1) {
			if (totalActCanReceive(nowTime, rewardConf))
				return 1;
		} else if (actType == 2) {
			if (sectionActCanReceive(nowTime, rewardConf))
				return 1;
		} else {
			Module.logger
					.error("OnlineRewards.getRewardsStatus出错，在线奖励配置活动类型有误，配置活动类型为"
							+ actType);
		}
		return 0;
	}

}
