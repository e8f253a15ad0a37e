/*
 * Puts the online check, the team check and the quit into one submitted procedure, so the decision
 * and the leaving happen together.
 */
package ares.logic.team;

import ares.logic.StateCommon;

import xdb.Procedure;

/**
 * Fires some time after a role went fully offline: the team kept its place while it was away, and
 * a role still offline now leaves its team. A role back online keeps its place.
 */
public class TeamOfflineProtectTask implements Runnable {
	private final long roleId;

	public TeamOfflineProtectTask(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Returning false when there is nothing to do ends the procedure without any
				// change.
				if (StateCommon.isOnline(roleId) || TeamManager.selectTeamByRoleId(roleId) == null)
					return false;
				return new PQuitTeamProc(roleId).call();
			}
		}.submit();
	}
}
