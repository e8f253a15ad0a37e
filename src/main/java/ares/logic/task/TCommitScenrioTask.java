/*
 * Handles a role's request to commit a scenario task and decides from the task's team state and
 * the role's team membership whose tasks get committed. process checks the config and team rules,
 * sending a notice and returning FAIL when a rule is broken. A leader's commit then reaches each
 * other normal member through commitSingleTask. commitSingleTask builds a readonly
 * ScenarioTaskColumn per role and checks the task is in progress. It then asks the scene to verify
 * the requester's position or submits a PCommitScenarioTask with the parameter object that fits
 * the trigger type.
 */
package ares.logic.task;

import ares.logic.GsClient;
import ares.logic.map.Position;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.task.GScenarioTaskVerifyPos;

public class TCommitScenrioTask {

    private final long roleid;
    private final long npckey;
    private final int optionid;
    private final int taskid;

    public TCommitScenrioTask(long roleid, int questid, long npckey, int optionid) {
	this.roleid = roleid;
	this.npckey = npckey;
	this.optionid = optionid;
	taskid = questid;
    }

    public DealType process() {
	TaskConf conf = TaskManager.getInstance().getTaskConfig(taskid);
	if (null == conf) {
	    Module.logger.warn("TCommitScenarioTask: TaskConf is NULL, roleId=" + roleid + ", taskId=" + taskid);
	    return DealType.FAIL;
	}

	Team team = TeamManager.selectTeamByRoleId(roleid);
	int teamState = conf.triggerConf.teamState;
	// An absent member is treated like a role with no team and falls through to the solo rules
	// below.
	if (null != team && !team.isAbsentMember(roleid)) {
	    // Team state 0 forbids committing while in a team.
	    if (0 == teamState) {
		Module.logger.warn("TCommitScenarioTask: task not allow team to commit, taskId=" + taskid + ", roleId=" + roleid);
		Message.sendMsgNotify(roleid, 141711, null);
		return DealType.FAIL;
	    }
	    if (3 == teamState && !TaskUtil.checkCouple(team)) {
		Module.logger.warn("TCommitScenarioTask: task need a couple team to commit, taskId=" + taskid + ", roleId=" + roleid);
		Message.sendMsgNotify(roleid, 161937, null);
		return DealType.FAIL;
	    }

	    if (TaskUtil.isClientDecide(conf.triggerConf.taskTriggerType) && !TaskUtil.isMajorScenarioTask(taskid)) { // 主线看做队长类型
		return commitSingleTask(roleid);
	    } else {
		// For other tasks only the leader may commit. The leader's result is computed first and
		// then handed to each other member's call; a non-leader request fails.
		if (team.isTeamLeader(roleid)) {
		    DealType ret = commitSingleTask(roleid);

		    for (long memId : team.getNormalMemberIds()) {
			if (memId != roleid) { // 队长已经执行过了
			    commitSingleTask(memId, ret);
			}
		    }
		    return ret;
		} else {
		    return DealType.FAIL;
		}
	    }
	}

	// Without a usable team, team states 3 and 1 are refused, each with its own notice; any other
	// state commits solo.
	if (3 == teamState) {
	    Module.logger.warn("TCommitScenarioTask: NO TEAM! task need a couple team to commit, taskId=" + taskid + ", roleId=" + roleid);
	    Message.sendMsgNotify(roleid, 161937, null);
	    return DealType.FAIL;
	} else if (1 == teamState) {
	    Module.logger.warn("TCommitScenarioTask: NO TEAM! task need a team to commit, taskId=" + taskid + ", roleId=" + roleid);
	    Message.sendMsgNotify(roleid, 161936, null);
	    return DealType.FAIL;
	}
	return commitSingleTask(roleid);
    }

    private static enum DealType {
	FAIL, ACCEPT, COMMIT
    }

    private DealType commitSingleTask(long menId) {
	return commitSingleTask(menId, null);
    }

    /**
     * The readonly column creates no task rows for members lacking them, and the state change
     * itself is left to the submitted procedure.
     */
    private DealType commitSingleTask(long memId, DealType leaderType) {
	ScenarioTask task = new ScenarioTaskColumn(memId, true).getTask(taskid);
	if (null == task) {
	    Module.logger.info("TCommitScenarioTask.commitSingleTask: role=" + memId + " not exist task, taskId=" + taskid + ", isLeader="
		    + (roleid == memId));
	    return DealType.FAIL;
	}
	TaskConf conf = task.getConf();
	if (null == conf) {
	    return DealType.FAIL;
	}
	if (!task.isProccessing()) {
	    return DealType.FAIL;
	}

	int exeType = TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType);
	int finishType = TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType);
	// Exe type 5 with finish type 6 is handled only for the requester. The scene gets the
	// configured map, destination and task id, and COMMIT is returned without submitting a commit
	// procedure.
	if (exeType == 5 && finishType == 6) {
	    if (roleid != memId) {
		return DealType.FAIL;
	    }

	    GScenarioTaskVerifyPos send2Scene = new GScenarioTaskVerifyPos();
	    send2Scene.roleid = memId;
	    send2Scene.mapid = conf.triggerConf.mapId;
	    // destPosStr is split on commas into x, y and z floats, so "1.5,0,-3" gives (1.5, 0, -3).
	    // An empty string leaves the destination fields unset.
	    if (CommonUtil.isNotEmpty(conf.triggerConf.destPosStr)) {
		String[] posStrs = conf.triggerConf.destPosStr.split(",");
		Position pos = new Position(Float.valueOf(posStrs[0]), Float.valueOf(posStrs[1]), Float.valueOf(posStrs[2]));
		send2Scene.dest_x = pos.getX();
		send2Scene.dest_y = pos.getY();
		send2Scene.dest_z = pos.getZ();
	    }
	    send2Scene.scenariotaskid = taskid;
	    GsClient.sendToScene(send2Scene);
	    return DealType.COMMIT;
	}
	// Each branch tells the procedure whether memId is the requester. COMMIT is returned right
	// after submit, without waiting for the procedure's result.
	if (TaskUtil.isClientDecide(conf.triggerConf.taskTriggerType)) {
	    new PCommitScenarioTask(memId, taskid, roleid == memId, true).submit();
	    return DealType.COMMIT;
	} else if (TaskUtil.checkTaskType(conf, 44) || TaskUtil.checkTaskType(conf, 43)) {
	    new PCommitScenarioTask(memId, taskid, roleid == memId, true).submit();
	    return DealType.COMMIT;
	} else if (TaskUtil.isAnswerQuestion(conf.triggerConf.taskTriggerType)) {
	    new PCommitScenarioTask(memId, taskid, new AnswerCommitParam(npckey, optionid), roleid == memId, true).submit();
	    return DealType.COMMIT;
	} else if (TaskUtil.isKaoYuTask(conf.triggerConf.taskTriggerType)) {
	    new PCommitScenarioTask(memId, taskid, new KaoyuCommitParam(npckey, optionid), roleid == memId, true).submit();
	    return DealType.COMMIT;
	} else {
	    // The NPC-select commit is the only one submitted without the trailing true argument.
	    new PCommitScenarioTask(memId, taskid, new NpcSelectCommitParam(npckey, optionid), roleid == memId).submit();
	}
	return DealType.COMMIT;
    }

}
