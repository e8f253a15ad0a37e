/*
 * Coordinates team tasks across a team's members inside xdb Procedures. A leader's accept moves
 * each normal member onto the same task and round. Dismissal, leaving, absence, abandoning and
 * logging in outside a team clear team tasks from the roles involved. Task-line completion events,
 * delivered once init registers this handler, advance the team's shared round and task library
 * through TeamTaskWrapper and then hand off to the catch ghost, school checkpoints or five ghost
 * managers. Procedures that change several roles' tasks lock those role ids first; outside a
 * transaction they are submitted, while inside one acceptTeamTask runs nested and most others are
 * deferred through pexecuteWhileCommit.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.activity.catchghost.CatchGhostManager;
import ares.logic.activity.fiveghost.FiveGhostManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPoints;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Locks;
import xtable.Teamtasks;

/**
 * 组队任务相关功能模块
 *
 */
public class TeamTaskManager implements EventHandler
{
    public static final Logger logger = Logger.getLogger(TeamTaskManager.class);
    
    /**
     * Eagerly created singleton; init must still be called once so the poster delivers
     * task-complete and task-line-complete events to onEvent.
     */
    private static TeamTaskManager instance = new TeamTaskManager();
    
    public static TeamTaskManager getInstance()
    {
        return instance;
    }
    
