/*
 * Keeps a team's members' mount flight state in step with the leader, with one instance wrapping
 * one Team. The leader's state is read through leaderIsFly on every call, so it always follows
 * whoever leads at that moment. Most per-member changes are wrapped in small xdb Procedures and
 * handed to Procedure.pexecuteWhileCommit, one per member. The exceptions are addNewMemberWithSP,
 * which acts in the caller's own context, and teamDismiss, which runs its procedure inline with
 * call().
 */
package ares.logic.zuoqi;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.zuoqi.entity.Zuoqi;
import ares.logic.zuoqi.state.FlyState;

import java.util.List;

import xbean.TeamMember;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class ZuoqiTeam {

	private final Team team;
	public ZuoqiTeam(final Team team) {
		this.team = team;
	}
	
	/**
	 * The member's column is changed directly, without a new Procedure. A flying leader pulls the
	 * member into flight; otherwise a member already in the air is brought down with isJump false.
	 */
	public void addNewMemberWithSP(final long memberId) {
		if (leaderIsFly()) {
			final ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(memberId, false);
			col.flowTeamFly();
		}
		else if (memberIsFly(memberId)) {
			final Team team = TeamManager.getTeamByRoleId(memberId);
			final ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(memberId, false);
			col.flowTeamOff(false);
		}
	}
	
	public void back(final long memberId) {
		if(leaderIsFly()) {
			backTeam(memberId);
		}
		else {
			flowTeamOff(memberId, false);
		}
		
	}
	
	public void onTeamDismiss() {
		List<Long> memberList = this.team.getNormalMemberIds();
		for(long memberId : memberList) {
			if (this.team.getTeamLeaderId() == memberId)
				continue;
			teamDismiss(memberId);
		}		
	}
	
	public void teamLeaderFly() {
		List<Long> memberList = this.team.getNormalMemberIds();
		for(long roleId : memberList) {
			if (this.team.getTeamLeaderId() == roleId)
				continue;
			flowTeamFly(roleId);
		}
	}
	
	public void teamLeaderOfftheZouqi() {
		List<Long> memberList = this.team.getNormalMemberIds();
		for(long roleId : memberList) {
			if (this.team.getTeamLeaderId() == roleId)
				continue;
			flowTeamOff(roleId, false);
		}
	}
	
	/**
	 * Called after the leader changed, so leaderIsFly already reads the new leader. A new leader
	 * whose state is not FlyState, or whose mount is timed out, temporary or unable to fly, is
	 * taken off with isJump true. A grounded leader, or one on a valid flying mount, is left as
	 * is.
	 */
	public void switchTeamLeaderWithSP() {
		if (!leaderIsFly())
			return;
		final long newLeaderId = this.team.getTeamLeaderId();
		final ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(newLeaderId, true);
		final Zuoqi leaderZuoqi = col.getCurZuoqi();
		if (col.getCurState() instanceof FlyState && !leaderZuoqi.isTimeout() && !leaderZuoqi.isTemp() && leaderZuoqi.canFly())
			return;
		flowTeamOff(newLeaderId, true);
	}
	
	public void absent(final long memberId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(memberId);
				if(null == team)
					return false;
				List<TeamMember> members = team.getTeamInfo().getMembers();
				// A member missing from the list keeps the default 1 and is left alone; only a
				// recorded state of 2 removes the temporary mount.
				int state = 1;
				for (TeamMember member : members) {
					if(member.getRoleid() == memberId) {
						state = member.getState();
						break;
					}
				}
				if(state == 2)
					ZuoqiColumn.getZuoqiColumn(memberId, false).flowTeamOffTempZuoqi();			
				return true;
			}
		};
		Procedure.pexecuteWhileCommit(p);
	}
	
	public void leave(final long memberId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ZuoqiColumn.getZuoqiColumn(memberId, false).flowTeamOffTempZuoqi();		
				return true;
			}
		};
		Procedure.pexecuteWhileCommit(p);
	}	
	
	private void backTeam(final long memberId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				final ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(memberId, false);
				col.flowTeamFly();
				return true;
			}
		};
		Procedure.pexecuteWhileCommit(p);
	}
	
	private void flowTeamFly(final long roleId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				final ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(roleId, false);
				col.flowTeamFly();
				return true;
			}
		};
		Procedure.pexecuteWhileCommit(p);
	}
	
	/**
	 * Runs inline through call() rather than through pexecuteWhileCommit, so each temporary mount
	 * is removed within the dismissal itself.
	 */
	private void teamDismiss(final long memberId) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(memberId);
				ZuoqiColumn.getZuoqiColumn(memberId, false).flowTeamOffTempZuoqi();
				return true;
			}
		}.call();
	}

	/**
	 * With isJump, the role locks of all team members are taken in one Lockeys.lock call before
	 * the column change, inside the same procedure.
	 */
	private void flowTeamOff(final long roleId, final boolean isJump) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (isJump) {
					Team team = TeamManager.getTeamByRoleId(roleId);
					if (null != team) {
						Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getAllMemberIds()));
					}
				}
				ZuoqiColumn.getZuoqiColumn(roleId, false).flowTeamOff(isJump);
				return true;
			}
		};
		Procedure.pexecuteWhileCommit(p);
	}
	
	private boolean leaderIsFly() {
		final long leaderId = this.team.getTeamLeaderId();
		return ZuoqiColumn.getZuoqiColumn(leaderId, true).atAir();
	}
	
	private boolean memberIsFly(final long memberId) {
		return ZuoqiColumn.getZuoqiColumn(memberId, true).atAir();
	}

	/**
	 * Example: in a two-member team where roleId is not absent and the leader's column reports
	 * atAir, this returns true. A solo team or an absent role returns false before the leader is
	 * checked.
	 */
	public boolean checkTeamFlyStatus(long roleId) {
		if (null == team)
			return false;
		if (this.team.getAllMemberIds().size() <= 1)
			return false;
		if (this.team.isAbsentMember(roleId))
			return false;  
		return leaderIsFly();
	}
}
