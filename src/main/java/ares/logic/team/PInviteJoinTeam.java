/*
 * Transaction that records a team invitation and shows it to the invited role. It checks both
 * roles, then takes the inviter's team or creates one. The inviter must lead that team and it must
 * have room. The invitation is stored twice: in the team's inviting ids, keyed by the invited
 * role, and as a TeamInvite row under the invited role's InviteInfo. PRespondInvite later finds it
 * through both records.
 */
package ares.logic.team;

import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;

import java.util.Arrays;

import xbean.InviteInfo;
import xbean.Pod;
import xbean.TeamInvite;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Teaminvite;

/**
 * The inviter asks roleid into its team; an inviter without a team gets a new one it leads. The
 * invitation is kept on both sides (the team's inviting ids, the invited role's invite rows, which
 * joining clears) and shown to the invited role with the team's target.
 */
public class PInviteJoinTeam extends Procedure {
	private final long inviterRoleId;
	private final long roleid;
	private final int target;

	public PInviteJoinTeam(long inviterRoleId, long roleid, int target) {
		this.inviterRoleId = inviterRoleId;
		this.roleid = roleid;
		this.target = target;
	}

	@Override
	protected boolean process() throws Exception {
		// Self-invites and offline targets fail before any lock is taken.
		if (inviterRoleId == roleid || !StateCommon.isOnline(roleid))
			return false;
		// Both roles are locked together before their team rows are read.
		lock(Locks.ROLELOCK, Arrays.asList(inviterRoleId, roleid));
		// A target already in a team fails, and the inviter gets notice 170436 with the target's
		// name.
		if (Roleid2teamid.get(roleid) != null) {
			Message.sendMsgNotify(inviterRoleId, 170436, Message.getStringList(AnonyRole.getAnonyRole(roleid, true).getRoleName(170436)));
			return false;
		}
		// The invitation fails without a message when the target cannot take buff 506006.
		if (!new BuffRoleImpl(roleid, true).canAddBuff(506006))
			return false;
		Team team = TeamManager.getTeamByRoleId(inviterRoleId);
		// A new team is created only for an inviter with none; a null result ends the transaction
		// below.
		if (team == null)
			team = TeamManager.getInstance().createNewTeam(inviterRoleId);
		if (team == null)
			return false;
		if (!team.isTeamLeader(inviterRoleId)) {
			Message.sendMsgNotify(inviterRoleId, 141206, null);
			return false;
		}
		// Four members is the cap, as in PAcceptToTeam and PRespondInvite.
		if (team.getTeamInfo().getMembers().size() >= 4) {
			Message.sendMsgNotify(inviterRoleId, 145045, 0, null);
			return false;
		}
		// A role this team is already inviting cannot be invited again, which keeps one entry per
		// target.
		if (team.getTeamInfo().getInvitingids().containsKey(roleid))
			return false;
		// The same timestamp is written to both records.
		long now = System.currentTimeMillis();
		team.getTeamInfo().getInvitingids().put(roleid, now);
		InviteInfo info = Teaminvite.get(roleid);
		// The invited role's InviteInfo is created with its first invitation, and its invited list
		// can hold rows from several inviters.
		if (info == null) {
			info = Pod.newInviteInfo();
			Teaminvite.insert(roleid, info);
		}
		TeamInvite invite = Pod.newTeamInvite();
		invite.setTeamid(team.getTeamId());
		invite.setRoleid(inviterRoleId);
		invite.setInvitetime(now);
		info.getInvited().add(invite);
		info.setBeinginvited(true);
		PropRole leader = PropRole.getPropRole(inviterRoleId, true);
		// Queued for commit. target is passed through as sent and is not stored.
		psendWhileCommit(roleid, new SInviteJoinTeamMoli(inviterRoleId, AnonyRole.getAnonyRole(inviterRoleId, true).getRoleName(),
				leader.getLevel(), leader.getSchool(), target));
		return true;
	}
}
