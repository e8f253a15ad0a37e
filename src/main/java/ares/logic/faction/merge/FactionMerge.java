/*
 * Wraps one faction's merge record from the Factionmerge table, loaded read-only through select,
 * with a blank unsaved record when absent, or writable through get, inserting a new record when
 * absent. The record holds the merge state, a scheduled-task key, the partner faction key, a stage
 * timestamp and a map of target factions. tryStartConfirmMergeFuture moves the state from 2 to 3,
 * stamps the time, replaces the scheduled task with a confirm task and mails officeholders.
 * cancelMerge cancels the task and deletes the row. initMergeFactionFuture rebuilds the scheduled
 * task from the stored state and timestamp, moving on to the confirm stage, or cancelling both
 * factions, when deadlines have already passed.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.XdbUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMergeInfo;
import xbean.Pod;
import xbean.TargetFactionBean;

import xtable.Factionmerge;
import xtable.Factions;

public class FactionMerge {
	private final long factionKey;
	/**
	 * All getters and setters below read and write this record directly.
	 */
	private final FactionMergeInfo factionMergeInfo;

	private FactionMerge(long factionKey, FactionMergeInfo factionMergeInfo) {
		this.factionKey = factionKey;
		this.factionMergeInfo = factionMergeInfo;
	}

	public static FactionMerge getFactionMerge(long factionKey, boolean readOnly) {
		FactionMergeInfo factionMerge;
		if(readOnly)
			factionMerge = Factionmerge.select(factionKey);
		else
			factionMerge = Factionmerge.get(factionKey);
		if(null == factionMerge) {
			if(readOnly)
				factionMerge = Pod.newFactionMergeInfoData();
			else {
				factionMerge = Pod.newFactionMergeInfo();
				Factionmerge.insert(factionKey, factionMerge);
			}
		}
		return new FactionMerge(factionKey, factionMerge);
	}

	/**
	 * 尝试启动讨论确认合并实时
	 */
	public boolean tryStartConfirmMergeFuture(String targetFactionName) {
		FactionInfo factionInfo = Factions.get(factionKey);
		if(null == factionInfo)
			return false;
		// Only state 2 may advance; any other state returns false before anything is changed.
		if(getMergeState() != 2)
			return false;
		setPrepareMergeTime(WorldTime.getInstance().getTimeInMillis());
		setMergeState(3);
		// The task whose key is still stored is cancelled before that key is overwritten by the
		// new confirm task's key.
		XdbUtil.cancelScheduleTask(getFutureKey());
		// The delay is minutes converted to milliseconds: a configured 60 gives 60*60*1000 =
		// 3,600,000 ms.
		setFutureKey(FactionMergeManager.getFutureKey(factionKey, FactionMergeTimer.FactionMergeTimerEnum.Merge_Confirm, (EnumerManager.getIntegerValue("FACTION_MERGED_CONFIRM")*60*1000L)));
		sendMailAllOfficePosition(targetFactionName, factionInfo.getFactionname());
		return true;
	}

	/**
	 * 给所有具有合并权的职务玩家 发送邮件通知讨论
	 */
	public void sendMailAllOfficePosition(String targetFactionName, String myFactionName) {
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// Parameter slot 3 carries the own and target faction names, and the same map is sent to
		// each qualifying member.
		allParams.put(3, Message.getStringList(myFactionName, targetFactionName));
		for(Long memberId : FactionUtil.getFactionOfficeMembers(factionKey).keySet()) {
			// Recipients are filtered by cancalChangeCampPositions, a different set from
			// acceptAddMemberPositions used by checkOperateMergeRole.
			if(FactionOfficeManager.cancalChangeCampPositions.contains(FactionUtil.getPositionId(memberId)))
				MailManager.getInstance().pSendWhileCommit(memberId.longValue(), 419, allParams);
		}
	}

	/**
	 * 取消合并
	 */
	public boolean tryCancelMergeFutrue(long roleId) {
		if(!checkOperateMergeRole(roleId))
			return false;
		// Cancelling is allowed in state 2 or 3; any other state is logged and rejected.
		if(getMergeState() != 2 && getMergeState() != 3) {
			Module.logger.error("checkCancelMergeInPrepare 本帮没有发起过帮派合并 roleId:" + roleId + "factionKey:" + factionKey);
			return false;
		}
		cancelMerge();
		return true;
	}

	/**
	 * 检查是否在Confirm阶段合并 1.帮派职务 2.帮派合并状态
	 */
	public boolean checkMergeInConfirm(long roleId) {
		if(!checkOperateMergeRole(roleId))
			return false;
		if(getMergeState() != 3) {
			Module.logger.error("checkCancelMergeInPrepare 本帮没有发起过帮派合并 roleId:" + roleId + "factionKey:" + factionKey);
			return false;
		}
		return true;
	}

	/**
	 * 检查操作者是否具有合并权利
	 */
	public boolean checkOperateMergeRole(long roleId) {
		FactionInfo factionInfo = Factions.get(factionKey);
		if(null == factionInfo)
			return false;
		// 权限
		int myPosition = Properties2Role.getPropRole(roleId, true).getFactionPostion();
		// A role whose faction position is not in the set receives a notification and the check
		// returns false.
		if(!FactionOfficeManager.acceptAddMemberPositions.contains(myPosition)) {
			Message.psendMsgNotifyWhileRollback(roleId, 163318, null);
			return false;
		}
		return true;
	}

	/**
	 * 取消合并就是删除公会合并数据
	 */
	public void cancelMerge() {
		try {
			// The scheduled task is cancelled before the row is removed; any exception is printed
			// and swallowed, so callers carry on.
			XdbUtil.cancelScheduleTask(getFutureKey());
			Factionmerge.remove(factionKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 计算合并时间差值
	 */
	public long calLaunchMergeDiffTime(long curTime, long launchMergeTime, int confMinutes) {
		// Example: 30 minutes, launch at 1,000,000 ms and now at 2,000,000 ms give 1,800,000 +
		// 1,000,000 - 2,000,000 = 800,000 ms left; a negative result means the deadline has
		// passed.
		long confTime = confMinutes * 60L * 1000l;
		return confTime + launchMergeTime - curTime;
	}

	/**
	 * 初始化合并幫派Future
	 */
	public boolean initMergeFactionFuture(String targetFactionName, String myFactionName) {
		long curTime= WorldTime.getInstance().getTimeInMillis();
		int state = getMergeState();
		long launchMergeTime = getPrepareMergeTime();
		int confirmMinutes = EnumerManager.getIntegerValue("FACTION_MERGED_CONFIRM");

		if(state == 2) {
			int preparMinutes = EnumerManager.getIntegerValue("FACTION_MERGED_PREPARE");
			long diffTime = calLaunchMergeDiffTime(curTime, launchMergeTime, preparMinutes);
			// Example: prepare 30, confirm 60, launch at minute 0, now at minute 40: the prepare
			// difference is -10 minutes, so the else branch computes 90 - 40 = 50 minutes of
			// confirm time and moves the stamp to minute 30.
			if(diffTime > 0) {
				setFutureKey(FactionMergeManager.getFutureKey(this.factionKey, FactionMergeTimer.FactionMergeTimerEnum.Merge_Prepare, diffTime));
			} else {
				sendMailAllOfficePosition(targetFactionName, myFactionName);
				// The prepare stamp still holds the launch time here, so the confirm deadline
				// counts prepare plus confirm minutes from it; the stamp then moves to the confirm start.
				diffTime = calLaunchMergeDiffTime(curTime, launchMergeTime, confirmMinutes + preparMinutes);
				setPrepareMergeTime(launchMergeTime + preparMinutes * 60L * 1000L);
				restartConfirmFutrue(diffTime, confirmMinutes);
			}
		} else if(state == 3) {
			// In state 3 the stamp already marks the confirm start, so only confirm minutes count.
			long diffTime = calLaunchMergeDiffTime(curTime, launchMergeTime, confirmMinutes);
			restartConfirmFutrue(diffTime, confirmMinutes);
		}
		// Returns true on every path, including states other than 2 and 3, which do nothing.
		return true;
	}

	private void restartConfirmFutrue(long diffTime, int confirmMinutes) {
		// A positive remainder sets state 3 and schedules a confirm task for the rest. Otherwise
		// both factions are cancelled, with the minutes truncated to whole hours (90 becomes 1),
		// unless either faction is missing.
		if(diffTime > 0) {
			setMergeState(3);
			setFutureKey(FactionMergeManager.getFutureKey(this.factionKey, FactionMergeTimer.FactionMergeTimerEnum.Merge_Confirm, diffTime));
		} else {
			FactionInfo myFaction = Factions.get(factionKey);
			if(null == myFaction)
				return;
			FactionInfo targetFaction = Factions.get(getMergeFactionKey());
			if(null == targetFaction)
				return;
			int confirmHour = confirmMinutes / 60;
			FactionMergeManager.cancelSelfFaction(myFaction, targetFaction.getFactionname(), confirmHour);
			FactionMergeManager.cancelTargetFaction(myFaction.getFactionname(), targetFaction, confirmHour);
		}
	}

	/**
	 * 是否包含被合并帮派
	 */
	public boolean containsTargetKey(long targetKey) {
		// Checks only the key set of the target-factions map.
		if(!getTargetFactions().keySet().contains(targetKey))
			return false;
		return true;
	}

	/**
	 * 目标合并帮派
	 */
	public Map<Long, TargetFactionBean> getTargetFactions() {
		return factionMergeInfo.getTargetfactions();
	}

	/**
	 * 记录所在合并状态
	 */
	public void setMergeState(int state) {
		factionMergeInfo.setMergestate(state);
	}
	
	public int getMergeState() {
		return factionMergeInfo.getMergestate();
	}
	
	public void setFutureKey(long futureKey) {
		factionMergeInfo.setFuturekey(futureKey);
	}
	
	public long getFutureKey() {
		return factionMergeInfo.getFuturekey();
	}
	
	/**
	 * 合幫幫派key
	 */
	public void setMergeFactionKey(long targetKey) {
		factionMergeInfo.setMergefactionkey(targetKey);
	}

	/**
	 * 合幫幫派key
	 */
	public long getMergeFactionKey() {
		return factionMergeInfo.getMergefactionkey();
	}

	/**
	 * 发起准备阶段的时间
	 */
	public void setPrepareMergeTime(long nowTime) {
		factionMergeInfo.setPreparemergetime(nowTime);
	}

	/**
	 * 发起准备阶段的时间
	 */
	public long getPrepareMergeTime() {
		return factionMergeInfo.getPreparemergetime();
	}

}
