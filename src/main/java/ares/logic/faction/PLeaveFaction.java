/*
 * Removes one role from its faction, handing the master post to a successor when the master
 * leaves. process first refuses during PvP maps, the fund-steal activity or territory battles, or
 * when the role has no faction. A lone master disbands the faction through PDisbandFaction.
 * Otherwise getNewMasterId takes the highest-ranked office holders from getMasterList and sorts
 * them by contribution and last online time. The leaver is then removed from the member map, the
 * contribution column and role-side faction data, followed by notices, a faction event and an
 * online-count refresh.
 */
package ares.logic.faction;

import ares.logic.Properties2Role;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.camp.CampManager;
import ares.logic.camp.FactionCamp;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.Poster;
import ares.logic.faction.contribute.FactionContributeColumn;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;
import ares.logic.util.MessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Changecamp;
import xtable.Changecampfuture;
import xtable.Properties;

/**
 * 离开帮派
 * 
 * 功能：
 * 
 *            1.若是会长离开，则职位较高者将成为会长，若会长离开且帮派仅有会长一人，则帮派被解散
 * 
 * 
 */
public class PLeaveFaction extends Procedure {

	private final long memberid;

	public PLeaveFaction(long roleid) {
		memberid = roleid;
	}

	@Override
	protected boolean process() throws Exception {

		if (CampManager.isPvpMap(memberid)) {
			Message.sendMsgNotify(memberid, 160844, null);
			return false;
		}
		FactionInfo factionInfo = FactionUtil
				.getFactionInfoById(memberid, false);
		if (factionInfo == null) {
			Message.psendMsgNotify(memberid, 160685, null);
			return false;
		}

		if (FactionMoneyStealManager.isOpenFactionSteal()) {
			// 帮派资金私吞不允许离开帮派
			Message.sendMsgNotify(memberid, 162589, null);
			return false;
		}
		// 帮派resource 战斗期间不允许离开帮派
		if (TerritoryManager.isRunTime()) {
			Message.sendMsgNotify(memberid, 162589, null);
			return false;
		}

		FactionMemberInfo fmi = factionInfo.getMembers().get(memberid);
		long factionKey = factionInfo.getKey();
		if (memberid == factionInfo.getFactionmaster()) { // 若是会长离开帮派
			// Only the master remains, so disbanding replaces the leave and its result is returned
			// directly.
			if (factionInfo.getMembers().size() == 1) { // 帮派解散
				return new PDisbandFaction(factionKey, false).call();
			}

			// 找继任者
			long newMasterId = getNewMasterId(factionInfo);
			if (newMasterId < 0) {
				Logger.getLogger(PLeaveFaction.class).error("没有找到新的会长的id");
				return false;
			}

			// The successor's old position is read before being overwritten; it drives the trainee
			// cleanup and the title swap.
			int oldPos = factionInfo.getMembers().get(newMasterId)
					.getFactionposition();
			// 如果继任者原来的身份是外门弟子，要把外门弟子移除
			if (oldPos == FactionPositionType.FactionTrainee) {
				FactionTraineeMembers traineeMembers = FactionTraineeMembers
						.getFactionTraineeMembers(factionKey, false);
				traineeMembers.getFactionTrainees().remove(Long.valueOf(newMasterId));
			}
			factionInfo.getMembers().get(newMasterId).setFactionposition(FactionPositionType.FactionMaster);
			// Locks both roles before the successor's role properties are changed.
			LockUtil.getInstance().coupleRolesLock(newMasterId, memberid);
			Properties2Role properties2 = Properties2Role.getPropRole(
					newMasterId, false);
			properties2.setFactionPostion(FactionPositionType.FactionMaster);

			factionInfo.setFactionmaster(newMasterId);

			FactionUtil
					.changeFactionTitleByPosition(newMasterId, oldPos, FactionPositionType.FactionMaster);

			// A master change cancels the faction's pending camp-change futures and records.
			FactionCamp.removeChangeCampFuture(factionKey);
			FactionCamp.removeChangeCampSuccessFuture(factionKey);
			// 抹去帮派的阵营选择future
			Changecamp.remove(factionKey);
			Changecampfuture.remove(factionKey);

		} else { // 若是普通成员离开帮派
			if (fmi.getFactionposition() == FactionPositionType.FactionTrainee) {
				FactionTraineeMembers traineeMembers = FactionTraineeMembers
						.getFactionTraineeMembers(factionKey, false);
				traineeMembers.getFactionTrainees().remove(Long.valueOf(memberid));
			}
		}

		// Removal happens before the member-wide notice below, so the leaver is not among those
		// recipients and gets its own notice instead.
		factionInfo.getMembers().remove(Long.valueOf(memberid));
		FactionContributeColumn column = FactionContributeColumn
				.getFactionContributeColumn(factionKey, false);
		column.dealWithLeaveFaction(memberid);

		// Clears the faction from the role's own data; a false result stops the procedure before
		// any notices are sent.
		if (!FactionUtil.roleLeaveFaction(memberid, factionKey)) {
			return false;
		}

		// Faction key 1 is skipped: leaving it is neither counted nor reported to the client.
		if (factionKey != 1L) {
			int leaveFactionCount = LeaveFactionsManager.getLeaveFactions(
					memberid, false).leaveFaction(factionKey);
			SLeaveFaction snd = new SLeaveFaction();
			snd.leavecount = leaveFactionCount;
			psendWhileCommit(memberid, snd);
		}

		Message.psendMsgNotifyWhileCommit(memberid, 145027, 0, null);

		String leaveRoleName = Properties.selectRolename(memberid);
		List<String> paras = MessageUtil.getMsgParaList(leaveRoleName);
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(),
				160735, 0, paras);

