/*
 * Wraps one role's stored weekly faction task record and runs the task cycle: accepting,
 * committing with an award, abandoning, the weekly extra award and mirror battles.
 * getFactionWeekTaskRole loads or creates the record, and the constructor rolls it over to a new
 * week before any caller sees it. onReceiveTask stores the current task and its award multiplier.
 * onCommitTaskSendAward and onAbandonFactionWeekTask check a task id against that stored task,
 * clear it and raise counters. Protocol sends and mirror info lookups run in separate procedures.
 */
package ares.logic.faction.weektask;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.PNewBattle;
import ares.logic.event.FactionWeekTaskEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.RoleColorProject;
import ares.logic.task.Module;
import ares.logic.task.SBangpaiTask;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Pod;
import xbean.TitleInfo;

import xdb.Procedure;

import xtable.Factionweektaskrole;
import xtable.Properties;

public class FactionWeekTaskRole {
    private final long roleId;
    /**
     * Backing bean that every getter and setter below reads or writes. In read-only mode a missing
     * row yields a new bean that is never inserted into the table.
     */
    private xbean.FactionWeekTaskRole weekTaskRole;

    
    /**
     * When a week boundary at hour CLEAR_TIME_HOUR has passed since the last receive time, any
     * unclaimed extra award is mailed first. sendExtraAwardMail reads allCompleteNum and
     * extraAwardStatus, so it must run before they are zeroed. The counters then reset and the
     * receive time moves to now. The current task id and the mirror role are left as they are.
     */
    private FactionWeekTaskRole(long roleId, xbean.FactionWeekTaskRole factionWeekTaskRole, boolean readOnly) {
	this.roleId = roleId;
	this.weekTaskRole = factionWeekTaskRole;
	
	if(TimeUtils.checkPassWeek(getLastReceiveTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
	    sendExtraAwardMail(roleId, readOnly);
	    
	    this.setCompleteNum(0);
	    this.setAllCompleteNum(0);
	    this.setAbandonNum(0);
	    this.setExtraAwardStatus(0);
	    this.setLastReceiveTime(WorldTime.getInstance().getTimeInMillis());
	}
    }
    
    /**
     * Mails the extra award only when it is unclaimed and allCompleteNum has reached
     * BANGPAITASK_EXTRAAWARD_TIME. In read-only mode it queues a procedure that reloads the role
     * writable instead. That load reruns the constructor with readOnly false, which mails through
     * this method if the week check still holds.
     */
    private void sendExtraAwardMail(final long roleId, boolean readOnly) {
	if (hasExtraAward()) {
	    return;
	}
	
	if (getAllCompleteNum() < getExtraAwardTime()) {
	    return;
	}
	
	if(!readOnly) {
	    MailManager.getInstance().pSendWhileCommit(roleId, getPassWeekMailId(), getExtraAwardId(), null);
	}else {
	    CommonUtil.executeProcedure(new Procedure() {
		@Override
		protected boolean process() throws Exception {
		    FactionWeekTaskRole.getFactionWeekTaskRole(roleId, false);
		    return true;
		}
	    });
	}
    }

    /**
     * Read-only mode selects the row and, if it is absent, uses a fresh bean. Writable mode gets
     * the row and inserts a new one when it is missing, so later setters change a stored row.
     */
    public static FactionWeekTaskRole getFactionWeekTaskRole(final long roleId, boolean readOnly) {
	xbean.FactionWeekTaskRole factionWeekTaskRole;
	if(readOnly) {
	    factionWeekTaskRole = Factionweektaskrole.select(roleId);
	}else {
	    factionWeekTaskRole = Factionweektaskrole.get(roleId);
	}
	
	if (null == factionWeekTaskRole) {
	    if(readOnly) {
		factionWeekTaskRole = Pod.newFactionWeekTaskRoleData();
	    }else {
		factionWeekTaskRole = Pod.newFactionWeekTaskRole();
		Factionweektaskrole.insert(roleId, factionWeekTaskRole);
	    }
	}

	return new FactionWeekTaskRole(roleId, factionWeekTaskRole, readOnly);
    }

    /**
     * Claims the weekly extra award once. It returns false if the award is already claimed or if
     * allCompleteNum is below the threshold. The status is set to 1 before the award goes out, and
     * the reply reports the current allCompleteNum.
     */
    public boolean tryReceiveExtraAward() {
	if (hasExtraAward()) {
	    return false;
	}

	if (getAllCompleteNum() < getExtraAwardTime()) {
	    return false;
	}

	setExtraAwardStatus(1);
	// 发送奖励
	AwardManager.getInstance()
	    .distributeAllAward(AwardBean.newBuilder(roleId, getExtraAwardId(), ItemFromEnum.Activity_Faction_Week_Task_ExtraAward).builder());
	SReceiveExtraAward send = new SReceiveExtraAward();
	send.allcompletenum = getAllCompleteNum();
	CommonUtil.sendProtocol(roleId, send);
	return true;
    }

    /**
     * Status 0 means unclaimed; any positive value means claimed.
     */
    private boolean hasExtraAward() {
	return getExtraAwardStatus() > 0;
    }

    private int getPassWeekMailId() {
	return EnumerManager.getIntegerValue("FACTIONTASK_MAILID");
    }

    private int getExtraAwardTime() {
	return EnumerManager.getIntegerValue("BANGPAITASK_EXTRAAWARD_TIME");
    }
    
    private int getExtraAwardId() {
	return EnumerManager.getIntegerValue("BANGPAITASK_EXTRAAWARD_ID");
    }

    /**
     * Returns false and changes nothing when checkCurTask rejects the id. The award comes from the
     * committed task's config entry, scaled by the parameter Time = curAddAward * 0.01; a stored
     * 150 gives 1.5. curAddAward must be read here, before it is cleared below. Only commits raise
     * allCompleteNum, which feeds the extra award threshold.
     */
    public boolean onCommitTaskSendAward(int taskId) {
	if (!checkCurTask(taskId)) {
	    return false;
	}

	Map<String, Object> params = new HashMap<>();
	params.put("Time", getCurAddAward() * 0.01);
	// 给奖励
	AwardManager.getInstance()
	    .distributeAllAward(AwardBean.newBuilder(roleId, ConfigManager.getInstance().getConf(SBangpaiTask.class).get(taskId).getAwardid(),
	        ItemFromEnum.Activity_Faction_Week_Task).setParas(params).builder());
	addActiveCount();
	// 发布帮派任务完成事件
	Poster.getPoster().dispatchEvent(new FactionWeekTaskEvent(roleId));
	 // 任务完成清空任务
        setCurTaskId(0);
        setCurAddAward(0);
	// 完成次数
	setAllCompleteNum(getAllCompleteNum() + 1);
	return true;
    }

    /**
     * Commit and abandon both call this, so each finished or abandoned task adds once to active id
     * 261 and to battle pass task event 14.
     */
    private void addActiveCount() {
	PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
	actrole.addActive(261);
	BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(14);
    }

    /**
     * Clears the current task as a commit does and still adds activity. It gives no award, and it
     * raises abandonNum instead of allCompleteNum.
     */
    public boolean onAbandonFactionWeekTask(int taskId) {
	if (!checkCurTask(taskId)) {
	    return false;
	}
	addActiveCount();
        
        setCurTaskId(0);
        setCurAddAward(0);
	// 放弃次数
	setAbandonNum(getAbandonNum() + 1);
	return true;
    }
    
    /**
     * Accepts taskId only when its task line matches the line of the stored current task and the
     * id exists in the SBangpaiTask config. A line mismatch is logged with both ids.
     */
    private boolean checkCurTask(int taskId) {
	if (TaskUtil.getTaskLineId(getCurTaskId()) != TaskUtil.getTaskLineId(taskId)) {
	    Module.logger.error("帮派任务异常：roleId=" + this.roleId + ", oldTaskId=" + getCurTaskId() + ", newTaskId=" + taskId);
	    return false;
	}

	SBangpaiTask task = ConfigManager.getInstance().getConf(SBangpaiTask.class).get(taskId);
	if (null == task) {
	    return false;
	}
	
	return true;
    }

    /**
     * addAward is stored as the multiplier that onCommitTaskSendAward reads later. The team push
     * happens only for task types accepted by needBrocast and only when a team is passed.
     */
    public void onReceiveTask(int taskId, int addAward, int index, Team team) {
	//每次接了就写变量，不管做没做
	this.setCompleteNum(this.getCompleteNum() + 1);
	this.setCurTaskId(taskId);
        this.setCurAddAward(addAward);
        
        SBangpaiTask task = ConfigManager.getInstance().getConf(SBangpaiTask.class).get(taskId);
        if (needBrocast(task.type) && null != team) {
            if(team.getTeamLeaderId() == this.roleId) {
        	//只有队长组队接任务才发协议
        	sendTeamMembersProtocol(this.roleId, taskId, index, team);
            }
            
        }
        
        sendMirrorTask();
    }
    
    
    /**
     * Does nothing unless the current task is a mirror task. Otherwise a separate procedure
     * reloads this role read-only and gathers the mirror role's name, shape, title, title name
     * when one is found, components and color project, then sends them to this role.
     */
    public void sendMirrorTask() {
	final int taskId = getCurTaskId();
	
	if(!FactionWeekTaskManager.isMirrorTask(taskId)) {
	    return;
	}
	
	Procedure p = new Procedure() {
	    @Override
	    protected boolean process() throws Exception {
		SMirrorTaskInfo taskInfo = new SMirrorTaskInfo();
		FactionWeekTaskRole role = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, true);
		
		taskInfo.taskid = taskId;
		taskInfo.roleinfo.roleid = role.getMirrorRole();
		taskInfo.roleinfo.rolename = xtable.Properties.selectRolename(role.getMirrorRole());
		taskInfo.roleinfo.shape = xtable.Properties.selectShape(role.getMirrorRole());
		int titleId = xtable.Properties.selectTitle(role.getMirrorRole());
		taskInfo.roleinfo.title = titleId;
		TitleInfo titleInfo = xtable.Properties.selectTitles(role.getMirrorRole()).get(titleId);
		if(titleInfo != null) {
		    taskInfo.roleinfo.titlename = titleInfo.getTitlename();
		}
		Role.getPlayerComponents(role.getMirrorRole(), taskInfo.roleinfo.components);
		
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(role.getMirrorRole(), true);
		taskInfo.roleinfo.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
		  
		CommonUtil.sendProtocol(roleId, taskInfo);
		return true;
	    }
	};
	
	CommonUtil.executeProcedure(p);
    }
    

