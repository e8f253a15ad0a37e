/*
 * Wraps one role's pre-cross record from the Precrossrole table. Read-only callers get the stored
 * row through select, or a fresh unsaved default if none exists; writable callers get it through
 * get, and a new row is inserted when it is absent. Every wrap first compares the record's config
 * id with the manager's current config and, if they differ, clears team, leader, config and
 * champion fields. The accessors then read and write the record directly. onlineProcessTask queues
 * acceptance of a scenario task while a signup session is running.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.activity.precross.config.SignupSessionConfig;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;

import xbean.Pod;
import xbean.PreCrossRoleInfo;

import xtable.Precrossrole;

public class PreCrossRole {

	private long roleId;

	private PreCrossRoleInfo xPreCrossRole;

	private PreCrossRole(long roleId, PreCrossRoleInfo xPreCrossRole) {
		this.roleId = roleId;
		this.xPreCrossRole = xPreCrossRole;
		// With no current config, nothing is cleared. Example: a stored config id of 3 against a
		// current id of 5 sets the team id to 0, so hasSignUp returns false.
		if (canClearData()) {
			xPreCrossRole.setTeamid(0);
			xPreCrossRole.setIsleader(false);
			xPreCrossRole.setConfigid(0);
			xPreCrossRole.setIschampion(false);
		}
	}
	
	private boolean canClearData() {
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			return false;
		}
		return curConfig.getId() != xPreCrossRole.getConfigid();
	}

	static public PreCrossRole getPreCrossRole(long roleId, boolean readonly) {
		PreCrossRoleInfo preCrossRoleBean = null;
		if (readonly) {
			preCrossRoleBean = Precrossrole.select(roleId);
		} else {
			preCrossRoleBean = Precrossrole.get(roleId);
		}
		if (null == preCrossRoleBean) {
			// When no row exists, read-only callers get a default object that is never inserted,
			// while writable callers get a new row stored under roleId, so later setters act on a
			// stored record.
			if (readonly) {
				preCrossRoleBean = Pod.newPreCrossRoleInfoData();
			} else {
				preCrossRoleBean = Pod.newPreCrossRoleInfo();
				Precrossrole.insert(roleId, preCrossRoleBean);
			}
		}
		return new PreCrossRole(roleId, preCrossRoleBean);
	}

	public boolean hasSignUp() {
		// A role counts as signed up only while its team id is positive, and the config reset sets
		// that id back to 0.
		return xPreCrossRole.getTeamid() > 0;
	}

	public void setIsLeader(boolean isLeader) {
		xPreCrossRole.setIsleader(isLeader);
	}

	public boolean isLeader() {
		return xPreCrossRole.getIsleader();
	}

	public void setConfigId(int configId) {
		xPreCrossRole.setConfigid(configId);
	}

	public int getConfigId() {
		return xPreCrossRole.getConfigid();
	}

	public void setTeamId(long teamId) {
		xPreCrossRole.setTeamid(teamId);
	}

	public long getTeamId() {
		return xPreCrossRole.getTeamid();
	}

	public long getRoleId() {
		return roleId;
	}

	public boolean setIsChampion(boolean isChampion) {
		// Returns false without writing when the flag is unchanged, so the caller can tell whether
		// a change happened.
		if (isChampion == isChampion()) {
			return false;
		}
		xPreCrossRole.setIschampion(isChampion);
		return true;
	}

	public boolean isChampion() {
		return xPreCrossRole.getIschampion();
	}

	public void onlineProcessTask(int taskStep) {
		int maxStep = EnumerManager.getIntegerValue("KUAFU_MISSION_NUM");
		// With a limit of 5, steps 0 to 4 go on and step 5 or higher returns at once.
		if (taskStep >= maxStep) {
			return;
		}
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			return;
		}
		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		// Tasks are accepted only while the current session is a signup session.
		if (!(curSession instanceof SignupSessionConfig)) {
			return;
		}
		int taskLine = EnumerManager.getIntegerValue("FENGSHEN_FUBENID");
		int curTaskId = TaskUtil.getTaskId(taskLine, taskStep);
		// 读缓存即可
		ScenarioTask curTask = new ScenarioTaskColumn(roleId, true).getTask(curTaskId);
		// Acceptance runs as a separate procedure, and only when the task is missing or not in
		// progress, so an active task is never accepted twice.
		if (null == curTask || !curTask.isProccessing()) {
			CommonUtil.executeProcedure(new PAcceptScenarioTask(roleId, curTaskId));
		}
	}

}
