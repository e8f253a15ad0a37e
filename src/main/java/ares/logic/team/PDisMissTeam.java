/*
 * Transaction that breaks up a team by id, with a reason code for the remote log. After locking
 * every member, it queues a disband record when team logging is switched on, then dismisses the
 * team.
 */
package ares.logic.team;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.log.RemoteLogID;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

import xtable.Locks;

/**
 * Dismisses a team: every member (the leader too) is locked, then Team.dismissTeam clears the rows
 * and tells everyone. Fails when the team is already gone.
 */
public class PDisMissTeam extends Procedure {
	/** The leader broke the team up. */
	public static final int REASON_LEADER = 1;
	/** The game broke it up, e.g. no one could take over as leader. */
	public static final int REASON_SYSTEM = 2;

	private final long teamId;
	private final int reason;

	public PDisMissTeam(long teamId, int reason) {
		this.teamId = teamId;
		this.reason = reason;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByTeamID(teamId);
		if (team == null)
			return false;
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		// Errors while building or queuing the log record are caught and logged, so they do not
		// stop the dismissal.
		if (LogUtil.isOpenFastTeamAndTeamLog()) {
			try {
				Map<String, Object> param = new HashMap<String, Object>();
				team.fillLogParams(param);
				// reason is stored as given; REASON_LEADER and REASON_SYSTEM are the values
				// defined here.
				param.put("reason", reason);
				// The record is tied to this transaction's commit.
				LogManager.getInstance().doLogWhileCommit(RemoteLogID.TEAM_DISBAND, param);
			} catch (Exception e) {
				TeamManager.logger.error(e);
			}
		}
		team.dismissTeam();
		if (TeamManager.logger.isDebugEnabled())
			TeamManager.logger.debug("解散队伍, teamId: " + teamId + " reason: " + reason);
		return true;
	}
}