    // 任务类型
    private static final int TASK_TYPE_HUANYAO = 10;
    private static final int TASK_TYPE_RUNDONGAN = 1;

    /**
     * True for type 1 or 10, the types whose acceptance is pushed to teammates.
     */
    private boolean needBrocast(int factionTaskType) {
	return factionTaskType == TASK_TYPE_RUNDONGAN || factionTaskType == TASK_TYPE_HUANYAO;
    }

    /**
     * Collects the team's normal, non-leader members whose faction key is positive and equal to
     * this role's, and whose level reaches the open level for id 261. It is only called on the
     * leader's record, so this.roleId is the leader.
     */
    private Set<Long> getCommonFactionTeamMembers(Team team) {
	Set<Long> members = new HashSet<>();
	long leadeFactionKey = PropRole.getPropRole(this.roleId, true).getProperties().getFactionkey();
	for (Long roleId : team.getNormalNotLeaderMemberIds()) {
	    xbean.Properties properties = xtable.Properties.select(roleId);
	    long factionKey = properties.getFactionkey();
	    if(factionKey > 0 && factionKey == leadeFactionKey && properties.getLevel() >= ActivityOpenLimitUtil.getOpenLevelById(261)) {
		members.add(roleId);
	    }
	}
	
	return members;
    }