		FactionEventManager.addFactionEvent(memberid, 4,
				Arrays.asList(leaveRoleName));

		Poster.getPoster().dispatchEvent(
				new FactionNumChangeEvent(memberid, factionKey));

		CommonUtil.executeProcedure(new PFreshOnlineRoleNum(memberid, false,
				factionKey));// 刷新在线成员

		Module.logger.info("PLeaveFaction 帮派成员  :" + memberid + "faction:"
				+ factionInfo.getFactionname() + "factionKey:" + factionKey);

		return true;
	}

	private List<Long> getMasterList(FactionInfo factionInfo) {
		Map<Long, FactionMemberInfo> factionMembers = factionInfo.getMembers();
		List<Integer> postionRank = FactionOfficeManager.postionsByRank;
		int nextMasterPos = 0;
		List<Long> masterList = new ArrayList<Long>();
		// Starts at index 1, skipping the first entry of the rank list. It stops at the first rank
		// with any holders, so only holders of one position compete, and returns an empty list if
		// no member holds any of these positions.
		for (int rank = 1; rank < postionRank.size(); rank++) {
			nextMasterPos = postionRank.get(rank);// 从副会长开始找继任会长
			for (Map.Entry<Long, FactionMemberInfo> memberEntry : factionMembers
					.entrySet()) {
				if (memberEntry.getValue().getFactionposition() == nextMasterPos) {
					masterList.add(memberEntry.getKey());
				}
			}
			if (CommonUtil.isNotEmpty(masterList)) {
				break;
			}
		}
		return masterList;
	}

	private long getNewMasterId(FactionInfo factionInfo) {
		List<Long> masterList = getMasterList(factionInfo);
		// -1 tells process that no successor exists.
		if (CommonUtil.isEmpty(masterList)) { // 没人了
			return -1l;
		}

		List<FactionMasterInfo> factionMasterInfoList = new ArrayList<FactionMasterInfo>();
		for (long id : masterList) {
			FactionMasterInfo facMastInfo = new FactionMasterInfo();
			facMastInfo.roleId = id;
			facMastInfo.lastLoginTime = factionInfo.getMembers().get(id)
					.getLastonlinetime();
			// Contribution comes from each candidate's FactionRole, not from the member entry.
			facMastInfo.bangGong = FactionRole.getFactionRole(id, true)
					.getCurrentContribution();
			factionMasterInfoList.add(facMastInfo);
		}
		// 帮贡高者优先，帮贡相同时按最后在线时间升序
		Collections.sort(factionMasterInfoList, new Comparator<FactionMasterInfo>() {

			@Override
			public int compare(FactionMasterInfo o1, FactionMasterInfo o2) {
				if (o1.bangGong > o2.bangGong) {
					return -1;
				} else if (o1.bangGong == o2.bangGong) {
					if (o1.lastLoginTime < o2.lastLoginTime) {
						return -1;
					} else if (o1.lastLoginTime == o2.lastLoginTime) {
						return 0;
					}
				}
				return 1;
			}
		});

		return factionMasterInfoList.get(0).roleId;

	}

	/**
	 * Sort-key holder for one successor candidate.
	 */
	private class FactionMasterInfo {

		private long roleId;
		private long bangGong;
		private long lastLoginTime;

	}
}
