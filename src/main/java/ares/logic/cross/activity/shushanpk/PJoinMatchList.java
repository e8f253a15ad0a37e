/*
 * Handles a role's request to enter PK matching. It checks the PK time window, gathers the
 * requester alone or the whole team, locks those roles, removes robot teammates and checks the
 * conditions and the requester's energy. It then sends the team's averaged match info to the match
 * server. Energy is only checked here; PJoinMatchSuccess deducts it once the match server accepts
 * the entry.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.cross.CrossManager;
import ares.logic.msg.Message;
import ares.logic.team.PQuitTeamProc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.activity.SMShuShanPKStartMatch;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 点击组队匹配战斗后的procedure
 */
public class PJoinMatchList extends Procedure {

	private final long roleId;
	private final ShuShanPKTypeEnum pkType;
	
	public PJoinMatchList(long roleId, ShuShanPKTypeEnum pkType) {
		this.roleId = roleId;
		this.pkType = pkType;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!ShuShanPKManager.isInPKTime()) {
			ares.logic.msg.Message.sendMsgNotify(roleId, 163064, null);
			return false;
		}

		Team team = TeamManager.getTeamByRoleId(roleId);
		List<Long> roleIds = new LinkedList<Long>();
		if (null == team) { // 没有队伍，那么队长和队员都是此玩家
			roleIds.add(roleId);
		}
		else {
			roleIds.addAll(team.getAllMemberIds());
		}
		
		// Every member role is locked before any of its data is read, so the checks and the match
		// snapshot below see one consistent state.
		lock(Locks.ROLELOCK, roleIds);
		List<Long> leaveIds = ShuShanPKManager.getMatchRobot(roleIds);
		// When robots are found, they are made to leave the team and the procedure ends with true
		// without sending a match request, so the player has to request again with the smaller
		// team.
		if (CommonUtil.isNotEmpty(leaveIds)) { // 队友是机器人
			for (Long l : leaveIds) { // 那么让其离队
				long rid = l.longValue();
				new PQuitTeamProc(rid).call();
			}
			return true;
		}

		// 条件检查
		if (!ShuShanPKManager.checkCondition(pkType, roleId, team, roleIds)) {
			return false;
		}

		// 检查体力是否足够
		int delEnergy = EnumerManager.getIntegerValue("SHUSHAN_PK_ACTIVITY");
		PropRole propRole = PropRole.getPropRole(roleId, false);
		if (propRole.getEnergy() < delEnergy) {
			Message.sendMsgNotify(roleId, 163079, Message.getStringList(delEnergy));
			return false;
		}

		/**
		 * 发送匹配信息给跨服
		 */
		SMShuShanPKStartMatch smnd = new SMShuShanPKStartMatch();
		smnd.pktype = pkType.getType();
		smnd.matchinfo = makeMatchInfo(roleIds).marshal(new OctetsStream());
		CrossClient.getInstance().sendToServer(CrossManager.getMatchGsId(), smnd);
		return true;
	}
	
	/**
	 * Each member's fight power, ELO score and level are summed and divided by the member count
	 * with integer division, so three members with 1000, 1200 and 1300 fight power give 3500 / 3 =
	 * 1166. The requester fills the leader slot, everyone else is appended to the role list, and
	 * the formation id is read from the requester.
	 */
	private xbean.ShuShanPKMatchInfo makeMatchInfo(List<Long> members) {
		xbean.ShuShanPKMatchInfo xMatchInfo = xbean.Pod.newShuShanPKMatchInfo();
		int totalFightPower = 0;
		int totalELOScore = 0;
		int totalLevel = 0;
		for (Long memberId : members) {
			if (memberId.longValue() == roleId) { // 队长
				makeMatchRoleInfo(xMatchInfo.getLeader(), memberId.longValue());
			}
			else {
				xMatchInfo.getRoles().add(makeMatchRoleInfo(memberId.longValue()));
			}
			totalFightPower += Properties.selectRolezonghemaxscore(memberId);
			totalELOScore += ShuShanPKRole.getShuShanPKRole(memberId, pkType, true).getELOScore();
			totalLevel += Properties.selectLevel(memberId);
		}
		
		xMatchInfo.setFightpower(Conv.toInt(totalFightPower / members.size()));
		xMatchInfo.setScore(Conv.toInt(totalELOScore / members.size()));
		xMatchInfo.setLevel(Conv.toInt(totalLevel / members.size()));
		xMatchInfo.setFormid(Properties.selectDefultform(roleId));
		xMatchInfo.setMatchnum(0);
		return xMatchInfo;
	}
	
	private xbean.ShuShanPKMatchRoleInfo makeMatchRoleInfo(long memberId) {
		xbean.ShuShanPKMatchRoleInfo xRoleInfo = xbean.Pod.newShuShanPKMatchRoleInfo();
		makeMatchRoleInfo(xRoleInfo, memberId);
		return xRoleInfo;
	}
	
	private void makeMatchRoleInfo(xbean.ShuShanPKMatchRoleInfo xRoleInfo, long memberId) {
		xRoleInfo.setRoleid(memberId);
		xRoleInfo.setSchool(Properties.selectSchool(memberId));
		xRoleInfo.setShapeid(Properties.selectShape(memberId));
	}
}
