/*
 * Transaction that settles one invitation, found by the invited roleid and the inviter leaderid.
 * It locks both roles, finds the inviter's TeamInvite row and checks that the invited team still
 * lists roleid. It then either clears both records or adds roleid as a member.
 */
package ares.logic.team;

import ares.logic.msg.Message;

import java.util.Arrays;

import xbean.InviteInfo;
import xbean.TeamInvite;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Teaminvite;

/**
 * The invited roleid answers the invitation leaderid made (PInviteJoinTeam): agree 1 joins the team
 * that invited it (Team.addNewMemberWithSP, which clears the invitation), anything else drops the
 * invitation from both sides. Only an invitation still recorded on both sides is answered.
 */
public class PRespondInvite extends Procedure {
	private final long roleid;
	private final long leaderid;
	private final byte agree;

	public PRespondInvite(long roleid, long leaderid, byte agree) {
		this.roleid = roleid;
		this.leaderid = leaderid;
		this.agree = agree;
	}

	@Override
	protected boolean process() throws Exception {
		lock(Locks.ROLELOCK, Arrays.asList(leaderid, roleid));
		InviteInfo info = Teaminvite.get(roleid);
		if (info == null)
			return false;
		TeamInvite invite = null;
		// The first row whose inviter is leaderid is used. Its stored team id, not leaderid's
		// current team, decides which team is answered.
		for (TeamInvite i : info.getInvited()) {
			if (i.getRoleid() == leaderid) {
				invite = i;
				break;
			}
		}
		if (invite == null)
			return false;
		Team team = TeamManager.getTeamByTeamID(invite.getTeamid());
		if (team == null || !team.getTeamInfo().getInvitingids().containsKey(roleid))
			return false;
		if (agree != 1) {
			team.getTeamInfo().getInvitingids().remove(roleid);
			info.getInvited().remove(invite);
			// The InviteInfo row is removed once its last invitation goes, so Teaminvite.get
			// returns null for the role again.
			if (info.getInvited().isEmpty())
				Teaminvite.remove(roleid);
			return true;
		}
		// Joining fails while roleid is already in a team; the invitation is then kept.
		if (Roleid2teamid.get(roleid) != null)
			return false;
		// With four members, the invited role gets notice 145045 and keeps the invitation.
		if (team.getTeamInfo().getMembers().size() >= 4) {
			Message.sendMsgNotify(roleid, 145045, 0, null);
			return false;
		}
		return team.addNewMemberWithSP(roleid);
	}
}
