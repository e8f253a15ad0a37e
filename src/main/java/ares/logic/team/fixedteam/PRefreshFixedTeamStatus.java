/*
 * Sends a fixed-team member the battle status of each other member of the same fixed team. The
 * procedure fails if the caller has no fixed team, and nothing is sent when the caller is the only
 * member.
 */
package ares.logic.team.fixedteam;

import ares.logic.battle.BattleStatusManager;
import ares.logic.friends.FriendStatusInfo;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;

import xdb.Procedure;

public class PRefreshFixedTeamStatus extends Procedure {
	/** 刷新人id */
	private long roleid;

	public PRefreshFixedTeamStatus(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(roleid, true);
		if (!fixedTeamRole.isInFixedTeam()) {
			return false;
		}
		ArrayList<FriendStatusInfo> friendStatusInfos = new ArrayList<FriendStatusInfo>();
		for (Long fid : FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true).getAllRoleids()) {
			// The caller's own entry is skipped, so the reply holds only the other members.
			if (roleid != fid.longValue() ) {
				BattleStatusManager battleStatusManager = BattleStatusManager.getBattleStatusManager(fid, true);
			    FriendStatusInfo friendStatusInfo = battleStatusManager.getFriendStatusInfo();
			    friendStatusInfos.add(friendStatusInfo);
			}
		}
		if (!friendStatusInfos.isEmpty()) {
			SRefeshFixedTeamStatus snd = new SRefeshFixedTeamStatus();
			snd.friendstatusinfos = friendStatusInfos;
			CommonUtil.sendProtocol(roleid, snd);
		}
		return true;
	}

}
