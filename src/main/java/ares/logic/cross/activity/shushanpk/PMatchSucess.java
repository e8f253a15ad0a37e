/*
 * Handles the match server's match-success message. It decodes the opponent data once, collects
 * the leader or the whole team, and locks them. It logs any member who was not in the matched
 * roster, then removes the matching buff from every current member and sends each one the decoded
 * opponent info.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.skill.Result;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.activity.MSShuShanPKMatchSuccess;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * 匹配后的procedure
 */
public class PMatchSucess extends Procedure {

	private final MSShuShanPKMatchSuccess p;
	public PMatchSucess(MSShuShanPKMatchSuccess p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(p.pktype);
		if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
			return false;
		}

		SShuShanPKMatchSuccess snd = new SShuShanPKMatchSuccess();
		// The opponent info arrives as marshalled bytes and is unmarshalled into one protocol
		// object, which is reused for every member.
		snd.unmarshal(new OctetsStream(p.opponentinfos));
		
		List<Long> roleIds = new LinkedList<Long>();
		Team team = TeamManager.getTeamByRoleId(p.leader);
		if (null == team) {
			roleIds.add(p.leader);
		}
		else {
			// A leader id that is not the team leader is only logged; the flow still uses that
			// team's full member list.
			if (!team.isTeamLeader(p.leader)) {
				ShuShanPKManager.logger.error("蜀山论剑匹配陈宫后，在gs删除buff时发现roleid + " + p.leader + " 不是队长");
			}
			roleIds.addAll(team.getAllMemberIds());
		}
		lock(Locks.ROLELOCK, roleIds);
		
		// 检查当前成员是不是匹配时候的成员
		checkNowMembers(pkTypeEnum, roleIds);
		
		/**
		 * 如果成功，那么给玩家在gs匹配的buff去掉
		 */
		int matchingBuff = ShuShanPKManager.getMatchingBuff(pkTypeEnum);
		for (Long roleId : roleIds) {
			BuffRoleImpl buffRole = new BuffRoleImpl(roleId.longValue());
			Result result = buffRole.removeCBuff(matchingBuff);
			if (!result.isSuccess()) {
				ShuShanPKManager.logger.error("蜀山论剑匹配成功后，在gs删除buff时发现roleid + " + roleId + " 身上不存在buffid = " + matchingBuff);
			}
			
			// 下发给玩家
			CommonUtil.sendProtocol(roleId.longValue(), snd);
		}
		return true;
	}
	
	/**
	 * The leader is skipped, and each other member missing from the matched roster produces one
	 * log line; no member is rejected and the result is always true.
	 */
	private boolean checkNowMembers(ShuShanPKTypeEnum pkTypeEnum, List<Long> nowMembers) {
		for (Long roleId : nowMembers) {
			if (roleId.longValue() == p.leader) { // 队长
				continue;
			}
			
			if (!p.members.contains(roleId)) {
				ShuShanPKManager.logger.error("蜀山论剑匹配成功后，根据匹配类型检查队伍数据不合法。"
						+ "pktype = " + pkTypeEnum + ", leader = " + p.leader + ", matchingMembers = " + p.members + ", nowMembers(包含队长) = " + nowMembers);
			}
		}
		return true;
	}
}
