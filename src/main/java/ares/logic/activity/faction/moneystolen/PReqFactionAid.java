/*
 * Sends a role, or the whole team it leads, into an allied faction's dynamic scene on map 1032 as
 * support. The participants and the index-based lookup in FactionMoneyStealManager pick the ally.
 * The league map of the caller's diplomacy must still contain that ally, and level and buff checks
 * gate entry. After scene entry is accepted, every participant's FactionMoneyStolenRole is tagged
 * with the ally key and diplomacy type 2, and show-info procedures are launched.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.activity.ActivityOpenLimitUtil;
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
 * 帮派支援
 * 
 *
 */
public class PReqFactionAid extends Procedure {
	private final long roleId;
	private final int aidFacIndex;

	public PReqFactionAid(long roleId, int aidFacIndex) {
		this.roleId = roleId;
		this.aidFacIndex = aidFacIndex;
	}

	@Override
	protected boolean process() throws Exception {
		long myFactionKey = Properties.selectFactionkey(roleId);
		if (myFactionKey <= 0) {
			return false;
		}
		FactionDiplomacy myDiplomacy = FactionDiplomacy.getFactionDiplomacy(myFactionKey, true);
		Team myTeam = TeamManager.selectTeamByRoleId(roleId);
		List<Long> roleIdList = new LinkedList<>();
		if (null != myTeam) {
			// A non-leader is always refused; only one in member state 2 is also sent a notice.
			if (!myTeam.isTeamLeader(roleId)) {
				/* 只有队长才能给盟友帮派援护 */
				if (myTeam.isMemberState(roleId, 2)) {
					Message.psendMsgNotifyWhileRollback(roleId, 162525, null);
					return false;
				}
				return false;
			} else if (myTeam.getAbsentMemberIds().size() > 0) {
				/* 有队员不在线，不能进行帮派援护 */
				Message.psendMsgNotifyWhileRollback(roleId, 162513, null);
				return false;
			} else {
				// Only normal members are collected, because a team with absent members has
				// already been turned away above.
				roleIdList.addAll(myTeam.getNormalMemberIds());
			}
		} else {
			roleIdList.add(roleId);
		}
		FactionInfo aidFaction = FactionMoneyStealManager.getOppositeFactionKey(roleIdList, myFactionKey, aidFacIndex);
		if (null == aidFaction) {
			return false;
		}
		long aidFactionKey = aidFaction.getKey();
		if (!myDiplomacy.getLeagues().containsKey(aidFactionKey)) {
			/* 盟友关系已经解除 */
			Message.psendMsgNotifyWhileRollback(roleIdList, 162121, 0, null);
			return false;
		}
		int openLv = ActivityOpenLimitUtil.getOpenLevelById(226);
		if (roleIdList.size() > 1) {
			// All members' role locks are taken together before the team check reads their
			// records.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIdList));
			List<Long> diffMemberIds = new LinkedList<Long>();
			if (!FactionMoneyStealManager.checkTeamMembers(myFactionKey, roleIdList, diffMemberIds, openLv,
					FactionMoneyStealManager.getAidBuffId())) {
				return false;
			}

		} else {
			// A lone role gets the per-role check instead of the team check with the aid buff id.
			if (!FactionMoneyStealManager.checkSingleFaction(roleId, openLv)) {
				return false;
			}
		}
		// The entry position comes from map config 1032, with its xjPos, yjPos and zjPos values
		// converted to floats.
		MapConfig cfg = ConfigManager.getInstance().getConf(MapConfig.class).get(1032);
		Position dstPos = new Position(Conv.toFloat(cfg.xjPos), Conv.toFloat(cfg.yjPos), Conv.toFloat(cfg.zjPos));
		if (!DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, 1032, dstPos.getX(),
				dstPos.getY(), dstPos.getZ(), aidFactionKey, aidFaction.getFactionname(), true, 1, 516028)) {
			return false;
		}
		// This runs only after scene entry was accepted, so roles are tagged only when they are
		// going into the ally scene; type 2 marks aid, while the steal request uses 1.
		for (Long rid : roleIdList) {
			FactionMoneyStolenRole moneyStolen = FactionMoneyStolenRole.getFactionMoneyStolenRole(rid, false);
			moneyStolen.setOppoFactionKey(aidFactionKey);
			moneyStolen.setDiplomacyType(2);
			// 支援的帮派方 通知客户端
			CommonUtil.executeProcedure(new PFactionMemberShowInfos(rid, aidFactionKey));
		}
		// 被援护方 客户端通知
		CommonUtil.executeProcedure(new PFactionMemberShowInfos(roleId, aidFactionKey));
		return true;
	}
}