    public void init()
    {
        //侦听任务完成事件
        Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);
        //侦听任务线完成事件
        Poster.getPoster().listenEvent(this, TaskLineCompleteEvent.class);
    }
    
    /**
     * Chooses the TeamTask subclass from the task id, testing catch ghost, then school
     * checkpoints, then isFiveGhostTaks, so an id matching several gets the first; an id matching
     * none gets a plain TeamTask.
     */
    public static TeamTask createTeamTask(long roleId,xbean.Task taskBean)
    {
        int taskId = taskBean.getId();
        if (TaskUtil.isCatchGhostTask(taskId))
        {
            return new CatchGhostTask(roleId,taskBean);
        } else if (TaskUtil.isSchoolCheckPointsTask(taskId)){
            return new SchoolCheckPointsTask(roleId,taskBean);
        }else if (TaskUtil.isFiveGhostTaks(taskId)){
        	return new FiveGhostTask(roleId,taskBean);
        }   
        return new TeamTask(roleId,taskBean);
    }
    
    /**
     * 队长接组队任务，队伍普通成员放弃同类型的进行中任务后一起接取
     * 队长接组队时：
     *     1.使用队伍当前轮数设置任务轮数
     *     2.删除队员同类型任务对应的动态NPC
     * @param roleId
     * @param taskId
     * @param isGm
     * @return
     */
    public boolean acceptTeamTask(final long roleId,final int taskId,final boolean isGm)
    {
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                // Ids that are not team tasks are rejected before any team lookup or locking.
                if (!TaskUtil.isTeamTask(taskId))
                {
                    logger.error("acceptTeamTask ERROR, NOT teamTask, taskId="+taskId);
                    return false;
                }
                
                // Only the team leader can start this; a caller with no team or who is not leader
                // is logged and refused in the else branch.
                Team team = TeamManager.getTeamByRoleId(roleId);
                if (null != team && team.isTeamLeader(roleId))
                {
                	// Accepts where isFiveGhostTaks holds lock every member id and must pass the
                	// five ghost acceptance check; other team tasks lock only the normal members,
                	// the same set the accept loop below changes.
                	if (TaskUtil.isFiveGhostTaks(taskId)){
                		lock(Locks.ROLELOCK,team.getAllMemberIds());
                		if (!FiveGhostManager.canAcceptFiveGhostTask(roleId, isGm)){
                			return false;
                		}
                	}
                	else{                		
                		lock(Locks.ROLELOCK,team.getNormalMemberIds());
                	}
                    int taskType = TaskUtil.getTaskType(taskId);
                    ScenarioTaskColumn leaderTaskColumn = new ScenarioTaskColumn(roleId,true);   
                    ScenarioTask leaderTask = leaderTaskColumn.getBranchTaskByType(taskType);
                    // If the leader already has a processing task of this type, the notice id
                    // comes from getRepeatAcceptMsg (0 for types other than 5 and 7) and nothing
                    // is accepted.
                    if (null != leaderTask && leaderTask.isProccessing())
                    {
                        //队长已经接取了该类型任务
                        Message.psendMsgNotifyWhileRollback(roleId, getRepeatAcceptMsg(taskType), null);
                        return false;
                    }
                    
                    // A set, so a dynamic NPC shared by several members' abandoned tasks is queued
                    // for removal only once.
                    Set<Long> needRemoveNpcs = new HashSet<Long>(); // 需要删除的动态NPC
                    int taskRound = 0;
                    // Non-isFiveGhostTaks tasks start at the team's stored round for this type; a
                    // team with no record reads as round 0 through the read-only wrapper, which
                    // inserts nothing. Five ghost tasks start at round 0.
                    if (!TaskUtil.isFiveGhostTaks(taskId))
                    {
                    	TeamTaskWrapper teamTaskWrapper = TeamTaskWrapper.getTeamTasksWrapper(team.teamId, true);
                    	taskRound = teamTaskWrapper.getTaskRound(taskId); // 使用队伍当前轮数
                    }
                    //普通成员（含队长）放弃同类型任务并接取组队任务
                    for(long memberId : team.getNormalMemberIds())
                    {
                        //删除该类型的所有任务
                        ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memberId,false);
                        ScenarioTask task = taskColumn.getBranchTaskByType(taskType);
                        boolean abandonRet = true;
                        if (null != task && task.isProccessing())
                        {
                            abandonRet = task.abandon();
                            // The NPC key is collected whenever the abandoned task is a dynamic
                            // NPC task, even if abandon itself returned false.
                            if (TaskUtil.isDynamicNpcTask(task.getTaskId()))
                            {
                                needRemoveNpcs.add(task.getDstNpcKey());
                            }
                        }
                        boolean acceptRet = true;
                        if (abandonRet)
                        {
                            // Round and status 4 are preset on this member's instance of the task
                            // before PAcceptScenarioTask runs; its third argument is true only for
                            // the leader.
                            ScenarioTask teamTask = ScenarioTask.getScenarioTaskInstance(memberId, taskId);
                            if (null != teamTask)
                            {
                                teamTask.setRound(taskRound);
                                teamTask.setTaskStatus(4);
                            }
                            acceptRet = new PAcceptScenarioTask(memberId,taskId,(memberId==roleId)).call();
                        }
                        
                        if (!acceptRet && memberId == roleId)
                        {
                            logger.error("TeamLeader accept task FAILED! taskId="+taskId);
                            return false;
                        }
                    }
                    // Removals are queued with premoveNpcWhileCommit only after the loop, so any
                    // early return false above skips them.
                    for (long npcKey : needRemoveNpcs)
                    {
                        SceneNpcManager.premoveNpcWhileCommit(npcKey);
                    }
                    
                } 
                else
                {
                    logger.error("acceptTeamTask ERROR, team is null or not teamLeader");
                    return false;
                }
                
                return true;
            }
        };
        
        // Inside an open transaction the procedure runs nested and its real result is returned;
        // otherwise it is submitted and true is returned before the outcome is known.
        if (null != Transaction.current())
        {
            return p.call();
        }
        p.submit();
        return true;
    }
    
    /**
     * Maps task types 5 and 7 to their repeat-accept message ids; any other type yields 0.
     */
    private int getRepeatAcceptMsg(int taskType)
    {
        switch (taskType)
        {
        case 5:
            return 160923;
        case 7:
            return 161493;
        } 
        return 0;
    }
    
    /**
     * 队伍解散，删除队伍任务数据及所有成员的组队任务
     * @param teamId
     * @param memberIds
     */
    public void onTeamDismiss(final long teamId,final Set<Long> memberIds)
    {
        // Deletes the team's Teamtasks record, then locks the given member ids and clears each
        // member's team tasks. Outside a transaction it is submitted; inside one it waits until
        // the current transaction commits.
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                Teamtasks.remove(teamId);
                lock(Locks.ROLELOCK,memberIds);
                for(long memberId : memberIds)
                {
                    ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memberId, false);
                    taskColumn.clearAllTeamTask(false);
                }
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * 根据队伍Id和taskType删除队伍内所有人该类型的任务
     * @param taskType
     * @param teamId
     */
    public void clearMemeberTaskByType(final int taskType,final Long teamId)
    {
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                // Only team task types are accepted, and a team id that no longer resolves returns
                // false; all member ids are locked before each member's tasks of that type are
                // cleared.
                if (!TaskUtil.isTeamTaskType(taskType))
                {
                    logger.warn("TeamTaskMannager.clearMemeberTaskByType FAILED, taskType not teamTask, taskType="
                            +taskType+", teamId="+teamId);
                    
                    return false;
                }
                
                Team team = TeamManager.getTeamByTeamID(teamId);
                if (null == team)
                {
                    return false;
                }
                
                lock(Locks.ROLELOCK, team.getAllMemberIds());
                for (long roleId : team.getAllMemberIds())
                {
                    ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
                    taskColumn.clearAllTaskByType(taskType);
                }  
                
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * 玩家进入队伍事件
     * @param roleId
     */
    public void onEnterTeam(final long roleId)
    {
    }
    
    /**
     * 玩家离开队伍事件
     * 删除该玩家的组队任务，首次离开且有五鬼任务时清除队伍成员的五鬼任务
     * @param roleId
     * @param teamId
     * @param first
     */
    public void onLeaveTeam(final long roleId,final long teamId,final boolean first)
    {
        // The leaving role and, when the team still exists, its current members are locked
        // together, because clearing five ghost tasks also touches teammates.
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Team team = TeamManager.getTeamByTeamID(teamId);
                List<Long> roleIdList = new LinkedList<Long>();
                roleIdList.add(roleId);
                if (team != null) {
                    roleIdList.addAll(team.getAllMemberIds());
                }
                lock(Locks.ROLELOCK, roleIdList);
                ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
                // The type 13 branch task is checked before clearAllTeamTask runs, which would
                // otherwise remove it; teammates' copies are cleared through FiveGhostManager only
                // on the first leave.
                boolean needClearFiveGhost = taskColumn.getBranchTaskByType(13)!=null;
                taskColumn.clearAllTeamTask(false);
                if (needClearFiveGhost && first){
                	FiveGhostManager.getInstance().clearMemberFiveGhostTask(teamId,roleId,false);
                }
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * 队员暂离队伍事件，清除该队员的组队任务
     * @param roleId
     */
    public void onAbscentTeam(final long roleId)
    {
        // Only the absent role's own team tasks are cleared, with clearAllTeamTask(true) rather
        // than the false used for leaving or dismissal; no other member is locked.
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Team team = TeamManager.getTeamByRoleId(roleId);
                ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
                taskColumn.clearAllTeamTask(true);
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * 组队任务放弃事件，目前只处理五鬼任务，需要通知队员一起放弃
     * @param roleId
     * @param taskId
     */
    public void onAbandonTeamTask(final long roleId,final int taskId)
    {
    	Procedure p = new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// Only type 13 tasks trigger work: with a team, every member is locked and
				// FiveGhostManager clears their copies starting from the abandoning role; without
				// a team the procedure returns false. Other types return true unchanged.
				if (TaskUtil.getTaskType(taskId) == 13)
				{
					Team team = TeamManager.getTeamByRoleId(roleId);
					if (team==null)
					{
						return false;
					}
					lock(Locks.ROLELOCK,team.getAllMemberIds());
					FiveGhostManager.getInstance().clearMemberFiveGhostTask(team.getTeamId(),roleId,true);
				}
				return true;
			}
		};
		// Execution goes through CommonUtil.executeProcedure instead of the transaction check used
		// by the other handlers.
		CommonUtil.executeProcedure(p);
    }
    
    /**
     * A role still listed among its team's members goes to onEnterTeam; a role with no team, or
     * missing from it, has its team tasks cleared directly, without a Procedure created here.
     */
    public void roleOnline(long roleId)
    {
        final Team team = TeamManager.getTeamByRoleId(roleId);
        if (null != team && team.getAllMemberIds().contains(roleId))
        {
            onEnterTeam(roleId);
            return;
        }
        
        ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
        taskColumn.clearAllTeamTask(false);
    }
    
    /**
     * Receives only the two event types registered in init; any other event is ignored.
     */
    @Override
    public void onEvent(Event e)
    {
        if (e instanceof TaskCompleteEvent)
        {
            onTaskComplete((TaskCompleteEvent)e);
        }
        else if (e instanceof TaskLineCompleteEvent)
        {
            onTaskLineComplete((TaskLineCompleteEvent)e);
        }
    }
    
    /**
     * 任务完成事件处理，玩家不在队伍中时失败
     * @param e
     */
    private void onTaskComplete(TaskCompleteEvent e)
    {
        // Returns false when the completing role has no team; otherwise returns true without
        // changing any task.
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                final long roleId = e.getRoleid();
                final Team team = TeamManager.getTeamByRoleId(roleId);
                if (null == team)
                {
                    return false;
                }
                
                int taskType = TaskUtil.getTaskType(e.getTaskId());
                switch (taskType)
                {
                case 5:
                    break;
                }
                
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * 任务线完成事件处理
     * 队长完成非五鬼任务时增加队伍轮数并记录任务库，再按任务类型分别处理抓鬼/闯关/五鬼任务
     * @param e
     */
    private void onTaskLineComplete(TaskLineCompleteEvent e)
    {
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                // The line is classified by its first step's task id, so every step of a line is
                // treated like the first; lines whose first step is not a team task are ignored.
                final int taskFirstStep = TaskUtil.getTaskId(e.getTaskLine(),TaskUtil.getFirstStep());
                if (!TaskUtil.isTeamTask(taskFirstStep))
                {
                    return false;
                }
                
                final long roleId = e.getRoleid();
                final Team team = TeamManager.getTeamByRoleId(roleId);
                if (null == team)
                {
                    return false;
                }
                // Lock scope matches acceptTeamTask: all members for isFiveGhostTaks lines, normal
                // members otherwise.
                if (TaskUtil.isFiveGhostTaks(taskFirstStep))
                {
                	lock(Locks.ROLELOCK,team.getAllMemberIds());
                }
                else
                {
                	lock(Locks.ROLELOCK,team.getNormalMemberIds());
                }
                // Opened writable, so a team without a record gets one inserted. curRound is read
                // before any increment and is one-based: a stored round of 2 gives curRound 3.
                TeamTaskWrapper teamTaskWrapper = TeamTaskWrapper.getTeamTasksWrapper(team.teamId, false);
                int curRound = teamTaskWrapper.getTaskRound(taskFirstStep) + 1;
                boolean isRoundEnd = false;
                // Only the leader's completion advances the team round and records the task
                // library, so the round moves once per line rather than once for each member's
                // event; isRoundEnd is true when the increment wraps to 0.
                if (team.isTeamLeader(roleId) && !TaskUtil.isFiveGhostTaks(taskFirstStep))
                {
                    isRoundEnd = teamTaskWrapper.increaseTaskRound(taskFirstStep);
                    teamTaskWrapper.setTaskLibId(taskFirstStep);
                }
                // Catch ghost and five ghost follow-ups run for the leader only; school
                // checkpoints is notified for every member, with a leader flag and the count of
                // normal members.
                if (TaskUtil.isCatchGhostTask(taskFirstStep))
                {
                    if (team.isTeamLeader(roleId))
                    {
                        CatchGhostManager.onTaskLineComplete(team,curRound,isRoundEnd);
                    }
                }
                else if(TaskUtil.isSchoolCheckPointsTask(taskFirstStep)){
                    SchoolCheckPoints.getSchoolCheckPoints(team.getTeamId(), false).onTaskLineComplete(
                            team.isTeamLeader(roleId), team.getNormalMemberIds().size(), roleId, taskFirstStep);
                }else if (TaskUtil.isFiveGhostTaks(taskFirstStep)){
                	if (team.isTeamLeader(roleId))
                	{                		
                		FiveGhostManager.getInstance().onTaskLineComplete(team);
                	}
                }
                return true;
            }
        };
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    /**
     * Non-team tasks always pass; type 5 defers to CatchGhostManager, type 7 to
     * SchoolCheckPointsManager with the CHUANGGUAN_NPC enumerated value, and any other team type
     * passes.
     */
    public boolean checkCanAcceptTeamTask(long leaderId,int taskId)
    {
        if (!TaskUtil.isTeamTask(taskId)) 
	    {
	       return true;
	    }
	    
	    switch(TaskUtil.getTaskType(taskId))
	    {
	        case 5: 
	        {
	            return CatchGhostManager.canAcceptCatchGhostTask(leaderId);
	        }
		case 7:
	    {
			return SchoolCheckPointsManager.canAcceptSchoolCheckPointsTask(leaderId, 
					EnumerManager.getIntegerValue("CHUANGGUAN_NPC"));
		}
		}
	    return true;
    }
}
