/*
 * A Procedure that sends an SWantToCross to each role that should cross: the requester alone, or
 * every normal member of the team the requester leads. Each message carries the cross server id,
 * this server's zone id and that member's user id.
 */
package ares.logic.cross.login;

import ares.logic.cross.CrossManager;
import ares.logic.cross.SWantToCross;
import ares.logic.main.ConfigManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class PWantToCross extends Procedure {

	private final long roleId;

	public PWantToCross(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		Set<Long> allRoles = new HashSet<>();

		Team team = TeamManager.selectTeamByRoleId(roleId);
		// A role with no team, or one marked absent in its team, crosses alone.
		if (null == team || team.isAbsentMember(roleId)) {
			allRoles.add(roleId);
		} else {
			// Only the leader may move the team; a request from an ordinary member is logged and
			// refused.
			if (!team.isTeamLeader(roleId)) {
				CrossManager.logger.error("PWantToCross: 正常队员请求跨服！！！roleId=" + roleId);
				return false;
			}
			allRoles.addAll(team.getNormalMemberIds());
		}

		for (long memId : allRoles) {
			SWantToCross snd = new SWantToCross();
			snd.roleid = memId;
			snd.crossserverid = CrossManager.getCrossGsId();
			snd.srcserverid = ConfigManager.getGsZoneId();
			snd.userid = Properties.selectUserid(memId);
			CommonUtil.sendProtocol(memId, snd);
		}
		return true;
	}

}
