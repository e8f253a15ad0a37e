/*
 * Lets a target faction's master accept or refuse a merge request. It checks that the caller is
 * that master and reads the requesting faction from the target's record. After locking both
 * factions it checks that the requester is still in state 1 or lower and still lists this target.
 * On accept, every other candidate target is cancelled and the requester is fixed on this target
 * in state 2 with a prepare timer. On refuse, only this target is dropped, and the whole merge
 * record is deleted once no candidates remain.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.FactionsManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.TargetFactionBean;

import xdb.Procedure;

import xtable.Factionmerge;
import xtable.Factions;

/**
 * 处理合并请求的结果
 *
 */
public class PDecisionLaunchMergeFaction extends Procedure {


	private final long targetMasterId;
	private final boolean accept;

	public PDecisionLaunchMergeFaction(long targetMasterId, byte accept) {
		super();
		this.targetMasterId = targetMasterId;
		// Any nonzero byte counts as accept.
		this.accept = accept != 0;
	}

	@Override
	protected boolean process() throws Exception {
		// 是否是帮主
		FactionInfo targetFaction = FactionUtil.getFactionInfoById(targetMasterId,
				true);
		if (null == targetFaction)
			return false;
		Map<Long, FactionMemberInfo> factionMembers = targetFaction.getMembers();
		// The caller must both be in the member map and be the recorded master.
		if (!factionMembers.containsKey(targetMasterId)) {
			return false;
		}
		if (targetMasterId != targetFaction.getFactionmaster()) {
			return false;
		}
		//防止脏读
		long targetFactionKey = targetFaction.getKey();
		long launchFactionKey = targetFaction.getBemergedfaction();
		// Zero or below means no request is pending; the master gets message 163341 and the
		// procedure fails.
		if (launchFactionKey <= 0) {
			Message.psendMsgNotifyWhileRollback(targetMasterId,
					163341, null);
			return false;
		}
		FactionsManager.LockFactions(launchFactionKey, targetFactionKey);

		FactionInfo launchFaction = Factions.get(launchFactionKey);
		if (null == launchFaction) {
			Message.psendMsgNotifyWhileRollback(targetMasterId,
					163333, null);
			return false;
		}

		FactionMerge factionMerge = FactionMerge.getFactionMerge(
				launchFactionKey, false);
		// A state above 1 means the requester has already settled on a target; a missing key means
		// this target was already dropped from its candidates.
		if (factionMerge.getMergeState() > 1
				|| !factionMerge.containsTargetKey(targetFactionKey)) {
			Message.psendMsgNotifyWhileRollback(targetMasterId,
					163341, null);
			return false;
		}
		// Reloaded after the locks were taken, so the accept and refuse branches work on the
		// locked row.
		targetFaction = Factions.get(targetFactionKey);
		Map<Long, TargetFactionBean> targetFactions = factionMerge.getTargetFactions();
		if (accept) {
			// Removing this target first keeps it out of the loop, so only the other candidates
			// are cancelled, each without mail.
			targetFactions.remove(targetFactionKey);
			for (long targetKey : targetFactions.keySet()) {
				CommonUtil.executeProcedure(new PDeleteMergeFactionWhileDisband(
						targetKey, false));
			}
			FactionMergeManager.cancelMergeTargetFutrue(targetFaction);
			// Written after the waiting timer is cancelled, so the target keeps its link to the
			// requester.
			targetFaction.setBemergedfaction(launchFactionKey);
			operateMyFactionMerge(targetFactionKey, launchFactionKey,
					factionMerge);
			sendMailWhileAcceptMerge(targetFaction, launchFaction);
		} else {
			targetFactions.remove(targetFactionKey);
			// Refusal deletes the merge record only when this was the last candidate; otherwise
			// the requester still waits on the others.
			if(CommonUtil.isEmpty(targetFactions)){
				Factionmerge.remove(launchFactionKey);
			}
			FactionMergeManager.cancelMergeTargetFutrue(targetFaction);
			Message.psendMsgNotifyWhileCommit(
					launchFaction.getFactionmaster(),
					163328,
					Message.getStringList(targetFaction.getFactionname()));

		}
		return true;
	}

	private void operateMyFactionMerge(long targetFactionKey,
			long launchFactionKey, FactionMerge factionMerge) {
		// Moves the requester to state 2: candidates cleared, this target fixed as the merge
		// target, and the prepare stage starting now.
		factionMerge.getTargetFactions().clear();
		factionMerge.setMergeFactionKey(targetFactionKey);
		factionMerge.setPrepareMergeTime(WorldTime.getInstance()
				.getTimeInMillis());
		factionMerge.setMergeState(2);

		// The prepare setting is taken as minutes and multiplied by 60000L in long arithmetic, so
		// 30 gives a 1,800,000 ms timer.
		int prepareTime = EnumerManager
				.getIntegerValue("FACTION_MERGED_PREPARE");
		factionMerge.setFutureKey(FactionMergeManager.getFutureKey(
				launchFactionKey,
				FactionMergeTimer.FactionMergeTimerEnum.Merge_Prepare,
				prepareTime * 60000L));
	}

	private void sendMailWhileAcceptMerge(FactionInfo targetFaction,
			FactionInfo launchFaction) {
		// Mail 418 to the requester's members carries both names; mail 426 to the target's members
		// carries only the requester's name.
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		String factionname = launchFaction.getFactionname();
		allParams.put(3,
				Message.getStringList(factionname,
						targetFaction.getFactionname()));
		FactionUtil.sendFactionMail(launchFaction.getMembers().keySet(),
				418, allParams);

		Map<Integer, List<String>> targetParams = new HashMap<Integer, List<String>>();
		targetParams.put(3, Message.getStringList(factionname));
		FactionUtil.sendFactionMail(targetFaction.getMembers().keySet(),
				426,
				targetParams);

	}

}