    /**
     * Runs in its own procedure and rebuilds the member set for the send. It sends
     * ares.logic.faction.SLeaderReceivePvpTask, not this package's class of the same name. The
     * message goes out when that procedure commits, and only if the set is not empty.
     */
    private void sendTeamMembersProtocol(final long roleId,final int taskId,final int index, final Team team) {
	Procedure p = new Procedure() {
	    @Override
	    protected boolean process() throws Exception {
		FactionWeekTaskRole taskRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, true);
		if (CommonUtil.isNotEmpty(taskRole.getCommonFactionTeamMembers(team))) {
		    ares.logic.faction.SLeaderReceivePvpTask send = new ares.logic.faction.SLeaderReceivePvpTask();
		    send.pvptaskid = taskId;
		    send.pvptaskindex = index;
		    Procedure.psendWhileCommit(taskRole.getCommonFactionTeamMembers(team), send);
		}

		return true;
	    }
	};
	 CommonUtil.executeProcedure(p);
    }
    
    /**
     * Starts a battle against the stored mirror role only when the task passes checkCurTask and is
     * a mirror task. It returns the result of battle.call(), and MirrorTaskBattleHandler checks
     * the task again when the battle ends.
     */
    public boolean tryMirrorBattle(int taskId) {
	if (!checkCurTask(taskId)) {
	    return false;
	}
	if(!FactionWeekTaskManager.isMirrorTask(taskId)) {
	    return false;
	}
	
	
	PNewBattle battle = new PNewBattle(roleId, getMirrorRole(), new MirrorTaskBattleHandler(roleId, taskId), 2);
	return battle.call();
    }
    
    /**
     * completeNum counts accepted tasks, allCompleteNum committed ones and abandonNum abandoned
     * ones; the constructor resets all three each week.
     */
    public int getCompleteNum() {
	return this.weekTaskRole.getCompletenum();
    }
    
    public void setCompleteNum(int compNum) {
	this.weekTaskRole.setCompletenum(compNum);
    }
    
    public int getAllCompleteNum() {
	return this.weekTaskRole.getAllcompletenum();
    }
    
    public void setAllCompleteNum(int num) {
	this.weekTaskRole.setAllcompletenum(num);
    }
    
    public int getAbandonNum() {
	return this.weekTaskRole.getAbandonnum();
    }
    
    public void setAbandonNum(int abandNum) {
	this.weekTaskRole.setAbandonnum(abandNum);
    }
    
    public long getLastReceiveTime() {
	return this.weekTaskRole.getLastreceivetasktime();
    }
    
    public void setLastReceiveTime(long receiveTime) {
	this.weekTaskRole.setLastreceivetasktime(receiveTime);
    }
    
    public void setCurTaskId(int taskId) {
	this.weekTaskRole.setCurtaskid(taskId);
    }
    
    public int getCurTaskId() {
	return this.weekTaskRole.getCurtaskid();
    }
    
    private void setCurAddAward(int addAward) {
	this.weekTaskRole.setCuraddaward(addAward);
    }
    
    private int getCurAddAward() {
	return this.weekTaskRole.getCuraddaward();
    }
    
    public long getMirrorRole() {
	return this.weekTaskRole.getTaskmirrorroleid();
    }
    
    public void setMirrorRole(long mirrorId) {
	this.weekTaskRole.setTaskmirrorroleid(mirrorId);
    }
    
    public int getExtraAwardStatus() {
	return this.weekTaskRole.getExtraawardstatus();
    }
    
    public void setExtraAwardStatus(int value) {
	this.weekTaskRole.setExtraawardstatus(value);
    }
}
