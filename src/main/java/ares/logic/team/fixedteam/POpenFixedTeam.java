/*
 * Opens the fixed-team dialog for a team leader and sends it to all normal team members. Every
 * member must reach the configured level, and no non-leader member may hold a fixed team. A leader
 * without a fixed team needs the configured creation size. A leader who has one must lead it and
 * stay within the configured maximum. The dialog lists the fixed team (or just the leader) first,
 * then the non-leader team members.
 */
package ares.logic.team.fixedteam;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xdb.Procedure;

public class POpenFixedTeam extends Procedure {
	/** 打开者Id */
	private long roleid;

	public POpenFixedTeam(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleid);
		if (team == null) {
			Message.sendMsgNotify(roleid, 161324, null);
			return false;
		}
		if (!team.isTeamLeader(roleid)) {
			Message.sendMsgNotify(roleid, 161324, null);
			return false;
		}

		if (!this.checkTeamLevel(roleid, team)) {
			return false;
		}

		List<Long> normalMemberIds = team.getNormalMemberIds();
		SFixedTeamDlg send = new SFixedTeamDlg();
		// 队长已经有固定队
		Long fixedTeamid = FixedTeamRole.getInstance(roleid, true)
				.getFixedTeamid();
		if (fixedTeamid == null) {

			// 组队不够固定队伍的创建人数
			if (normalMemberIds.size() < EnumerManager
					.getIntegerValue("FIXEDTEAM_CREATE_NUM")) {
				Message.sendMsgNotify(roleid, 161326, null);
				return false;
			}
			// 队员是否已经组过固定队
			if (isMemberInFixedTeam(roleid, team, fixedTeamid)) {
				return false;
			}
			// 显示的固定队伍信息
			send.teamlist.add(getTeamMemeberBasic(roleid, true));
		} else {
			FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamid, true);
			if (!fixedTeam.isFixedTeamLeader(roleid)) {
				// 无权操作固定队
				Message.sendMsgNotify(roleid, 161325, null);
				return false;
			}
			// 队员是否已经组过固定队
			if (isMemberInFixedTeam(roleid, team, fixedTeamid)) {
				return false;
			}

			// 当前固定队人数+组队人数(组队人员不包含队长)不能大于上限
			int fixedTeamNum = fixedTeam.getFixedTeamNum();
			// The leader is in both the fixed team and the team, so one is subtracted. For
			// example, a fixed team of 3 and a team of 4 give 3 + 4 - 1 = 6, which is then
			// compared with the maximum.
			int totalNum = fixedTeamNum + normalMemberIds.size() - 1;
			int maxNum = EnumerManager
					.getIntegerValue("FIXEDTEAM_NUM_MAX");
			if (totalNum > maxNum) {
				// The parameter is the number of seats left; for example, a maximum of 5 with 3
				// members gives 2.
				Message.sendMsgNotify(roleid, 161331, Message
						.getStringList(String.valueOf(maxNum - fixedTeamNum)));
				return false;
			}
			for (long memberid : fixedTeam.getAllRoleids()) {
				if (memberid == roleid) {
					send.teamlist.add(getTeamMemeberBasic(memberid, true));
				} else {
					send.teamlist.add(getTeamMemeberBasic(memberid, false));
				}
			}
		}

		for (long memberRoleid : team.getNormalNotLeaderMemberIds()) {
			send.teamlist.add(getTeamMemeberBasic(memberRoleid, false));
		}

		Procedure.psendWhileCommit(team.getNormalMemberIds(), send);
		return true;
	}

	/**
	 * 组队队员是否已经组过固定队(当前队长的固定队，组队人员可以是单身或组过固定队的)
	 * 
	 * @param leaderid
	 *            队长Id
	 * @param team
	 * @param fixedTeamid
	 *            组队的固定队标识
	 * @return
	 */
	private boolean isMemberInFixedTeam(long leaderid, Team team,
			Long fixedTeamid) {
		// 队员是否已经组过固定队
		for (long memerid : team.getNormalNotLeaderMemberIds()) {
			Long teamidOfMember = FixedTeamRole.getInstance(memerid, true)
					.getFixedTeamid();
			if (teamidOfMember == null) {
				continue;
			}
			// 队员固定队标识与当前固定队一致
			if (teamidOfMember.equals(fixedTeamid)) {
				Message.sendMsgNotify(leaderid, 161327, Message.getStringList(
						AnonyRole.getAnonyRole(memerid, true).getRoleName(
								161327)));
				Message.sendMsgNotify(memerid, 161330, null);
				return true;
			}
			if (!teamidOfMember.equals(fixedTeamid)) {
				Message.sendMsgNotify(leaderid, 161353, Message.getStringList(
						AnonyRole.getAnonyRole(memerid, true).getRoleName(
								161353)));
				Message.sendMsgNotify(memerid, 161329, null);
				return true;
			}
		}

		return false;
	}

	public boolean checkTeamLevel(long leaderid, Team team) {
		boolean iscan = true;
		StringBuffer sb = new StringBuffer();
		int fixteamLevel = EnumerManager
				.getIntegerValue("FIXEDTEAM_LEVEL");
		// Every member, leader included, is checked, and all who fall short are named rather than
		// just the first.
		for (long memberid : team.getAllMemberIds()) {
			PropRole propRole = PropRole.getPropRole(memberid, true);
			if (propRole.getLevel() < fixteamLevel) {
				sb.append(AnonyRole.getAnonyRole(memberid, true).getRoleName(
						161744));
				sb.append("、");
				iscan = false;
			}
		}
		if (!iscan) {
			String params = sb.toString();
			// Drops the one-character trailing separator, so failing names "A、B、" become "A、B".
			params = params.substring(0, params.length() - 1);
			Message.sendMsgNotify(leaderid, 161744, Message
					.getStringList(params));
		}
		return iscan;
	}

	/**
	 * Builds one dialog row. Name, level, school and shape keep their defaults when PropRole
	 * returns null, and isfixedteam reflects the role's own fixed-team membership.
	 */
	public FixedTeamMemberBasic getTeamMemeberBasic(long roleid,
			boolean isleader) {
		FixedTeamMemberBasic memberBasic = new FixedTeamMemberBasic();
		memberBasic.roleid = roleid;

		PropRole newProperty = PropRole.getPropRole(roleid, true);
		if (newProperty != null) {
			memberBasic.rolename = newProperty.getName();
			memberBasic.level = newProperty.getLevel();
			memberBasic.school = newProperty.getSchool();
			memberBasic.shape = newProperty.getShape();
		}
		if (isleader) {
			memberBasic.isleader = 1;
		} else {
			memberBasic.isleader = 0;
		}
		if (FixedTeamRole.getInstance(roleid, true).isInFixedTeam()) {
			memberBasic.isfixedteam = 1;
		} else {
			memberBasic.isfixedteam = 0;
		}
		return memberBasic;
	}
}
