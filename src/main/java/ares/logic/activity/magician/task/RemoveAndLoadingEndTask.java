/*
 * Ends a role's loading phase in a magician scene. It collects the team's normal members, or only
 * the role when it has no team. It clears their loading state when this role is still loading.
 * Then it either exits the role from the dynamic scene or only cancels its loading future.
 */
package ares.logic.activity.magician.task;

import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.MagicianRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class RemoveAndLoadingEndTask extends Procedure implements Runnable {
	private final long roleId;
	/**
	 * Defaults to true, so the one-argument constructor always takes the exit path.
	 */
	private boolean isExit = true;

	public RemoveAndLoadingEndTask(long roleId) {
		this.roleId = roleId;
	}
	
	public RemoveAndLoadingEndTask(long roleId, boolean isExit) {
		this.roleId = roleId;
		this.isExit = isExit;
	}

	@Override
	public void run() {
		this.submit();
	}

	@Override
	protected boolean process() throws Exception {
		List<Long> memberIds = new LinkedList<Long>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			memberIds.addAll(team.getNormalMemberIds());
		} else {
			memberIds.add(roleId);
		}
		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId, false);
		// Only the calling role's loading flag is checked, but the state is cleared for the whole
		// member list.
		if (magicianRole.isLoading()) {
			MagicianActivityManager.getInstance().removeMagicianLoadingState(memberIds);
		}
		if (isExit) {
			// On exit the load future is reset to 0 rather than cancelled, and only this role
			// leaves the scene.
			magicianRole.setLoadFuture(0L);
			MagicianActivityManager.getInstance().exitDynamicScene(roleId);
		} else {
			magicianRole.cancalLoadingFuture();
		}
		return true;
	}
}
