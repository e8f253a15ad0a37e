/*
 * Handles a provocation, in which a role, or the team it leads, enters the dynamic scene of the
 * faction its own faction is currently aimed at, to steal funds. After the target is matched
 * against the construction's aim and the participants are gathered, a solo or a team check runs,
 * and that check also charges each participant the configured faction contribution. The request
 * then asks to enter map 1032 and tags everyone with the opponent key and diplomacy type 1. Any
 * false return stops the request, and the notices go through the rollback-bound message calls.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.EnumerManager;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.camp.CampManager;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionRole;
import ares.logic.faction.PFactionMemberShowInfos;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xbean.FactionInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 
 * 帮派挑衅
 * 
 *
 */
public class PReqFactionMoneyStolen extends Procedure {
	private final long roleId;
	private final long oppoFacKey;

	public PReqFactionMoneyStolen(long roleId, long oppoFacKey) {
		this.roleId = roleId;
		this.oppoFacKey = oppoFacKey;
	}

	@Override
	protected boolean process() throws Exception {
		long myFactionKey = Properties.selectFactionkey(roleId);
		if (myFactionKey <= 0) {
			return false;
		}
		FactionConstruction construction = FactionConstruction.getFactionConstruction(myFactionKey, true);
		// Only the faction recorded as this faction's aim may be targeted; any other key is
		// answered as protected.
		if (oppoFacKey != construction.getAim()) {
			/* 对方保护中不能进去 */
			Message.psendMsgNotifyWhileRollback(roleId, 162591, null);
			return false;
		}
		// This is a per-participant contribution cost, so every participant pays the same amount.
		int costValue = EnumerManager.getIntegerValue("FACTIONSTEAL_BANGGONG_COST");
		FactionDiplomacy myDiplomacy = FactionDiplomacy.getFactionDiplomacy(myFactionKey, true);
		Team myTeam = TeamManager.selectTeamByRoleId(roleId);
		List<Long> roleIdList = new LinkedList<Long>();
		if (null != myTeam) {
			if (!myTeam.isTeamLeader(roleId)) {
				/* 只有队长才能挑衅 */
				if (myTeam.isMemberState(roleId, 2)) {
					Message.psendMsgNotifyWhileRollback(roleId, 162525, null);
					return false;
				} else {
					return false;
				}
			} else if (myTeam.getAbsentMemberIds().size() > 0) {
				/* 有队员不在线，不能挑衅 */
				Message.psendMsgNotifyWhileRollback(roleId, 162513, null);
				return false;
			} else {
				roleIdList.addAll(myTeam.getNormalMemberIds());
			}
		} else {
			roleIdList.add(roleId);
		}
		// The manager resolves the opponent from the participants and the requested key; null
		// means there is no valid opponent.
		FactionInfo otherFaction = FactionMoneyStealManager.getOppositeFactionKey(roleIdList, myFactionKey, oppoFacKey);
		if (null == otherFaction) {
			return false;
		}
		long oppoFactionKey = otherFaction.getKey();
		int openLv = ActivityOpenLimitUtil.getOpenLevelById(226);
		if (roleIdList.size() > 1) {
			// Role locks for the whole team are taken together before the checks that read and
			// deduct their contribution.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIdList));
			if (!checkTeamMemberSteal(otherFaction, roleIdList, myFactionKey, costValue, myDiplomacy, openLv)) {
				return false;
			}

		} else {
			if (!checkSingleSteal(oppoFactionKey, costValue, myDiplomacy, openLv)) {
				return false;
			}
		}
		MapConfig cfg = ConfigManager.getInstance().getConf(MapConfig.class).get(1032);
		Position dstPos = new Position(Conv.toFloat(cfg.xjPos), Conv.toFloat(cfg.yjPos), Conv.toFloat(cfg.zjPos));
		if (!DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, 1032, dstPos.getX(),
				dstPos.getY(), dstPos.getZ(), oppoFactionKey, otherFaction.getFactionname(), true, 1, 516028)) {
			return false;
		}
		for (Long rid : roleIdList) {
			FactionMoneyStolenRole moneyStolen = FactionMoneyStolenRole.getFactionMoneyStolenRole(rid, false);
			moneyStolen.setDiplomacyType(1);
			moneyStolen.setOppoFactionKey(oppoFactionKey);
			// 前端展示
			CommonUtil.executeProcedure(new PFactionMemberShowInfos(rid, oppoFactionKey));
		}
		return true;
	}

	/**
	 * Solo path, in this order: diplomacy check, then the per-role activity check, then the
	 * contribution charge, then the business-man check.
	 */
	private boolean checkSingleSteal(long oppoFactionKey, int costValue, FactionDiplomacy myDiplomacy, int openLv) {
		if (isLeagueFaction(oppoFactionKey, myDiplomacy)) {
			/* 盟友关系不能进行财宝窃取 */
			Message.psendMsgNotifyWhileRollback(roleId, 162524, null);
			return false;
		}
		if (!FactionMoneyStealManager.checkSingleFaction(roleId, openLv)) {
			return false;
		}
		// changeFactionContribution is compared with the change it reports. With a cost of 50, a
		// full deduction returns -50, and any other result counts as insufficient contribution.
		if (-costValue != FactionRole.getFactionRole(roleId, false).changeFactionContribution(-costValue, "帮派资金窃取", false)) {
			/* 帮贡不足 */
			Message.psendMsgNotifyWhileRollback(roleId, 162472, null);
			return false;
		}
		// 非帮派商人时，对方须为敌对帮派
		if (!FactionMoneyStealManager.isFactionBusinessMan(roleId) && !isAntagonizFaction(oppoFactionKey, myDiplomacy)) {
			Message.psendMsgNotifyWhileRollback(roleId, 162119, null);
			return false;
		}
		return true;
	}

	/**
	 * Team path: the shared member checks with the steal buff id, then a contribution charge per
	 * member, then the diplomacy checks.
	 */
	private boolean checkTeamMemberSteal(FactionInfo otherFaction, List<Long> roleIdList, long myFactionKey, int costValue,
			FactionDiplomacy myDiplomacy, int openLv) {
		List<Long> diffMemberIds = new LinkedList<Long>();
		if (!FactionMoneyStealManager.checkTeamMembers(myFactionKey, roleIdList, diffMemberIds, openLv,
				FactionMoneyStealManager.getStealBuffId())) {
			return false;
		}
		// Any member that checkTeamMembers put in diffMemberIds stops the request, and all of them
		// are named in one team notice.
		if (CommonUtil.isNotEmpty(diffMemberIds)) {
			/* [{0}]不在线队伍不能进行挑衅 */
			Message.psendMsgNotifyWhileRollback(roleIdList, 162504, 0,
					Message.getStringList(CampManager.getTeamName(diffMemberIds, 162504)));
			return false;
		}

		// Every member is charged before any decision is made, so all members short of
		// contribution are collected and named together rather than stopping at the first.
		for (Long memberId : roleIdList) {
			if (-costValue != FactionRole.getFactionRole(memberId, false).changeFactionContribution(-costValue, "帮派资金窃取",
					false)) {
				// 记录帮贡扣除失败的队员
				diffMemberIds.add(memberId);
			}
		}
		if (CommonUtil.isNotEmpty(diffMemberIds)) {
			/* [{0}]挑衅阵营，但帮贡不足，不能挑衅 */
			Message.psendMsgNotifyWhileRollback(roleIdList, 162486, 0,
					Message.getStringList(CampManager.getTeamName(diffMemberIds, 162486)));
			return false;
		}
		if (isLeagueFaction(otherFaction.getKey(), myDiplomacy)) {
			/* [{0}]的盟友关系不能进行财宝窃取 */
			Message.psendMsgNotifyWhileRollback(roleIdList, 162137, 0,
					Message.getStringList(CampManager.getTeamName(roleIdList, 162137)));
			return false;
		}
		// 非帮派商人时，对方须为敌对帮派
		if (!FactionMoneyStealManager.isFactionBusinessMan(roleId) && !isAntagonizFaction(otherFaction.getKey(), myDiplomacy)) {
			Message.psendMsgNotifyWhileRollback(roleId, 162119, null);
			return false;
		}
		return true;
	}

	private boolean isLeagueFaction(long factionKey, FactionDiplomacy myDiplomacy) {
		return false;
	}

	private boolean isAntagonizFaction(long factionKey, FactionDiplomacy myDiplomacy) {
		return true;
	}

}
