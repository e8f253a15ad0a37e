/*
 * Handles a role's request to merge its faction with another. It reads the target's current
 * requester so that the own faction, the target and that requester are locked together. It then
 * checks that the target master is online, runs the launch checks, which also charge diamonds, and
 * checks the own merge state. On success the target joins the own candidate map with its launch
 * time, is marked as requested by this faction, and gets a waiting timer. The target master then
 * gets a mail and a protocol message, and the requester gets a notice.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.Pod;
import xbean.TargetFactionBean;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

/**
 * 请求合并仙盟
 *
 */
public class PLaunchMergeFaction extends Procedure {


	private final long roleId;
	private final long targetFactionKey;

	public PLaunchMergeFaction(long roleId, long targetFactionKey) {
		super();
		this.roleId = roleId;
		this.targetFactionKey = targetFactionKey;
	}

	@Override
	protected boolean process() throws Exception {
		// 该角色有仙盟
		Long myFactionKey = Properties.selectFactionkey(roleId);
		if (null == myFactionKey || myFactionKey <= 0) {
			Module.logger.error("请求合并的本帮不存在 roleId = " + roleId);
			return false;
		}
		// 不可以申请本盟
		if (myFactionKey.longValue() == targetFactionKey) {
			return false;
		}

		// A null result means the target row does not exist; the value is read before locking only
		// so the current requester can join the lock set.
		Long bemergedfaction = Factions
				.selectBemergedfaction(targetFactionKey);
		if (null == bemergedfaction) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163333, null);
			return false;
		}
		lockMergeFaction(myFactionKey, bemergedfaction);
		FactionInfo myFaction = Factions.get(myFactionKey);
		if (null == myFaction)
			return false;
		FactionInfo targetFaction = Factions.get(targetFactionKey);
		if (null == targetFaction) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163333, null);
			return false;
		}

		// 帮主是否在线
		long targetMasterId = targetFaction.getFactionmaster();
		if (!checkTargetMerge(targetMasterId))
			return false;
		// 检测限制条件 同时扣除钻石
		if (!checkLaunchFaction(myFaction, targetFaction))
			return false;

		// 发起合并的自身条件
		FactionMerge factionMerge = FactionMerge.getFactionMerge(myFactionKey,
				false);
		// The own merge state is checked only after checkLaunchFaction has already charged
		// diamonds.
		if (!checkMyMergeState(targetFaction, factionMerge)) {
			return false;
		}
		operateMyfaction(factionMerge);
		// The refuse setting is used in minutes for the waiting timer and in whole hours for the
		// mail.
		int mergeMinutes = EnumerManager
				.getIntegerValue("FACTION_MERGED_REFUSE");
		operateTargetFaction(myFactionKey, targetFaction, mergeMinutes);

		afterLaunchHandle(targetMasterId, mergeMinutes, myFaction.getFactionname());

		 return true;
	}

	private boolean checkTargetMerge(long targetMasterId) {
		// 目标帮主是否在线

		if (!StateCommon.isOnline(targetMasterId)) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163324, null);
			return false;
		}

		return true;
	}

	private void lockMergeFaction(Long myFactionKey, long targetBeMergeFaction) {
		// The set removes duplicates: if this faction already requested the target,
		// targetBeMergeFaction equals myFactionKey and only two keys are locked.
		Set<Long> mergeFactions = new HashSet<Long>();
		mergeFactions.add(myFactionKey);
		mergeFactions.add(targetFactionKey);
		if (targetBeMergeFaction > 0) {
			mergeFactions.add(targetBeMergeFaction);
		}
		Lockeys.lock(Lockeys.get(Locks.FACTIONLOCK, mergeFactions));
	}



	private void operateMyfaction(FactionMerge factionMerge) {
		// Only a state of 0 or below is raised to 1; a faction already in state 1 keeps it and
		// gains another candidate.
		if (factionMerge.getMergeState() <= 0) {
			factionMerge.setMergeState(1);
		}
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		TargetFactionBean targetFactionBean = Pod.newTargetFactionBean();
		targetFactionBean.setLaunchmergetime(nowTime);
		// Relaunching at the same target replaces its entry and resets its launch time to now.
		factionMerge.getTargetFactions().put(targetFactionKey, targetFactionBean);
		factionMerge.setPrepareMergeTime(nowTime);
		
	}

	private void operateTargetFaction(Long myFactionKey,
			FactionInfo targetFaction,int mergeMinutes) {
		// Overwrites any earlier requester; checkLaunchFaction allows this only when that
		// requester's state is 0 or below.
		targetFaction.setBemergedfaction(myFactionKey);
		/* 发起申请之后的处理 */
		targetFaction
				.setMergedfuturekey(FactionMergeManager.getFutureKey(
						targetFactionKey,
						FactionMergeTimer.FactionMergeTimerEnum.Merge_Waiting,
						mergeMinutes * 60000L));
	}

	private void afterLaunchHandle(long targetMasterId, int mergeMinutes,
			String factionname) {
		Map<Integer, List<String>> targetParams = new HashMap<Integer, List<String>>();
		// Minutes are turned into whole hours by truncation, for example 90 gives 1.
		targetParams.put(3, Message.getStringList(factionname,mergeMinutes / 60));
		FactionUtil.sendFactionMail(targetMasterId,
				427, targetParams);
		SApplyMergeFaction send = new SApplyMergeFaction();
		send.factionname = factionname;
		CommonUtil.sendProtocol(targetMasterId, send);

		Message.psendMsgNotifyWhileCommit(roleId,
				163343);
	}

	private boolean checkMyMergeState(FactionInfo targetFaction,
			FactionMerge factionMerge) {
		String targetName = targetFaction.getFactionname();
		// State 2 reports the remaining prepare time and state 3 reports the settled target;
		// states 0 and 1 may launch.
		if (factionMerge.getMergeState() == 2) {
			int restTime = FactionMergeManager
					.getRestTimeInPerpare(factionMerge.getPrepareMergeTime());
			Message.psendMsgNotifyWhileRollback(roleId,
					163331, Message
							.getStringList(targetName,
									Integer.valueOf(restTime)));
			return false;

		} else if (factionMerge.getMergeState() == 3) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163332,
					Message.getStringList(targetName));
			return false;

		}
		return true;
	}

	private boolean checkLaunchFaction(FactionInfo myFaction,
			FactionInfo targetFaction) {
		// 检测本帮自身

		// 1-2 待合并本帮不可以申请合并

		if (myFaction.getBemergedfaction() > 0) {
			// The own faction cannot launch while it is itself marked as requested by another
			// faction.
			Message.psendMsgNotifyWhileRollback(roleId,
					163334, null);
			return false;
		}
		// 1-3 目标帮不可以是合并发起者
		FactionMerge targetFactionMerge = FactionMerge.getFactionMerge(
				targetFaction.getKey(), false);
		// Any state above 0 means the target has launched a merge of its own.
		if (targetFactionMerge.getMergeState() > 0) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163335, null);
			return false;
		}

		// 检测目标帮
		// 1-1 目标帮未处于被合并状态
		long targetBeMergeFaction = targetFaction.getBemergedfaction();
		if (targetBeMergeFaction > 0) {
			FactionMerge factionBeMerge = FactionMerge.getFactionMerge(
					targetBeMergeFaction, false);
			// The target's current requester blocks the request with different messages for state
			// 1 and for higher states.
			if (factionBeMerge.getMergeState() > 1) {
				Message.psendMsgNotifyWhileRollback(roleId,
						163335, null);
				return false;
			} else if (factionBeMerge.getMergeState() == 1) {
				Message.psendMsgNotifyWhileRollback(roleId,
						163342, null);
				return false;
			}
		}
		// 1-4 是否帮主
		long masterId = myFaction.getFactionmaster();
		// The master check comes after the state checks, so a non-master can receive those
		// messages first.
		if (masterId != roleId) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163317, null);
			return false;
		}

		// 2-1 消耗钻石
		PropRole launchMaster = PropRole.getPropRole(roleId, false);
		int costStone = EnumerManager
				.getIntegerValue("FACTION_MERGED_COST");
		// delStone's return is compared with the cost; anything other than the full amount counts
		// as failure.
		if (costStone != launchMaster.delStone(costStone,
				ItemFromEnum.FACTION_MERGE)) {
			Message.psendMsgNotifyWhileRollback(roleId,
					163327, Message
							.getStringList(Integer.valueOf(costStone)));
			return false;
		}
		// 其他限制条件

		if (!FactionMergeManager.checkMergeCondition(roleId, myFaction,
				targetFaction)) {
			return false;
		}
		return true;
	}

}
