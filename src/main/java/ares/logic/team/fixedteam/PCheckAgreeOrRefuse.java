/*
 * Handles one team member's answer to a fixed-team invitation. It first locks the roles in the
 * leader's existing fixed team and the team's normal members. On agreement, it waits until every
 * other non-leader member has agreed, then creates or extends the leader's fixed team and clears
 * all invite flags. On refusal, it clears the flags and tells the others. In both cases the answer
 * is sent to every team member when the procedure commits.
 */
package ares.logic.team.fixedteam;

import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PCheckAgreeOrRefuse extends Procedure {
	/** 应答Id */
	private long roleid;
	/** 应答类型 */
	private int isagree;

	public PCheckAgreeOrRefuse(long roleid, int isagree) {
		super();
		this.roleid = roleid;
		this.isagree = isagree;
		
	}
	
	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleid);
		/** 回应人已不在队伍中 */
		if (team == null) {
			return false;
		}
		
		boolean isNewTeam = true;
		//锁队长和队员
		List<Long> lockRoleids = new ArrayList<Long>();
		// 队长已经有固定队
		Long fixedTeamid = FixedTeamRole.getInstance(team.getTeamLeaderId(), true).getFixedTeamid();
		FixedTeam fixedTeam = null;
		if (fixedTeamid != null) {
			fixedTeam = FixedTeam.getInstance(fixedTeamid, false);
			lockRoleids.addAll(fixedTeam.getAllRoleids());
		}
		//队员
		lockRoleids.addAll(team.getNormalMemberIds());
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, lockRoleids));
		
		//不包含自己，不包含队长
		List<Long> memberIdsNotSelf = team.getNormalNotLeaderMemberIds();
		// The long argument boxes to Long, so this removes the responder's id by value, not by
		// index. Nothing changes when the responder is the leader.
		memberIdsNotSelf.remove(roleid);
		
		if (isagree == 1) {
			//已经有固定队
			if (FixedTeamRole.getInstance(roleid, true).isInFixedTeam()) {
				Message.sendMsgNotify(roleid, 161329, null);
				return false;
			}
			FixedInviteRole.getInstance(roleid, false).setBeinginvited();
			//队员是否全部同意
			boolean allInvite = true;
			for (long memberid : memberIdsNotSelf) {
				if (!FixedInviteRole.getInstance(memberid, true).isAgree()) {
					allInvite = false;
					break;
				}
			}
			if (allInvite) {
				if (fixedTeam == null) {
					fixedTeamid = FixedTeam.newFixedTeam(team.getTeamLeaderId());
					//已经锁
					fixedTeam = FixedTeam.getInstance(fixedTeamid, false);
				} else {
					// This stays true only when the leader had no fixed team, which lets the
					// broadcast below tell a new team from an extended one.
					isNewTeam = false;
				}
				fixedTeam.insertFixedTeamMember(team);
				fixedTeam.sendFixedTeamInfoToOthers(isNewTeam, team);
				this.setInviteInfoInit(team);
				FixedTeamManager.sendFixedTeamStatusToScene(team);
			} 
		} else if (isagree == 0) {
			this.setInviteInfoInit(team);
			// The leader was never in this list, so adding it here makes the refusal notice reach
			// every member except the responder.
			memberIdsNotSelf.add(team.getTeamLeaderId());
			AnonyRole propRole = AnonyRole.getAnonyRole(roleid, true);
			for (long memberid : memberIdsNotSelf) {
				Message.sendMsgNotify(memberid, 161352, Message.getStringList(propRole.getRoleName(161352)));
			}
		}
		
		SRespondFixedTeam send = new SRespondFixedTeam();
		send.roleid = roleid;
		send.isagree = isagree;
		Procedure.psendWhileCommit(team.getAllMemberIds(), send);
		return true;
	}
	
	//初始化邀请信息
	private void setInviteInfoInit(Team team) {
		for (long memberid : team.getNormalMemberIds()) {
			FixedInviteRole.getInstance(memberid, false).setNotInvited();
		}
	}


}
