/*
 * Abstract base for one role's scenario (story) task. It keeps the task's persisted record
 * (taskBean) and its configuration (conf), and drives the task's life cycle. accept fills the
 * record, may hand out a task item and start a deadline timer. onEvent turns game events into
 * progress values through setTaskValue, which flips the status between 4 (in progress) and 3
 * (finished) and may auto-commit. commit deducts what the task demands, pays rewards and marks the
 * task 1 (committed), and abandon undoes items, transformations, NPCs and timers. This class never
 * assigns taskBean, so a subclass must set it before any method that reads it, and most methods
 * also expect conf to be loaded.
 */
package ares.logic.task;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.Pet;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.answer.AnswerRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleConfigManager;
import ares.logic.battle.SMonsterTypeConfig;
import ares.logic.event.AddGemToEquip;
import ares.logic.event.AnswerEvent;
import ares.logic.event.BagItemChange;
import ares.logic.event.BattleEndEvent;
import ares.logic.event.CompletStageEvent;
import ares.logic.event.DailyEvent;
import ares.logic.event.DailyInstanceEvent;
import ares.logic.event.DepotItemChange;
import ares.logic.event.EnterMapEvent;
import ares.logic.event.EnterPetLuckEvent;
import ares.logic.event.EquipItemEvent;
import ares.logic.event.Event;
import ares.logic.event.ExchangeWujueEquipEvent;
import ares.logic.event.FactionFlowerEvent;
import ares.logic.event.FactionWeekTaskEvent;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.FirstPetCallEvent;
import ares.logic.event.GatherSuccChange;
import ares.logic.event.GetMasterEvent;
import ares.logic.event.JoinCampEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.LevelupEvent;
import ares.logic.event.MoneyChangeEvent;
import ares.logic.event.PatrolBattleEndEvent;
import ares.logic.event.PetColumnChange;
import ares.logic.event.PetStarEvent;
import ares.logic.event.PetUnlockWinEvent;
import ares.logic.event.Poster;
import ares.logic.event.RefineEquipEvent;
import ares.logic.event.ReleaseApprenticeInfoEvent;
import ares.logic.event.ReleaseInfoEvent;
import ares.logic.event.ReleaseJianghuzhaoji;
import ares.logic.event.SayHelloEvent;
import ares.logic.event.SetFightPetEvent;
import ares.logic.event.SetProtectPasswordEvent;
import ares.logic.event.SportsEvent;
import ares.logic.event.UpdateAcupointLevel;
import ares.logic.event.UpgradeEvent;
import ares.logic.event.VisitSite;
import ares.logic.event.WinUndeadChallangeEvent;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.weektask.FactionWeekTaskRole;
import ares.logic.faction.weektask.PAbandonFactionWeekTask;
import ares.logic.faction.weektask.PCommitFactionWeekTask;
import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.PCompleteTaskEvent;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.item.Bag;
import ares.logic.item.Depot;
import ares.logic.item.Equip;
import ares.logic.item.EquipQianghuaEvent;
import ares.logic.item.Helper;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PRemoveTaskTransform;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.npc.SRepNpcMapInfo;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SkillRole;
import ares.logic.specialquest.SPicQuesions;
import ares.logic.specialquest.SRankQuesions;
import ares.logic.task.handler.TaskHandler;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.task.specialtask.SpecialTaskFactory;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.yabiao.YaBiaoRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.zuoqi.PTransformZuoqiProc;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AwardLimitByDayType;
import xbean.BattleResult;
import xbean.CommitedScenarioTask;
import xbean.FactionInfo;
import xbean.FailedMonster;
import xbean.PetInfo;
import xbean.Pod;
import xbean.TimerFuture;
import xbean.TransfromInfo;

import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Auuserinfo;
import xtable.Commitedscenariotask;
import xtable.Properties;
import xtable.Role2camp;
import xtable.Roleid2faction;
import xtable.Timerfutures;
import xtable.Transfromroles;

/**
 * 剧情任务
 */
public abstract class ScenarioTask implements IRoleTask
{
    /**
     * Owning role. Every table lookup, item change and client message in this class is keyed by
     * it.
     */
    protected final long roleId;
    /** 是否只读 */
    protected final boolean readonly;
    /**
     * Cached task configuration. initAcceptInfo and getConf fill it, but many methods read the
     * field directly and assume it is already loaded.
     */
    protected TaskConf conf;
    /**
     * Persisted task record holding id, status, progress value, deadline, timer key, question id
     * and destination data. It is shared with the code that loaded the task, so changes here are
     * changes to the stored task.
     */
    protected xbean.Task taskBean;
    
    
    /**
     * 解码任务状态
     * @param status
     * @return
     */
    private final String getStatusStr(int status)
    {
        // Status legend used across this class: -1 not accepted, 1 committed, 2 failed, 3 finished
        // (ready to commit), 4 in progress, -2 abandoned. Any other code, including 0, gets the
        // "unknown" label.
        switch (status) 
        {
            case -1:
                return "未接受" ;
            case 1:
                return "已提交" ;
            case 2:
                return "已失败" ;
            case 3:
                return "已完成" ;
            case 4:
                return "未完成" ;
            case -2:
                return "已放弃";
            default:
                return "未知" ;
        }
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Reads the id and status from taskBean, so it needs taskBean to be set.
        return "剧情任务ID="+this.getTaskId()+", 任务状态:" + this.getStatusStr(this.getTaskStatus()) ;
    }
    
    /**
     * Sets only the owner and the read-only flag. taskBean and conf stay null until a subclass or
     * initAcceptInfo fills them.
     */
    public ScenarioTask(long roleId, boolean readonly)
    {
        this.roleId = roleId;
        this.readonly = readonly;
    }
    
    @Override
    public long getRoleId()
    {
        return this.roleId;
    }
    
    /**
     * 是否只读
     * @return
     */
    public boolean isReadonly()
    {
        return this.readonly;
    }
    /**
     * 获取正在巡逻的任务ID
     * @param mapRole
     * @return
     */
    public static int getAPatrolingTaskId(final Role mapRole)
    {
        // Walks the role's tasks through a read-only column and returns the id of the first task
        // that is in progress (status 4), has execution type 6 and whose configured trigger map
        // equals the role's current map. It returns -1 when no task matches, and also when that
        // task's configuration is missing.
        final ScenarioTaskColumn stc = new ScenarioTaskColumn(mapRole.getRoleId(), true);
        Iterator<ScenarioTask> itor = stc.iterator();
        while ( itor.hasNext() )
        {
            final ScenarioTask task = itor.next();
            if(4 == task.getTaskStatus())
            {
                int triggerType = task.getConf().triggerConf.taskTriggerType;
                if(6 == TaskUtil.getTaskExeType(triggerType))
                {
                    TaskConf tc = TaskManager.getInstance().getTaskConfig(task.getTaskId());
                    if ( null != tc && mapRole.getMapId() == tc.triggerConf.mapId)
                    {
                        return task.getTaskId();
                    }
                }
            }
        }
        return -1;
    }
    /**
     * 接受任务
     * @param taskId
     * @return
     */
    boolean accept(int taskId, Integer initValue, int difficulty, boolean isCaptian, long deadLine)
    {
        /** 可接受前监听 */
        if(haveHandler(taskId))
        {
            // The handler's pre-check can veto the accept before anything in taskBean is touched.
            if(!getHandler(taskId).beforeAccept(roleId))
            {
                return false ;
            }
        }
        
        /** 初始化任务信息 */
        initAcceptInfo(taskId, initValue, difficulty, isCaptian, deadLine);
        
        /** 接受后监听 */
        if ( haveHandler(taskId) )
        {
            // The post-accept handler runs after initAcceptInfo, so it sees the new id, value and
            // status. A false result aborts the accept.
            if( !getHandler(taskId).afterAccept(roleId) )
            {
                return false ;
            }
        }
        // The accept notice is queued on the transaction, so the client is told only if the
        // transaction commits.
        Transaction.tsendWhileCommit(roleId, new SAcceptTask(this.toProtocolData()));
        // afterAccept may hand out a task item. A failure there aborts the accept.
        if ( !afterAccept() )
        {
            return false ;
        }
        // Accept is logged only once all the checks above have passed, and the log is also tied to
        // the commit.
        LogDataType.CUSTOMIZE_TASK_ACCEPT.logWhileCommit(roleId, taskId, TaskUtil.getTaskType(this.getTaskId()));
        
        
        if(Module.logger.isDebugEnabled())
        {
            Module.logger.debug("接受任务成功, taskId=" + taskId);
        }
        
        /** 由于剧情任务某些会在接受的时候就达到任务完成条件， 这里在接受时提交任务 */
        if(3 == this.getTaskStatus() && this.isAutoCommit())
        {
            // Some tasks are already complete at accept time (status 3). When they auto-commit,
            // they are committed here and the method returns the commit result, skipping the
            // transformation and timer steps below.
            if ( !new PCommitScenarioTask(roleId, this.getTaskId(), isCaptian).call() )
            {
                return false ;
            }
            return true ;
        }
        
        try 
        {
            // Exceptions from the transformation or the timer are printed and swallowed, so they
            // do not fail the accept. A false result from tryAddTimer, which means the deadline is
            // too close, does fail it.
            this.transform() ;
            /** 限时任务添加自动放弃定时器 */
            if ( !this.tryAddTimer(false) )
            {
                return false;
            }
        } catch( Exception exp )
        {
            exp.printStackTrace();
        }
        
        try 
        {
            // The mount transformation runs in its own try block, so its failure cannot undo the
            // steps already done.
            this.transformZuoqi();
        } 
        catch( Exception exp )
        {
            exp.printStackTrace();
        }
        return true ;
    }
    
    
    /**
     * 初始化任务信息
     * @param taskId
     * @param initValue
     */
    protected void initAcceptInfo(int taskId, Integer initValue, int difficulty, boolean isCaptian, long deadLine)
    {
        // The id is set first because getTaskId reads it from the bean. conf must then be loaded
        // before initValue and isTaskFinished, which both read it. For example, a level task
        // (finish type 8) gets the current level as its value, and it starts at status 3 if that
        // level already meets limitConf.minLevel.
        this.taskBean.setId(taskId);
        this.conf = TaskManager.getInstance().getTaskConfig(this.getTaskId());
        this.taskBean.setTaskvalue( null == initValue ? this.initValue() : initValue.intValue() );
        this.taskBean.setStatus( this.isTaskFinished() ? 
                                 3 :
                                 4);
        this.taskBean.setDeadline( deadLine );
        this.taskBean.setDifficulty(difficulty);
        
        final int finishType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType) ;
        // Only finish types 55 and 56 get a question id; every other type stores 0.
        this.taskBean.setQuestionid(getQuestionId(finishType));
    }
    
    /**
     * 获取问题ID
     * @param type
     * @return
     */
    private int getQuestionId(int type)
    {
        // Type 55 picks a random key from the SRankQuesions table. Type 56 picks a random
        // SPicQuesions key when targetId is 0, uses targetId when that key exists, and otherwise
        // logs an error. A missing table or an unknown type yields 0.
        switch(type)
        {
            case 55:
                TreeMap<Integer, SRankQuesions> questionConf = ConfigManager.getInstance().getConf(SRankQuesions.class);
                if(null == questionConf)
                {
                    Module.logger.error("SRankQuesions 未配置!!!");
                    return 0;
                }
                return Misc.getRandom(questionConf.keySet()).intValue();
                
            case 56:
                TreeMap<Integer, SPicQuesions> questionConf2 = ConfigManager.getInstance().getConf(SPicQuesions.class);
                if(null == questionConf2)
                {
                    Module.logger.error("SPicQuesions 未配置!!!");
                    return 0;
                }
                if(0 == this.conf.triggerConf.targetId)
                {
                    return Misc.getRandom(questionConf2.keySet()).intValue();
                }
                if(questionConf2.keySet().contains(this.conf.triggerConf.targetId))
                {
                    return this.conf.triggerConf.targetId;
                }
                Module.logger.error("指定题号ID：" + this.conf.triggerConf.targetId + "不在SPicQuesions题库配置中");
                return 0;
        }
        return 0;
    }
    
    /**
     * 接受后的操作
     * @return
     */
    protected boolean afterAccept()
    {
        // Only the execution/finish combinations accepted by needGiveItem receive a task item when
        // the task is accepted.
        int exeType = TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) ;
        int requireType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType) ;
        if(this.needGiveItem(exeType, requireType))
        {
            // For target item 60026, a role whose faction key is 0 or less cannot accept the task,
            // so the accept fails before any item is added.
            if(Properties.selectFactionkey(this.roleId) <= 0 && 60026 == this.conf.triggerConf.targetId)
            {
                Module.logger.error("ScenarioTask.afterAccept FAILED, try accept clain_faction_aim task, but role has no faction"
                        + ", roleId=" + this.roleId
                        + ", taskId=" + this.getTaskId());
                return false;
            }
            // The add must report exactly 1 item added. Any other count, such as a full bag, fails
            // the accept.
            if(1 != BagUtil.addItem(roleId,
                                 this.conf.triggerConf.targetId, 
                                 1,
                                 ItemFromEnum.Task_Related_Item,
                                 true))
            {
                return false ;
            }
        }
        return true;
    }

    /**
     * 执行任务变身操作
     */
    private void transform()
    {
        // With no configuration there is nothing to transform, so it returns quietly.
        if(null == this.conf)
        {
            return;
        }
        // A configured transformId transforms the role right away, passing 60 and this task's id
        // to TaskUtil.transform.
        if(0 != this.conf.triggerConf.transformId)
        {
            TaskUtil.transform(roleId, this.conf.triggerConf.transformId, 60, this.getTaskId());
        }
        else 
        {
            // Without a configured transformation, it looks up the role's existing transformation
            // record and the task that owns it. It calls TaskUtil.transform again only when that
            // task is in status 1.
            final TransfromInfo trans = Transfromroles.get(Long.valueOf(this.roleId));
            if ( null == trans )
            {
                return ;
            }
            final ScenarioTask task = getScenarioTaskInstance(roleId, trans.getQuestid()) ;
            if ( task == null )
            {
                return ;
            }
            if(1 == task.getTaskStatus())
            {
                TaskUtil.transform(roleId, this.conf.triggerConf.transformId, 60, this.getTaskId());
            }
        }
    }
    
    /**
     * 如果任务可以放弃, 添加自动放弃定时器
     * @return ret 是否添加成功，或不需要添加
     */
    boolean tryAddTimer(boolean online)
    {
        // A deadline of 0 or less marks a task without a time limit. The deadline is an absolute
        // time in milliseconds, compared with WorldTime.
        long deadline = this.taskBean.getDeadline() ;
        
        /** 不是限时的任务直接返回 */
        if ( deadline <= 0 )
        {
            return true;
        }
        final int taskId = this.getTaskId() ;
        // Remaining time in milliseconds. For example, a deadline equal to now + 60000 leaves
        // 60000, so the abandon fires after 60 seconds.
        long leftTime = deadline - WorldTime.getInstance().getTimeInMillis() ;
        
        /** 有效期不足5秒中按无效任务处理 */
        if ( leftTime <= 5000L )
        {
            if ( online )
            {
                Procedure.pexecuteWhileCommit(new PAbandonScenarioTask(roleId, taskId));
            }
            Module.logger.error("ScenarioTask.tryAddTimer: 任务有效期不足5S，按无效任务处理。 roleId=" + roleId +", taskId="+taskId);
            return false ;
        }
        
        
        // The timer only submits an abandon procedure; it does not change the task itself. The
        // ScheduledFuture is stored in the Timerfutures table and its key is kept in taskBean, so
        // TaskUtil.tryRemoveTaskTimer can cancel it when the task is abandoned.
        ScheduledFuture<?> future = Executor.getInstance().schedule(new Runnable(){
            @Override
            public void run()
            {
                new PAbandonScenarioTask(ScenarioTask.this.roleId, taskId).submit();
            } 
        }, leftTime, TimeUnit.MILLISECONDS);
        final TimerFuture xTimerFuture = Pod.newTimerFuture();
        xTimerFuture.setFuture(future);
        final long timerFutureKey = Timerfutures.insert(xTimerFuture);
        taskBean.setTimerfuture(timerFutureKey);
        return true;
    }
    
    /**
     * 设置定时器的key
     * @param futureKey
     */
    public void setTimeFutureKey(long futureKey)
    {
        // Stores the key of a row in the Timerfutures table. It is used when a timer is rebuilt
        // outside tryAddTimer.
        this.taskBean.setTimerfuture(futureKey);
    }
    
    /**
     * 获取定时器的key
     * @return
     */
    public long getTimerFutureKey()
    {
        return this.taskBean.getTimerfuture();
    }
    
    /**
     * 获取任务配置
     * @return
     */
    public TaskConf getConf()
    {
        // Loads the configuration on first use. It can still return null when the manager has no
        // entry for the id.
        if ( null == this.conf )
        {
            this.conf = TaskManager.getInstance().getTaskConfig(this.getTaskId());
        }
        return this.conf ;
    }
    
    /**
     * 判断是否有处理handler
     * @param taskId
     * @return
     */
    public static boolean haveHandler(int taskId)
    {
        // Dereferences the task configuration directly, so taskId must have a configuration.
        return null != TaskManager.getInstance().getTaskConfig(taskId).handlerConf.handler ;
    }
    
    /**
     * 获得指定任务的handler
     * @param taskId
     * @return
     */
    public static TaskHandler getHandler(int taskId)
    {
        return TaskManager.getInstance().getTaskConfig(taskId).handlerConf.handler;
    }
    
    public static ScenarioTask getScenarioTaskInstance(long roleId, int taskId)
    {
        // The checks run in a fixed order: branch first, then major, then special. The major case
        // does not pass taskId to its constructor. Ids matching none of the three give null, which
        // callers such as transform check for.
        if(TaskUtil.isBranchTask(taskId))
        {
            return BranchScenarioTask.createBranchTask(roleId, taskId);
        }
        else if (TaskUtil.isMajorScenarioTask(taskId))   
        {
            return new MajorScenarioTask(roleId, false);
        }
        else if(TaskUtil.isSpecialTask(taskId))
        {
            return SpecialTaskFactory.createRoundTask(roleId, taskId);
        }
        return null ;
    }
    
    /**
     * 计算设置任务的初始值
     * @return
     */
    private int initValue()
    {
        // Computes the starting progress value from the current game state, chosen by finish type.
        // Types with no branch below return 0.
        if(null == this.conf)
        {
            throw new NullPointerException("任务配置为null");
        }
        final int finishRequirType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType) ;
        switch(finishRequirType)
        {
            case 0:
                return 0 ;
            case 1:
            {
                // The money is capped at Integer.MAX_VALUE, because the task value is an int. For
                // example, 3,000,000,000 becomes 2147483647.
                long money = ares.logic.item.Module.getInstance().getMoney(roleId);
                if(money > Integer.MAX_VALUE)
                {
                    return Integer.MAX_VALUE;
                }
                return Conv.toInt(money);
            }
            case 2:
            case 32:
            case 33:
            {
                if(2 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) &&
                   7 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType))
                {
                    return 0;
                }
                // Counts the target item in bag and depot together, using read-only views. For
                // example, 2 in the bag and 1 in the depot give 3.
                Bag bag = new Bag(this.getRoleId(), true) ;
                Depot depot = new Depot(this.getRoleId(), true);
                int itemId = this.conf.triggerConf.targetId ;
                int itemNum = bag.countItemNumber(itemId, 0) + depot.countItemNumber(itemId, 0);
                return itemNum ;
            }
            case 3:
            {
                // Counts only pets whose id equals giveBackPetId and whose kind is 1.
                PetColumn pet = new PetColumn(roleId, 1, false);
                int myPetNum = 0 ;
                for(Pet petInfo : pet.getAllProtocolPets())
                {
                    if(petInfo.id == this.conf.triggerConf.giveBackPetId &&
                       1 == petInfo.kind)
                    {
                        ++myPetNum;
                    }
                }
                return myPetNum;
            }
            case 4:
                return 0;
            case 5:
                return 0;
            case 6:
                return 0;
            case 7:
                return 0;
            case 8:
                return Properties.selectLevel(roleId);
            case 9:
                return this.getOtherTaskInitValue();
            case 11:
            {
                // Takes today's school task total, or 0 when the role has none.
                ScenarioTaskColumn stc = new ScenarioTaskColumn(this.roleId, true);
                SchoolTask todaySchoolTask = stc.getSchoolTask() ;
                return null == todaySchoolTask ? 0 : todaySchoolTask.getSumNum() ;
            }
                
            /** 每日活动完成 */
            case 12:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 27:
                // Types that track a daily activity share one lookup, keyed by the activity id
                // that getActTaskInitValue maps them to.
                return this.getActTaskInitValue(finishRequirType);
            case 13:
            {
                // Required level of the equipment in slot targetId. If the lookup throws for any
                // reason, the default of 1 is kept.
                Equip equip = new Equip(this.roleId, true);
                int lev = 1;
                try 
                {
                    lev = equip.getItemByPos(this.conf.triggerConf.targetId).getAttr().get需求等级();
                } 
                catch ( Exception exp )
                {
                }
                return lev ;
            }
            case 14:
            {
                SkillRole skillRole = new SkillRole(roleId, true);
                return skillRole.getMaxSkillLv();
            }
            case 16:
                return 0;
            case 23:
            case 29:
                return 0;
            case 24:
                return 0;
            case 25:
            {
                // A role already in a faction scores 1. Otherwise the value is the number of
                // pending faction applications.
                Long factionId = Roleid2faction.select( this.roleId );
                if ( null != factionId && factionId > 0 )
                {
                    return 1;
                }
                Properties2Role p2Role = Properties2Role.getPropRole( this.roleId, true );
                return p2Role.getProperties().getApplyfactionlist().size();
            }
            case 26:
                // Progress of task chain 799999, taken from its completed count.
                return TaskChainColumn.getTaskChainColumn( this.getRoleId(), true ).getTaskChain(799999).getDoneNum();
            case 36:
            {
                // The role's yabiao count. Note that this opens YaBiaoRole with readonly false.
                YaBiaoRole yaBiaoRole = YaBiaoRole.getYaBiaoRole(roleId, false);
                return yaBiaoRole.getCount();
            }
            case 40:
            {
                // 1 once the role has a camp type above 0, otherwise 0.
                Integer camp = Role2camp.selectCamptype(roleId);
                if(null != camp && camp > 0)
                {
                    return 1;
                }
                return 0;
            }

            /** 限时答题 */
            case 41:
            {
                AnswerRole answerRole = AnswerRole.getInstanceAnswerRole(roleId, true);
                return answerRole.getAnswerInfos().getAnswerinfolist().size();
            }

            /** 解锁宠物 */
            case 53:
            {
                PetColumn pets = new PetColumn(roleId, 1, false);
                return pets.isUnlock(this.conf.triggerConf.targetId) ? 1 : 0;
            }

            //帮派周任务提交完成数量
            case 54:
                return FactionWeekTaskRole.getFactionWeekTaskRole( roleId, true ).getCompleteNum();
        }
        
        return 0 ;
    }
    
    private int getActTaskInitValue(int requireType)
    {
        // Maps a finish type to an activity id, then returns today's completed count for that
        // activity. For example, type 19 maps to activity 4. Type 18 takes the activity id from
        // the instance zone config named by targetId. An unmatched type, or a missing zone config,
        // leaves activity id 0.
        int actId = 0 ;
        switch(requireType)
        {
            case 12:
                actId = 20;
                break;
            case 18:
                final InstanceZoneConfig instZoneConf = ares.logic.instancezone.Module.getInstance()
                        .getInstanceZoneConfigs().get(this.conf.triggerConf.targetId);
                if( null != instZoneConf )
                {
                    actId = instZoneConf.activityId;
                }
                break;
            case 19:
                actId = 4;
                break;
            case 20:
                actId = 13;
                break;
            case 21:
                actId = 18;
                break;
            case 22:
                actId = 19;
                break;
            case 27:
                actId = 22;
                break;
            default:
                break;
        }
        final PlayActiveRole par = PlayActiveRole.getPlayActiveRole_True(roleId);
        return par.getTodayFinishedNum(actId);
    }
    
    /**
     * 获取其他类型初始值
     * @return
     */
    private int getOtherTaskInitValue()
    {
        return 0 ;
    }
    
    /**
     * 设置任务值
     * @param value
     * @return
     */
    private boolean _setTaskvalue(int value)
    {
        // Changes the value only while the task is in progress or finished (status 4 or 3).
        // Otherwise it returns false and changes nothing.
        if( this.isProccessing() )
        {
            int oldValue = this.taskBean.getTaskvalue();
            taskBean.setTaskvalue(value);
            final SRefreshTask send = new SRefreshTask() ;
            send.taskid = this.getTaskId();
            send.tasktype = TaskUtil.getTaskType(this.getTaskId());
            // Key 2 of the refresh packet carries the progress value, and key 1 carries the status
            // (see setTaskValue and commit).
            send.taskdatas.put(2, Conv.toLong(value));
            // An id outside 1001..999999 is only logged; the update still goes ahead.
            if ( send.taskid < 1001 || send.taskid > 999999 )
            {
                Module.logger.info("Warning: ScenarioTask._setTaskvalue.taskid: " + send.taskid );
            }
            // The refresh is sent only when the value really changed. getTaskValue reads live
            // money or level for types 1 and 8, so it is compared against the value that was
            // stored before.
            if ( oldValue != this.getTaskValue() )
            {
                Transaction.tsendWhileCommit(roleId, send);
            }
            // The status follows the value in both directions. For example, with targetNum 5,
            // reaching 5 items sets status 3, and dropping back to 4 items resets it to 4.
            boolean isFinish = this.isTaskFinished();
            if ( 3 != taskBean.getStatus() && isFinish )
            {
                taskBean.setStatus(3);
            }
            else if ( 3 == taskBean.getStatus() && !isFinish )
            {
                taskBean.setStatus(4);
            }
            return true ;
        }
        return false ;
    }
    
    /**
     * 设置任务值
     * @param value
     * @return
     */
    public boolean setTaskValue(int value)
    {
        // The status before the update is kept so the client is told only about a real status
        // change.
        final int oldStatus = this.getTaskStatus();
        this._setTaskvalue(value);
        // A task that has just finished and auto-commits is committed at once, with the capital
        // flag set to true. The commit's result becomes this method's result.
        if(3 == this.getTaskStatus() && this.isAutoCommit())
        {
            if ( !new PCommitScenarioTask(roleId, this.getTaskId(), true).call() )
            {
                return false ;
            }
            return true ;
        }
        // Without an auto-commit, a status flip between 3 and 4 is pushed to the client under key
        // 1. The method returns true even when _setTaskvalue ignored the value because the task
        // was not in progress.
        if(oldStatus != this.getTaskStatus())
        {
            final SRefreshTask send = new SRefreshTask() ;
            send.taskid = this.getTaskId();
            send.tasktype = TaskUtil.getTaskType(this.getTaskId());
            send.taskdatas.put(1, Conv.toLong(this.getTaskStatus()));
            if ( send.taskid < 1001 || send.taskid > 999999 )
            {
                Module.logger.info("Warning: ScenarioTask.setTaskvalue.taskid: " + send.taskid );
            }
            Transaction.tsendWhileCommit(roleId, send);
        }
        return true;
    }
    
    /**
     * 提交任务
     * @param commitParam
     * @param isCapital
     * @return 任务奖励，失败返回null
     */
    public TaskReward commit(ICommitParam commitParam, boolean isCapital)
    {
        // A GM commit skips both the deductions and the rewards. Every other commit must pass
        // struckOffCommit before drawReward runs. The same curReward object is returned on
        // success, and null means failure.
        final TaskReward curReward = new TaskReward();
        if(!(commitParam instanceof GMCommitParam))
        {
            if(!this.struckOffCommit(commitParam, isCapital))
            {
                return null;
            }
            if(!this.drawReward(commitParam, curReward, isCapital))
            {
                return null;
            }
        }
        if(commitParam.getNpckey() > 0)
        {
            // When an NPC key is given, the NPC it names must be this task's destination NPC. The
            // NPC looked up by key is dereferenced without a null check.
            int npcId = SceneNpcManager.selectNpcByKey(commitParam.getNpckey()).getNpcId();
            if(this.getDstNpcId() != npcId)
            {
                Module.logger.error("剧情任务NpcID不符合");
                return null;
            }
        }
        if(TaskUtil.isDynamicNpcTask(this.getTaskId()))
        {
            // Tasks with dynamic NPCs remove their destination NPC when the transaction commits.
            SceneNpcManager.premoveNpcWhileCommit(this.taskBean.getDstnpckey());
        }
        // Runs after commit. Only a task with execution type 2, finish type 2 and target item
        // 60026 sends the screen message, filling the two placeholders with the faction name and
        // its aim (or the default aim text).
        Procedure.pexecuteWhileCommit(new Procedure(){
            @Override
            protected boolean process() throws Exception
            {
                int exeType = TaskUtil.getTaskExeType(ScenarioTask.this.conf.triggerConf.taskTriggerType);
                int requireType = TaskUtil.getTaskFinishRequireType(ScenarioTask.this.conf.triggerConf.taskTriggerType);
                if(2 == exeType && 2 == requireType)
                {
                    if(60026 != ScenarioTask.this.conf.triggerConf.targetId)
                    {
                        return true;
                    }
                    /** 帮派宣言任务，发送帮派宣言 */
                    FactionInfo factionInfo = FactionUtil.getFactionInfoById(ScenarioTask.this.roleId, true);
                    if(null != factionInfo)
                    {
                        String msg = EnumerManager.getStringValue("BANGPAITASK_XUANYANINFO");
                        String factionAim = CommonUtil.isEmpty(factionInfo.getFactionaim())
                                ? EnumerManager.getStringValue("BANGPAITASK_DEFAULTAIM") : factionInfo.getFactionaim();
                        msg = msg.replace("$parameter1$", factionInfo.getFactionname())
                                .replace("$parameter2$", factionAim);
                        Message.sendMsgScreen(ScenarioTask.this.roleId, msg, new ArrayList<ShowInfo>(), new HashSet(),
                                "", "", Conv.toByte(0), Conv.toByte(0));
                    }
                    return true;
                }
                return true;
            }
        });
        // Status 1 marks the task committed. From here on isProccessing is false, so later events
        // no longer change it.
        this.taskBean.setStatus(1);
        final SRefreshTask send = new SRefreshTask() ;
        send.taskid = this.getTaskId();
        send.tasktype = TaskUtil.getTaskType(this.getTaskId());
        send.taskdatas.put(1, Conv.toLong(this.getTaskStatus()));
        if ( send.taskid < 1001 || send.taskid > 999999 )
        {
            Module.logger.info("Warning: ScenarioTask.commit.taskid: " + send.taskid );
        }
        Transaction.tsendWhileCommit(roleId, send);
        this.showMissionResult(isCapital);
        // The task id is appended to the record's path list once it is committed.
        this.taskBean.getPath().add(Integer.valueOf(this.getTaskId()));
        LogDataType.INNER_TASK_FINISH_FAIL.logWhileCommit(roleId, String.valueOf(this.getTaskId()),
                LogDataType.INNER_TASK_FINISH_FAIL.GataTask.getGataTaskByCode(send.tasktype), 0,
                LogDataType.INNER_TASK_FINISH_FAIL.IsSucc.Success, "");
        LogDataType.CUSTOMIZE_TASK_COMPLETE.logWhileCommit(roleId, this.taskBean.getId(), this.taskBean.getTasktype());
        return curReward;
    }
    
    /**
     * 提交后清除目标信息
     */
    public void afterCommit()
    {
        // Clears the stored destination and target fields, so getDstItemId, getDstItemNum,
        // getDstNpcId and getDstNpcKey fall back to the configuration.
        this.taskBean.setDstmapid(0);
        this.taskBean.setDstnpcid(0);
        this.taskBean.setDstnpckey(0L);
        this.taskBean.setDstx(0);
        this.taskBean.setDsty(0);
        this.taskBean.setDstz(0);
        this.taskBean.setTargetcount(0);
        this.taskBean.setTargetid(0);
    }
    
    public void setTaskStatus(int status)
    {
        // The base class refuses direct status changes. Status moves only through accept,
        // _setTaskvalue and commit.
        throw new UnsupportedOperationException("一般任务不允许直接设置任务状态");
    }
    @Override
    public int getTaskStatus()
    {
        return taskBean.getStatus();
    }
    
    public boolean isProccessing()
    {
        // Both in progress (4) and finished but not yet committed (3) count as active, so progress
        // can still rise or fall before commit.
        return 4 == this.getTaskStatus() 
              || 3 == this.getTaskStatus();
    }
    /**
     * 判断是否触发后自动提交
     * @return
     */
    boolean isAutoCommit()
    {
        // The first-pet task always auto-commits. For other tasks the answer depends on the
        // execution/finish pair, so conf must be loaded. For example, exe 5 with finish 0 matches
        // isNull and commits at once. Exe 2 with finish 2 matches none of the checks and is not in
        // the list, so it waits for a manual commit.
        if(TaskUtil.isFirstPetTask(this.getTaskId()))
        {
            return true ;
        }
        
        final int exeType = TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType);
        final int finishType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType);
        if(this.isLevel(exeType, finishType) ||
           this.isNull(exeType, finishType)  ||
           this.isHaveItem(exeType, finishType)  ||
           this.isPractiseAreaCount(exeType, finishType) ||
           this.isPractiseAreaItem(exeType, finishType) ||
           this.isPractiseAreaMonsterNum(exeType, finishType) ||
           this.isPatrolCount(exeType, finishType) ||
           this.isStage(exeType, finishType) ||
           this.isPatrolItem(exeType, finishType) ||
           this.isPatrolMonsterNum(exeType, finishType) ||
           this.isGatherSuccCount(exeType, finishType) ||
           this.isGatherItemNum(exeType, finishType) || 
           this.isGatherFinishDel(exeType, finishType) ||
           this.isGatherFinishDelAll(exeType, finishType) ||
           this.isSayHelloNoTargetFinish(exeType, finishType) ||
           this.isSayHelloHasTargetFinish(exeType, finishType) ||
           this.isEnterMapTargetFinish(finishType))
        {
            return true ;
        }
        
        // Finish type 9 never auto-commits. Its completion check (checkOtherSpecailTask) also
        // returns false.
        if(9 == finishType)
        {
            return false ;
        }
        if(11 == finishType ||
           12 == finishType ||
           13 == finishType ||
           14 == finishType ||
           18 == finishType ||
           19 == finishType ||
           20 == finishType ||
           21 == finishType ||
           22 == finishType ||
           23 == finishType ||
           24 == finishType ||
           25 == finishType ||
           26 == finishType ||
           27 == finishType ||
           29 == finishType ||
           34 == finishType ||
           36 == finishType ||
           40 == finishType ||
           41 == finishType ||
           42 == finishType ||
           47 == finishType ||
           53 == finishType ||
           54 == finishType) 
        {
            return true ;
        }
        
        return false ;
    }

    /**
     * 是否需要给予任务道具
     * @param exeType
     * @param finishType
     * @return
     */
    private boolean needGiveItem(int exeType, int finishType)
    {
        
        // Exactly four execution/finish pairs count as item-carrying tasks: (2,2), (5,28), (5,30)
        // and (2,51). accept hands the item out for these, and abandon takes it back.
        return (exeType == 2 && 
                finishType == 2)
               ||
               (exeType == 5 &&
                finishType == 28) 
                ||
               (exeType == 5 &&
                finishType == 30) 
                
                ||
              (exeType == 2 && 
                       finishType == 51) ;
    }

    /**
     * 是否是巡逻指定道具触发
     * @param exeType
     * @param finishType
     * @return
     */
    private boolean isPatrolItem(int exeType, int finishType)
    {
        /** 巡逻获得道具提交 **/
        return 6 == exeType && 
               2 == finishType;
       
    }
    /**
     * These predicates each test one execution/finish pair for isAutoCommit. The execution type
     * selects how the task is run, and the finish type selects what completes it.
     */
    private boolean isStage(int exeType, int finishType)
    {
        return 5 == exeType &&
               10 == finishType;
    }
    private boolean isPatrolCount(int exeType, int finishType)
    {
        return 6 == exeType  &&
               4 == finishType;
    }
    private boolean isPatrolMonsterNum(int exeType, int finishType)
    {
      return 6 == exeType &&
             5 == finishType ;
    }
    private boolean isPractiseAreaMonsterNum(int exeType, int finishType)
    {
        return 3 == exeType &&
               5 == finishType ;
    }
    private boolean isPractiseAreaCount(int exeType, int finishType)
    {
        return 3 == exeType  &&
           4 == finishType;
    }    
    private boolean isPractiseAreaItem(int exeType, int finishType)
    {
       return 3 == exeType && 
          2 == finishType;
    }
    private boolean isHaveItem(int exeType, int finishType)
    {
        return 5 == exeType  &&
               2 == finishType;
    }
    private boolean isNull(int exeType, int finishType)
    {
        return 5 == exeType  &&
               0 == finishType;
    }
    private boolean isLevel(int exeType, int finishType)
    {
        // The level check ignores the execution type: any task with finish type 8 auto-commits.
        return 8 == finishType;
    }
    private boolean isGatherSuccCount(int exeType, int finishType)
    {
        return 7 == exeType && 
            4 == finishType;
    }
    private boolean isGatherItemNum(int exeType, int finishType)
    {
        return 7 == exeType && 
            2 == finishType;
    }
    private boolean isGatherFinishDel(int exeType, int finishType)
    {
        return 7 == exeType && 
            32 == finishType;
    }
    private boolean isGatherFinishDelAll(int exeType, int finishType)
    {
        return 7 == exeType && 
            33 == finishType;
    }
    
    private boolean isSayHelloNoTargetFinish(int exeType, int finishType)
    {
       return 5 == exeType &&
              48 == finishType;
    }
    private boolean isSayHelloHasTargetFinish(int exeType, int finishType)
    {
        return 5 == exeType &&
               49 == finishType;    
    }
    private boolean isEnterMapTargetFinish(int finishType)
    {
        // Entering a map (finish type 57) auto-commits whatever the execution type.
        return 57 == finishType;    
    }
    
    
    /**
     * 提交任务的时候减去相应的道具
     * @param commitParam 提交参数
     * @param isCapital 是否从世界地图提交
     * @return
     */
    private boolean struckOffCommit(ICommitParam commitParam, boolean isCapital)
    {
        // Takes from the role whatever the finish type demands at commit time. Returning false
        // aborts the commit. Finish types with no case, or that break out of the switch, need
        // nothing and succeed.
        int requireType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType);
        boolean delAll = false;
        switch(requireType)
        {
            case 1:
            {
                // A money task must be committed with a MoneyCommitParam.
                if(!( commitParam instanceof MoneyCommitParam ))
                {
                    return false;
                }
                int money = Conv.toInt(((MoneyCommitParam) commitParam).getMoney());
                Bag bag = new Bag(this.roleId, false);
                // The required sum is compared with the amount submitted in the parameter, not
                // with the bag. When the submitted amount is short, the client is notified on
                // rollback, but only if the NPC key resolves.
                if( this.conf.triggerConf.giveBackMoney > money )
                {
                    Module.logger.error("金钱不足");
                    Npc npc = SceneNpcManager.selectNpcByKey(commitParam.getNpckey());
                    if(null != npc)
                    {
                        Message.psendMsgNotifyWhileRollback(roleId, 143254, 0, null);
                    }
                    return false ;
                }
                // subMoney is given the negated amount and must return that same negative number.
                // For example, a giveBackMoney of 500 needs subMoney(-500) to return -500.
                if(bag.subMoney(-this.conf.triggerConf.giveBackMoney, ItemFromEnum.Scenario_Task)
                        == -this.conf.triggerConf.giveBackMoney )
                {
                    return true ;
                }
                return false;
            }
            case 2:
            case 16:
            {
                final int exeType = TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) ;
                if(2 == exeType)
                {
                    // An item task whose AI id is nonzero leaves the item alone and commits
                    // without deducting anything.
                    if(0 != this.conf.aiConf.aIId)
                    {
                        break ;
                    }
                    final ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(this.conf.triggerConf.targetId);
                    if(null == itemAttr)
                    {
                        Module.logger.error("ScenarioTask.struckOffCommit use item FAILED, itemAttr not exist! roleId="+roleId+", itemId="+this.conf.triggerConf.targetId);
                        return false;
                    }
                    boolean delItemRet = false;
                    // A capital commit removes the item through unlockAndDelItem, but only when
                    // the config names a destination position, map or NPC. A capital commit with
                    // none of these leaves delItemRet false and fails with the missing-item
                    // notice. A normal commit removes one item from the bag.
                    if( isCapital && 
                        ( CommonUtil.isNotEmpty(this.conf.triggerConf.destPosStr) || 
                          this.conf.triggerConf.mapId > 0 ||
                          this.conf.triggerConf.npcId > 0) )
                    {
                        delItemRet = ares.logic.item.Module.getInstance().unlockAndDelItem(roleId, this.conf.triggerConf.targetId);
                    }
                    else if( !isCapital )
                    {
                        Bag bag = new Bag(this.roleId, false);
                        delItemRet = bag.removeItemById(this.conf.triggerConf.targetId, 1, ItemFromEnum.Use_Task_Item).num == 1;
                    }
                    if( !delItemRet )
                    {
                        final List<String> parameters = new ArrayList<String>();
                        parameters.add(itemAttr.name);
                        Message.psendMsgNotify(this.roleId, 143911, parameters);
                        return false;
                    }
                    return true;
                }
                // Only execution type 1 goes on to delete targetNum items. Every other execution
                // type leaves this case with nothing deducted.
                if(3 == exeType || 1 != exeType)
                {
                    break ;
                }
                // A simple-item commit also tells the client which item was handed in, but only
                // when the transaction commits.
                if( ECommitType.SIMPLEITEM == commitParam.getType() )
                {
                    final ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(this.conf.triggerConf.targetId);
                    if ( null != itemAttr)
                    {
                        final List<String> parameters = new ArrayList<String>();
                        parameters.add(itemAttr.name);
                        Message.psendMsgNotifyWhileCommit(roleId, 142991, itemAttr.id, parameters);
                    }
                }
                if(!BagUtil.delItem(this.roleId, 
                        this.conf.triggerConf.targetId, 
                        this.conf.triggerConf.targetNum, 
                        delAll, 
                        ItemFromEnum.Finish_Task))
                {
                    return false ;
                }
                break ;
            }
            case 3:
            {
                // Chain task 799999 commits without handing in a pet.
                if(this.getTaskId() == 799999)
                {
                    return true;
                }
                if(commitParam.getType() != ECommitType.PET)
                {
                    Module.logger.error("roleId=" + this.roleId + ", 任务id=" + this.getTaskId() + "是提交宠物任务,但是并没有提交宠物");
                    return false;
                } 
                PetCommitParam param = (PetCommitParam) commitParam ;
                int petKey = param.getPetkey() ;
                PetColumn petColumn = new PetColumn(this.roleId, 1, false);
                PetInfo petBean = petColumn.getPetInfo(petKey);
                if(null == petBean)
                {
                    return false ;
                }
                // Only a pet whose id equals giveBackPetId is removed, and removePet must return
                // 0. A wrong pet sends a notice and fails the commit.
                if(this.conf.triggerConf.giveBackPetId == petBean.getId())
                {
                    return petColumn.removePet(petKey, 2, this.getTaskId()) == 0;
                }
                else 
                {
                    Message.psendMsgNotify(this.roleId, 144418, null);
                }
                return false ;
            }
            case 7:
                // An answer task needs an answer parameter whose next configuration exists.
                // Otherwise the commit fails.
                if(ECommitType.ANSWER != commitParam.getType())
                {
                    Module.logger.error("roleId=" + this.roleId + ", 任务id=" + this.getTaskId() + "是提交答题任务,但是并没有提交答题");
                    return false ;
                }
                if(null == TaskUtil.getAnswerQuestionNextConf(this.getTaskId(), commitParam))
                {
                    Module.logger.warn("roleId=" + this.roleId +", AnswerQuestion任务id=" + this.getTaskId() + "struckoffCommit FAILED, nextTaskConfig NULL, nextTaskId=" + ((AnswerCommitParam) commitParam).getAnswerid() ); 
                    return false ;
                }
                
                break ;
            case 28:
            case 30:
            {
                // Each of these single-item cases, like 38 and 51 below, fails when the item has
                // no attributes. Each must also remove exactly one item from the bag, or it sends
                // the missing-item notice.
                ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(this.conf.triggerConf.targetId);
                if(null == itemAttr)
                {
                    Module.logger.error("ScenarioTask.struckOffCommit draw someone delete item FAILED, itemAttr not exist! roleId="+roleId+", itemId="+this.conf.triggerConf.targetId);
                    return false;
                }
                Bag bag = new Bag(this.roleId, false);
                if(bag.removeItemById(this.conf.triggerConf.targetId, 1, ItemFromEnum.Use_Task_Item).num != 1)
                {
                    final List<String> parameters = new ArrayList<String>();
                    parameters.add(itemAttr.name);
                    Message.psendMsgNotify(this.roleId, 143911, parameters);
                    return false;
                }
                break ;
            }
            case 33:
                // Case 33 only sets delAll and then deliberately falls into case 32, so both share
                // one deletion. 33 deletes with delAll true and 32 with delAll false.
                delAll = true;
            case 32:
            {
                final int exeType3 = TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) ;
                // Items are deleted only for execution types 7 and 1. Other execution types commit
                // without deduction.
                if(7 == exeType3 ||
                    1 == exeType3 )
                {
                    boolean delReturn = BagUtil.delItem(this.roleId, 
                            this.conf.triggerConf.targetId, 
                            this.conf.triggerConf.targetNum, 
                            delAll, 
                            ItemFromEnum.Finish_Task);
                    if(!delReturn )
                    {
                        return false ;
                    }
                }
                break ;
            }
            case 38:
            {
                ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(this.conf.triggerConf.targetId);
                if(null == itemAttr)
                {
                    Module.logger.error("ScenarioTask.struckOffCommit kaoyu task delete item FAILED, itemAttr not exist! roleId="+roleId+", itemId="+this.conf.triggerConf.targetId);
                    return false;
                }
                Bag bag = new Bag(this.roleId, false);
                if(bag.removeItemById(this.conf.triggerConf.targetId, 1, ItemFromEnum.Use_Task_Item).num != 1)
                {
                    final List<String> parameters = new ArrayList<String>();
                    parameters.add(itemAttr.name);
                    Message.psendMsgNotify(this.roleId, 143911, parameters);
                    return false;
                }
                break ;
            }
            case 51:
            {
                ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(this.conf.triggerConf.targetId);
                if(null == itemAttr)
                {
                    Module.logger.error("ScenarioTask.struckOffCommit eavesdropping task delete item FAILED, itemAttr not exist! roleId="+roleId+", itemId="+this.conf.triggerConf.targetId);
                    return false;
                }
                Bag bag = new Bag(this.roleId, false);
                if(bag.removeItemById(this.conf.triggerConf.targetId, 1, ItemFromEnum.Use_Task_Item).num != 1)
                {
                    final List<String> parameters = new ArrayList<String>();
                    parameters.add(itemAttr.name);
                    Message.psendMsgNotify(this.roleId, 143911, parameters);
                    return false;
                }
                // After the item is taken, finish type 51 also removes the task transformation.
                CommonUtil.executeProcedure(new PRemoveTaskTransform(roleId));
                break;
            }
            default:
                break;
        }
        return true ;
    }
    
    /**
     * 某条任务线完成.
     * <p/>
     * 如果该任务线还没有加入到已完成的任务线队列中，则立即加入。
     * 
     * @return
     */
      protected boolean onTaskLineCompleted()
    {
          // The completion event is dispatched first, before any cleanup. A branch line is then
          // dropped from the column, and a faction line also commits the faction week task. A
          // failure there returns false before the line is recorded.
          Poster.getPoster().dispatchEvent(new TaskLineCompleteEvent(this.getRoleId(), TaskUtil.getTaskLineId(this.getTaskId())));
        final long roleId = this.getRoleId();
        final int taskLine = TaskUtil.getTaskLineId(this.getTaskId());
        final ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
        /** 如果当前任务线是支线，则清除对应的taskline */
        if(TaskUtil.isBranchTask(this.getTaskId()))
        {
            taskColumn.removeTaskline(taskLine);
            
            /** 完成了一条帮派周任务 */
            if(TaskUtil.isFactionTask(this.getTaskId()))
            {
                if (!new PCommitFactionWeekTask(roleId,this.getTaskId()).call())
                {
                    Module.logger.error("onTaskLineCompleted PCommitFactionWeekTask FAILED, roleId="+this.getRoleId()+", taskId="+this.getTaskId());
                    return false;
                }
            }
        }
        //清除坐骑变身
        TaskUtil.clearZuoqiTransform(roleId, TaskUtil.getTaskLineId(this.getTaskId()),false);
        // The line id is recorded in the committed-lines table, creating the role's row on first
        // use. The contains check stops the same line being added twice.
        CommitedScenarioTask committedTaskBean = Commitedscenariotask.get(roleId);
        if ( null == committedTaskBean )
        {
            committedTaskBean = Pod.newCommitedScenarioTask();
            Commitedscenariotask.insert(roleId, committedTaskBean);
        }
        if ( !committedTaskBean.getCommitted().contains(taskLine) )
        {
            committedTaskBean.getCommitted().add(taskLine);
        }
        return taskColumn.refreshPostTaskLine(taskLine);
    }

      /**
       * 获取当前轮数
       * @return
       */
      public int getRound()
      {
          // Round hook for repeatable tasks. The base class reports 0, and drawReward passes round
          // + 1, so a one-off task rewards as round 1.
          return 0 ;
      }
      
      protected void setRound(int round)
      {
          
      }
      
      /**
       * 附加配置是否需要可获得奖励
       * @return
       */
      protected boolean canGetReward()
      {
          // Hook that lets subclasses block the reward while the rest of the commit still goes
          // ahead.
          return true ;
      }
      
      /**
      * 发放任务奖励
      *
      */
      private boolean drawReward( ICommitParam commitParam,
                                  TaskReward curReward,
                                  boolean isCapital )
      {

          // The reward is paid only when a positive reward id is configured and the hook allows
          // it. "Time" carries the round count and "IsTL" is 1 for a capital commit.
          if(getConf().rewardConf.rewardId > 0 && canGetReward())
          {
              final Map<String, Object> params = new HashMap<String, Object>();
              params.put("Time", getRound() + 1);
              params.put("IsTL", isCapital ? 1 : 0);
              AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder( roleId,
                                                                                  getConf().rewardConf.rewardId, 
                                                                                  ItemFromEnum.getEnumByTaskType(TaskUtil.getTaskType(this.getTaskId())) )
                                                                                  .setParas(params).builder());
              
              // Treasure-map tasks also add to activity 13 and count one use against the daily
              // TREASUREMAP award limit.
              if(TaskUtil.isTreasureMapTask(this.getTaskId()))
              {
                  PlayActiveRole par = PlayActiveRole.getPlayActiveRole_False(this.getRoleId());
                  par.addActive(13);
                  AwardLimitByDay ald = AwardLimitByDay.getAwardLimitByDay(this.getRoleId(), false);
                  ald.addAwardLimit(1, AwardLimitByDayType.TREASUREMAP);
              }
          }
          // Instance-zone tasks notify the instance module after commit, whether or not a reward
          // was paid. This method always returns true.
          if(TaskUtil.isInstanceZoneTask(this.getTaskId()))
          {
              Procedure.pexecuteWhileCommit(new PCompleteTaskEvent(ScenarioTask.this.roleId, ScenarioTask.this.getTaskId()));
          }
          return true ;
      }
      
      @Override
      public int getTaskId()
    {
        return this.taskBean.getId();
    }
    
    /**
    * 检查帐号安全设置
    * @param type
    * @return 是否安全
    */
   public static boolean checkAccountSafe(long roleId,int type)
   {
        // An offline role, or an unknown type, counts as not safe.
        gnet.link.Role role = Onlines.getInstance().find(roleId);
        if ( null == role )
        {
            return false;
        }
        switch (type)
        {
            //绑定手机
            case 2:
                return checkAccountBindMobile(role.getUserid());
        
            //安全设置
            case 3:
                return checkAccountHasSecurity(role.getUserid());

            default:
                break;
        }
        return false;
   }
   
   public static boolean checkAccountBindMobile(int userId)
   {
       Integer algorithm = Auuserinfo.selectAlgorithm(userId);
       if(null == algorithm)
       {
           return false;
       }
       // Tests bit 0x4000 of the account's algorithm value. A missing account record gives false.
       return (algorithm & 0x4000) != 0;
   }
   
   public static  boolean checkAccountHasSecurity(int userId)
   {
       Integer algorithm = Auuserinfo.selectAlgorithm(userId);
       if(null == algorithm)
       {
           return false;
       }
       // True when any of the bits covered by 0xf0000 is set. A missing account record gives
       // false.
       return ( algorithm & 0xf0000 ) != 0;
   }
   
   /**
    *  任务事件监听.
    */
   protected void onEvent(Event e)
   {
       // Events are ignored when the configuration is missing or the task is no longer in status 3
       // or 4. Branches that test finish type 9 do nothing; every other branch feeds a new value
       // into setTaskValue.
       TaskConf conf = this.getConf();
       if(null == conf)
       {
           return ;
       }
       if(!this.isProccessing())
       {
           return ;
       }
       if(e instanceof EquipItemEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               
           }
       }
       else if(e instanceof SetProtectPasswordEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof RefineEquipEvent)
       {
           if( 9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) )
           {
           }
       }
       else if(e instanceof EquipQianghuaEvent)
       {
           if( 9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
           else if ( 13 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               // An enhancement counts only in the equipment slot named by targetId. The value
               // becomes the new level, not a count.
               EquipQianghuaEvent qianghuaEvent = (EquipQianghuaEvent) e;
               if ( qianghuaEvent.getIndex() == conf.triggerConf.targetId )
               {
                   this.setTaskValue(qianghuaEvent.getLevel());
               }
           }
       }
       else if(e instanceof AddGemToEquip)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof MoneyChangeEvent)
       {
           if(1 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               // Money is re-read from the bag, not taken from the event, and capped at
               // Integer.MAX_VALUE as in initValue.
               final Bag bag = new Bag(roleId, true);
               long curMoney = bag.getMoney() ;
               if(curMoney > Integer.MAX_VALUE)
               {
                   curMoney = Integer.MAX_VALUE;
               }
               Module.logger.info("设置任务" + this.getTaskId() + "金钱为" + curMoney);
               this.setTaskValue(Conv.toInt(curMoney));
           }
       }
       else if(e instanceof WinUndeadChallangeEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof ReleaseInfoEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof ReleaseJianghuzhaoji)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof PetStarEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof JoinCampEvent)
       {
           if(40 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(1);
           }
       }
       else if(e instanceof EnterPetLuckEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof ExchangeWujueEquipEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof VisitSite)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
              
           }
       }
       else if(e instanceof SetFightPetEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof TaskCompleteEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof GetMasterEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof ReleaseApprenticeInfoEvent)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof UpdateAcupointLevel)
       {
           if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
           }
       }
       else if(e instanceof BagItemChange ||
               e instanceof DepotItemChange)
       {
           // Item changes matter only for finish types 2, 32 and 33. All other types return here.
           if(  TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) != 2 &&
                TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) != 32 &&
                TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) != 33)
           {
               if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
               {
               }
               return ;
           }
           int countItemId ;
           // Battle-area tasks (execution type 3) count their drop item; every other task counts
           // its target item.
           if( 3 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType))
           {
               countItemId = conf.battleAreaConf.dropItemId ;
           }
           else 
           {
               countItemId = conf.triggerConf.targetId ;
           }
           int eventItemId = 0 ;
           if(e instanceof BagItemChange )
           {
               eventItemId = ((BagItemChange)e).getItemid();
               
           }
           else
           {
               eventItemId = ((DepotItemChange)e).getItemid();
           }
           // On a matching item the total is recounted from bag and depot rather than using the
           // event's change. So a bag holding 3 with 1 in the depot sets the value to 4, whether
           // the event added or removed an item.
           if(eventItemId == countItemId)
           {
               final int hasNum = new Bag(this.getRoleId(), true).countItemNumber(countItemId, 0) + 
                             new Depot(this.getRoleId(), true).countItemNumber(countItemId, 0);
               setTaskValue(hasNum);
           }
       }
       else if(e instanceof LevelupEvent)
       {
           if(8 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(((LevelupEvent)e).getLevel());
           }
       }
       else if(e instanceof PetColumnChange)
       {
           // The first-pet task finishes as soon as checkFirstPet reports true. Otherwise, finish
           // type 3 recounts pets of kind 1 whose id equals giveBackPetId.
           PetColumn petColumn = new PetColumn(this.getRoleId(), 1, false);
           if(TaskUtil.isFirstPetTask(this.getTaskId()) &&
              petColumn.checkFirstPet() )
           {
               this.setTaskValue(1);
               return ;
           }
           /** 如果任务不是由该事件触发,直接返回 */
           if(3 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) )
           {
               int petNum = 0;
               for ( PetInfo petBean : petColumn.getPetsMap().values())
               {
               
                   if ( 1 != petBean.getKind() )
                   {
                       continue;
                   }
                   
                   if(conf.triggerConf.giveBackPetId != petBean.getId())
                   {
                       continue;
                   }
                   ++petNum;
               }
               this.setTaskValue(petNum);
               return ;
           }
       }
       else if(e instanceof BattleEndEvent)
       {
           BattleEndEvent event = (BattleEndEvent)e;
           BattleResult battleResult = event.getBattleResult();
           // An ordinary battle must be won, checked with the flag set to true. It is passed on
           // with taskId -1, so patrol tasks get drops at most and no progress from it.
           if(!TaskUtil.isWinBattle(this.roleId, battleResult, true))
           {
               return ;
           }
           this.battleEnd(conf, battleResult, -1);
       }
       else if(e instanceof PatrolBattleEndEvent)
       {
           /** 如果任务不是由该事件触发,直接返回 */ 
           PatrolBattleEndEvent event = (PatrolBattleEndEvent)e;
           BattleResult battleResult = event.getBattleResult();
           // A patrol battle counts only for the task named in the event, and only when won,
           // checked with the flag set to false.
           if(!( event.getTaskId() == this.getTaskId() && TaskUtil.isWinBattle(this.roleId, battleResult, false) ) )
           {
               return ;
           }
           this.battleEnd(conf, battleResult, event.getTaskId());
       }
       else if(e instanceof CompletStageEvent)
       {
           /** 如果任务不是由该事件触发,直接返回 */
           if(10 != TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               return ;
           }
           CompletStageEvent event = (CompletStageEvent)e;
           if (conf.copyConf.copyId != event.getStageid())
           {
               return;
           }
           this.setTaskValue(1);
           
       }
       else if(e instanceof DailyEvent)
       {
           if(11 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) ) 
           {
               DailyEvent event = (DailyEvent)e;
               // The daily count is taken straight from the event, not added on top of the current
               // value.
               this.setTaskValue(event.getTodaynum());
           }
       }
       else if(e instanceof SportsEvent)
       {
           // Each event adds 1 to the stored value.
           if(12 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(this.getTaskValue() + 1);
           }
       }
       else if(e instanceof UpgradeEvent)
       {
           if(14 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               UpgradeEvent event = (UpgradeEvent)e;
               // Uses the skill level of the role named in the event, recomputed as the current
               // maximum.
               this.setTaskValue(new SkillRole(event.getRoleid(), true).getMaxSkillLv());
           }
       }
       else if(e instanceof FinishedCountEvent )
       {
           try  
           {
               FinishedCountEvent event = (FinishedCountEvent)e;
               final int finishRequireType = TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType);
               // The event's type must equal the task's finish type exactly, so one event feeds
               // only tasks of that type.
               if(finishRequireType != event.getType())
               {
                   return ;
               }
               // Types 23 and 24 add the amount carried by the event, and a count of 0 or less is
               // rejected with an error. Other types add 1. Any exception is logged and swallowed.
               if(24 == finishRequireType ||
                  23 == finishRequireType)
               {
                   if(event.getOtherInfo() <= 0)
                   {
                       Module.logger.error("Pet train or faction xiulian num is Illegal, num=" + event.getOtherInfo());
                       return ;
                   }
                   this.setTaskValue(this.getTaskValue() + event.getOtherInfo());
               }
               else
               {
                   this.setTaskValue(this.getTaskValue() + 1);
               }
           }
           catch(Exception exp)
           {
               Module.logger.error("FinishedCountEvent dispatch ERROR, event=" + e);
               exp.printStackTrace();
           }
       }
       else if(e instanceof JoinFactionEvent )
       {
           if(25 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(1);
           }
       }
       else if(e instanceof GatherSuccChange )
       {
           GatherSuccChange gatherSuccChange = GatherSuccChange.class.cast(e);
           // Only a successful gather (result 1) of the configured NPC counts, and only for
           // execution type 7 with finish type 4.
           if(4 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) && 
              7 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType) && 
              gatherSuccChange.getNpcId() == conf.triggerConf.npcId && 
              gatherSuccChange.getResult() == 1)
           {
               this.setTaskValue(this.getTaskValue()+1);
           }
       }
       else if(e instanceof AnswerEvent)
       {
           if(41 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(this.getTaskValue()+1);
           }
       }
       else if(e instanceof DailyInstanceEvent)
       {
           if(18 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(this.getTaskValue()+1);
           }
       }
       else if(e instanceof FirstPetCallEvent)
       {
           if(42 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(this.getTaskValue()+1);
           }
       }
       else if(e instanceof FactionFlowerEvent)
       {
           /** 献花 */
           if(47 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(this.getTaskValue()+1);
           }
       }
       else if(e instanceof SayHelloEvent)
       {
           // The greeting id must equal targetNum, and the value is then set to targetNum itself,
           // which meets the targetNum <= value test at once. Type 49 also needs a greeting aimed
           // at another role (other role id above 0).
           if(48 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) &&
              ( (SayHelloEvent) e ).getGreetId() == conf.triggerConf.targetNum )
           {
               this.setTaskValue(conf.triggerConf.targetNum);
           }
           else if( 49 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) &&
                    ((SayHelloEvent) e).getOtherRoleId() > 0 &&
                    ((SayHelloEvent) e).getGreetId() == conf.triggerConf.targetNum)
           {
               this.setTaskValue(conf.triggerConf.targetNum);
           }
       }
       else if(e instanceof PetUnlockWinEvent)
       {
           /** 通过解锁战斗 */
           if(53 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) &&
              ( (PetUnlockWinEvent) e ).getBattleId() == conf.battleAreaConf.battleId )
           {
               this.setTaskValue(getTaskValue() + 1);
           }
       }
       else if ( e instanceof FactionWeekTaskEvent )
       {
           /** 完成了一条帮派周任务 */
           if ( 54 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) )
           {
               this.setTaskValue( getTaskValue() + 1 );
           }
       }
       else if ( e instanceof EnterMapEvent )
       {
           // The value becomes the id of the entered map, and completion requires it to equal
           // targetNum. For example, with targetNum 12, entering map 12 finishes the task, and
           // entering another map before commit sets it back to status 4.
           EnterMapEvent cast = EnterMapEvent.class.cast(e);
           if ( 57 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) )
           {
               this.setTaskValue( cast.getMapId() );
           }
       }
   }
   
   
   private void battleEnd(TaskConf conf, BattleResult battleResult, int taskId)
   {
       // Rechecks the active state, because battleEnd can be reached with a task that was changed
       // since onEvent checked it.
       if( this.isProccessing() )
       {
           if( 3 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType) ||
               6 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType) )
           {
               final int finishType = TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) ;
               TaskConf.TaskBattleAreaConf battleInfo = conf.battleAreaConf ;
               // Drops apply to finish type 2 when the battle zone matches, or for any zone when
               // the configured zone is 0 or less.
               if ( 2 == finishType && 
                    (battleInfo.battleZoneId <= 0 || battleResult.getAreaconf() == battleInfo.battleZoneId) )
               {
                   // With a monster list, each matching defeated monster gets one drop roll;
                   // without one, the whole battle gets a single roll.
                   int monsterNum = battleInfo.monsterList != null && !battleInfo.monsterList.isEmpty() ?
                                           countMonsterNum(battleResult) :
                                           1 ;
                   final Bag bag = new Bag(roleId, false);
                   final Depot depot = new Depot(roleId, false);
                   final int hasNum = bag.countItemNumber(battleInfo.dropItemId, 0) +
                                      depot.countItemNumber(battleInfo.dropItemId, 0);
                   int addNum = 0 ;
                   // Rolls stop once the drop would exceed what is still needed. For example, with
                   // targetNum 5, 3 already held, 4 monsters and drop 50, each roll succeeds when
                   // a number from 1 to 100 is at most 50, and at most 2 items are added.
                   for(int i = 0; i < monsterNum; ++i)
                   {
                       if(addNum >= conf.triggerConf.targetNum - hasNum)
                       {
                           break ;
                       }
                       if(Misc.getRandomBetween(1,100) <= battleInfo.drop )
                       {
                           ++addNum;
                       }
                   }
                   if(addNum != 0)
                   {
                       // The item is added to the bag only; the resulting BagItemChange event is
                       // what updates the value for finish type 2.
                       final int added = bag.addItem(battleInfo.dropItemId, addNum, ItemFromEnum.Task_Drop);
                       Helper.sendAddItemMsg(getRoleId(), battleInfo.dropItemId, added);
                   }
               } 
           
               // For patrol tasks, progress is counted only when the battle carries this task's
               // id. BattleEndEvent passes -1, so such battles stop here after any drops.
               if(6 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType) &&
                  taskId != conf.taskId)
               {
                   return ;
               } 
                
               // Type 4 counts battles in the configured zone, one per win.
               if( 4 == finishType && 
                   battleResult.getAreaconf() == battleInfo.battleZoneId )
               {
                   this.setTaskValue( getTaskValue() + 1);
               }
               // Type 5 adds the number of matching defeated monsters, and only when that number
               // is nonzero.
               if( 5 == finishType )
               {
                   List<FailedMonster> monsters = battleResult.getFailedmonsters();
                   if(monsters != null)
                   {
                       int num = countMonsterNum(battleResult);
                       if(num != 0)
                       {
                           this.setTaskValue( getTaskValue() + num );
                       }
                   }
               } 
           }
           else if(37 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) &&
                   4 == TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType))
           {
               this.setTaskValue(1);
           }
           else if(9 == TaskUtil.getTaskFinishRequireType(conf.triggerConf.taskTriggerType) )
           {
               
           }
       }
   }
   
   private int countMonsterNum(BattleResult result)
   {
       // An empty monster list means no monster can count, so it returns 0.
       if ( !conf.battleAreaConf.monsterList.isEmpty() )
       {
           ArrayList<Integer> needMonsters = new ArrayList<Integer>();
           for(int needMonster : this.conf.battleAreaConf.monsterList)
           {
               // Task monster type ids expand into the monster ids listed in their
               // SMonsterTypeConfig. A type with no config adds nothing. Plain ids are used as
               // they are.
               if(TaskUtil.isTaskMonster(needMonster))
               {
                   SMonsterTypeConfig monsterTypeConf = BattleConfigManager.getInstance().getMonsterTypeConfig(needMonster);
                   if(null != monsterTypeConf)
                   {
                       needMonsters.addAll(monsterTypeConf.monsterids);
                   }
               }
               else 
               {
                   needMonsters.add(needMonster);
               }
           }
           List<FailedMonster> monsters = result.getFailedmonsters();
           if(null != monsters)
           {
               int num = 0;
               for(FailedMonster fm : monsters)
               {
                   // Each defeated-monster entry whose id is in the list counts once. A list of 1
                   // and 2 matches three defeated entries with ids 1, 1 and 3 as 2.
                   if ( needMonsters.contains(fm.getMonsterid()) )
                   {
                       ++num;
                   }
               }
               return num ;
           }
       }
       return 0 ;
   }

   /**
    * 任务放弃逻辑
    * @return
    */
   public boolean abandon()
   {
        final int taskId = this.getTaskId();
        // Unlike getConf, abandon does not load a missing configuration; it fails instead.
        if ( null == this.conf )
        {
            Module.logger.error("放弃任务失败，任务id="+taskId+"配置为空, roleId="+this.getRoleId()) ;
            return false ;
        }
        
        /** 如果任务是变身任务，去掉变形状态*/
        if( 0 != this.conf.triggerConf.transformId )
        {
            // Errors while clearing the transformation are printed and do not stop the abandon.
            try 
            {
                TaskUtil.clearTransform( roleId, 
                                         this.conf.taskId, 
                                         true);
            } catch ( Exception exp )
            {
                exp.printStackTrace();
            }
        }
        
        /** 去掉坐骑变身信息**/
        TaskUtil.clearZuoqiTransform(roleId, taskId, true);
        
        /** 去掉任务道具 */
        final int exeType = TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) ;
        final int requireType = TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType) ;
        // Tasks that handed out an item take targetNum of it back. If that removal fails, it is
        // only logged and the abandon still goes ahead.
        if( this.needGiveItem(exeType, requireType) && 
                1 != BagUtil.removeItem(this.roleId, 
                        this.conf.triggerConf.targetId,
                        this.conf.triggerConf.targetNum, 
                        ItemFromEnum.Give_Up_Task) )
        {
            Module.logger.warn("WARNING: abandon task remove item failed, taskId=" + taskId + ", roleId=" + this.getRoleId());
        }
            
        /** 如果放弃的是动态触发的线，移除npc的处理 */
        if ( TaskUtil.isDynamicNpcTask(taskId) )
        {
            final long dstNpcKey = this.getDstNpcKey();
            // Runs after commit. The destination NPC is kept when it is owned by a team (owner
            // type 2), that team still exists and the task is a team task; otherwise it is
            // removed.
            Procedure.pexecuteWhileCommit(new Procedure(){

                @Override
                protected boolean process() throws Exception
                {
                    Npc dstNpc = SceneNpcManager.selectNpcByKey(dstNpcKey);
                    if ( null != dstNpc && 2 == dstNpc.getOwnerType() )
                    {
                        long teamId = dstNpc.getOwnerParams().teamid;
                        Team team = TeamManager.selectTeamByTeamID(teamId);
                        if ( null != team && TaskUtil.isTeamTask(taskId) )
                        {
                            return true ;
                        }
                    }
                    SceneNpcManager.premoveNpcWhileCommit(dstNpcKey);
                    return true ;
                }
                
            });
        }
        // Sends the role its refreshed list of acceptable tasks.
        Module.getInstance().sendAllCanAcceptTask(this.roleId);
        
        if(TaskUtil.isFactionTask(taskId))
        {
            // A faction task returns the result of the faction abandon here. So the timer removal,
            // the type 51 transformation removal and the abandon log below do not run for it.
            return new PAbandonFactionWeekTask(roleId, taskId).call();
        }
        /** 取消任务的时候去掉相应的定时器 */
        try 
        {
            // Cancels the deadline timer stored under the task's timer key. Errors are printed and
            // ignored.
            TaskUtil.tryRemoveTaskTimer(this.roleId, this);
        } 
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
        
        //取消变身
        try
        {
	        if ( exeType == 2 &&
	             requireType == 51 )
	        {
	        	// Item-carrying tasks of finish type 51 also drop the task transformation.
	        	CommonUtil.executeProcedure(new PRemoveTaskTransform(roleId));
	        }
        }
        catch ( Exception exp )
        {
            exp.printStackTrace();
        }
        
        // The abandon is logged only when the transaction commits, and the method then reports
        // success.
        LogDataType.CUSTOMIZE_TASK_ABANDON.logWhileCommit(roleId, taskId, TaskUtil.getTaskType(taskId));
        return true ;
    }
   
   /**
    * 构造传输信息
    * @return
    */
   protected TaskInfo toProtocolData()
   {
       // Builds the client view of the task. Destination data is taken, in order, from the stored
       // destination NPC, then from an NPC computed from config and value, then from the config
       // position string, then, for finish type 28 only, from the stored map.
       TaskInfo taskData = new TaskInfo();
       taskData.taskid = this.getTaskId();
       taskData.taskvalue = this.getTaskValue() ;
       taskData.tasktype = TaskUtil.getTaskType(this.getTaskId());
       taskData.taskstatus = this.getTaskStatus();
       // 目标物品ID
       taskData.dstitemid = this.getDstItemId();
       // 放置目标物品数目
       taskData.targetcount = this.getDstItemNum();
       
       taskData.questionid = this.taskBean.getQuestionid();
       Position destPos = null;
       int destMapId = this.conf.triggerConf.mapId;
       int destNpcId = this.taskBean.getDstnpcid();
       long destNpcKey = 0L ;
       if(destNpcId > 0)
       {
           destMapId = this.taskBean.getDstmapid();
           destNpcKey = this.taskBean.getDstnpckey();
           destPos = new Position(this.taskBean.getDstx(), this.taskBean.getDsty(), this.taskBean.getDstz());
       }
       else
       {
           destNpcId = TaskUtil.getDstNpcId(this.getRoleId(), this.conf, this.taskBean.getTaskvalue());
           if ( destNpcId > 0 )
           {
               TaskUtil.TaskNpcInfo dstNpc = TaskUtil.getDstNpcInfo(this.getTaskId(), destNpcId);
               destMapId = dstNpc.mapId;
               destNpcKey = dstNpc.npcKey;
               destPos = dstNpc.pos;
           }
           else 
           {
               if ( null != this.conf.triggerConf.destPosStr )
               {
                   // The position string is split on commas into three floats. For example,
                   // "10.5,0,20" gives Position(10.5, 0, 20), and fewer than three parts would
                   // throw.
                   String[] posStrs = this.conf.triggerConf.destPosStr.split(",");
                   destPos = new Position(Float.valueOf(posStrs[0]), 
                                          Float.valueOf(posStrs[1]), 
                                          Float.valueOf(posStrs[2]));
               }
               else if ( 28 == 
                     TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType))
               {
                   /** 点人擒拿任务使用任务数据中记录的地图ID */
                   destMapId = this.taskBean.getDstmapid();
                   // A finish type 28 task without a stored map id is only logged, and the map id
                   // is sent as it is.
                   if ( destMapId <= 0 )
                   {
                       Module.logger.error("ScenarioTask.toProtocolData ERROR! DrawSomeone task mapId is ILLEGAL! taskId="+this.getTaskId()+", drawconfid="+this.taskBean.getTaskvalue()) ;
                   }
               }
           }
       }
       
       taskData.dstmapid = destMapId ;
       taskData.dstnpcid = destNpcId ;
       taskData.dstnpckey = destNpcKey ;
       // When no position was found, the coordinate fields stay at their defaults.
       if(null != destPos)
       {
           taskData.dstx = destPos.toProtocolPos().x ;
           taskData.dsty = destPos.toProtocolPos().y ;
           taskData.dstz = destPos.toProtocolPos().z ;
       }
       return taskData ;
   }
   
   /**
    * 其它特殊任务的检查
    * @return
    */
   private boolean checkOtherSpecailTask()
   {
       // Completion check for finish type 9. It always returns false, so type 9 tasks never reach
       // status 3 through _setTaskvalue.
       return false ;
   }
   
   /**
    * 获取剧情任务当前点数
    * @return
    */
   public int getTaskValue()
   {
       // Money (type 1) and level (type 8) are always read live, so progress for them follows the
       // role even without events. Every other type reads the stored value.
       switch(TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType))
       {
           case 1:
               final Bag bag = new Bag(roleId, true);
               long curMoney = bag.getMoney();
               return curMoney > Integer.MAX_VALUE ? Integer.MAX_VALUE : Conv.toInt(curMoney);    
           case 8:
               return Properties.selectLevel(roleId);
           case 9:
               return this.getSpecailTaskValue();
           default:
               return this.taskBean.getTaskvalue();
       }
   }
   
   
   /**
    * 获取任务的特殊点数
    * @return
    */
   private int getSpecailTaskValue()
   {
       return this.taskBean.getTaskvalue() ;
   }
   
   
   /**
    * 检查是否已完成任务，该任务是否该提交
    * true 任务完成 
    * false 任务未完成
    */
  boolean isTaskFinished()
  {
       // Decides completion from the finish type using conf; an unknown type is never finished.
       // The result drives the 3/4 status in initAcceptInfo and _setTaskvalue.
       switch(TaskUtil.getTaskFinishRequireType(this.conf.triggerConf.taskTriggerType))
       {
           case 0:
               // Type 0 finishes at once, except for the first-pet task, which needs a positive
               // value, and execution type 4, which never finishes here.
               if(TaskUtil.isFirstPetTask(this.getTaskId()))
               {
                   return getTaskValue() > 0 ;
               }
               if( 4 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType) )
               {
                   return false;
               }
               return true ;
           case 1:
                Module.logger.info("任务"+this.getTaskId()+"金钱为"+this.getTaskValue());
               return this.conf.triggerConf.giveBackMoney <= this.getTaskValue() ;
           case 2:
           case 32:
           case 33:
               // An item-carrying task (execution type 2) counts as finished as soon as it is
               // accepted; other tasks need targetNum items.
               if(2 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType))
               {
                   return true ;
               }
               return conf.triggerConf.targetNum <= getTaskValue() ;
           case 3:
               return this.getTaskValue() > 0;
           case 4:
               // Patrol (execution type 6) and gather (execution type 7) tasks compare against
               // patrolCount, and all others against battleTimes. For example, patrolCount 3 with
               // a value of 3 is finished.
               if(6 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType))
               {
                   return this.conf.battleAreaConf.patrolCount <= this.getTaskValue();
               }
               if(7 == TaskUtil.getTaskExeType(this.conf.triggerConf.taskTriggerType))
               {
                   return this.conf.battleAreaConf.patrolCount <= this.getTaskValue();
               }
               return this.conf.battleAreaConf.battleTimes <= this.getTaskValue();
           case 5:
               return this.conf.battleAreaConf.monsterNum <= this.getTaskValue();
           case 6:
               return true ;
           case 7:
               return false;
           case 8:
               return this.conf.limitConf.minLevel <= this.getTaskValue();
           case 9:
               return checkOtherSpecailTask();
           case 10:
               // A copy the role has already completed once counts as finished regardless of the
               // value.
               if(InstanceZonesRole.getInstanceZoneRole(roleId, true).hasCompleteOnce(this.conf.copyConf.copyId))
               {
                   return true;
               }
               return this.getTaskValue() > 0;
           case 11:
           case 12:
           case 13:
           case 14:
           case 18:
           case 19:
           case 20:
           case 21:
           case 22:
           case 23:
           case 24:
           case 26:
           case 27:
           case 29:
           case 34:
           case 36:
           case 41:
           case 47:
           case 48:
           case 49:
           case 54:
               return conf.triggerConf.targetNum <= getTaskValue() ;
           case 16:
               return true ;
           case 25:
           case 40:
           case 42:
           case 53:
               return this.getTaskValue() > 0;
           case 35:
               return true ;
           case 57:
               // Requires an exact match, not a threshold, because the value holds a map id.
               return conf.triggerConf.targetNum == getTaskValue();
           default:
               return false ;
       }
  }
    
    
    /**
     * 弹出完成结果
     */
    private void showMissionResult( boolean isCapital )
    {
        // Tasks with a note queue it for display, passing the capital flag. Tasks without a note
        // run the config's follow-up step for the role instead.
        final boolean hasNote = this.conf.hasNote();
        if(!hasNote)
        {
            this.conf.afterGoto(this.roleId);
        }
        else
        {
            this.conf.addShowing(this.roleId, isCapital);
        }
    }

    /**
     * 获取任务数据
     * @return
     */
    public xbean.Task getTaskBean()
    {
        return taskBean ;
    }
    /**
     * 获取目标物品ID
     * @return
     */
    public int getDstItemId()
    {
        // Stored values above 0 win, and 0 falls back to the config, so afterCommit's clearing
        // restores the configured target.
        return this.taskBean.getTargetid() > 0 ? this.taskBean.getTargetid() : this.conf.triggerConf.targetId;
    }
    /**
     * 获取目标物品数量
     * @return
     */
    public int getDstItemNum()
    {
        return this.taskBean.getTargetcount() > 0 ? this.taskBean.getTargetcount() : this.conf.triggerConf.targetNum ;
    }
    /**
     * 获取目标NPCID
     * @return 目标dstNpcId
     */
    public int getDstNpcId()
    {
        // A stored NPC id above 0 wins; otherwise the id is computed from config and the current
        // value.
        if ( this.taskBean.getDstnpcid() > 0 )
        {
            return this.taskBean.getDstnpcid();
        }
        else
        {
            return TaskUtil.getDstNpcId(this.getRoleId(), this.conf, getTaskValue());
        }
    }
    
    public long getDstNpcKey()
    {
        // Returns the stored key when positive. Otherwise it looks up the computed NPC in the
        // scene, returning 0 when no NPC id results or the NPC is not in the scene.
        if ( this.taskBean.getDstnpckey() > 0 )
        {
            return this.taskBean.getDstnpckey() ;
        }
        final int  dstNpcId = TaskUtil.getDstNpcId(this.getRoleId(), this.conf, getTaskValue());
        if ( dstNpcId <= 0 )
        {
            return 0 ;
        }
        Npc dstNpc = SceneNpcManager.getInstance().getNpcById(dstNpcId);
        if ( null == dstNpc )
        {
            return 0 ;
        }
        return dstNpc.getNpcKey();
    }
    
    
    /**
     * 根据配置转换坐骑
     */
    private void transformZuoqi()
    {
        if(null == this.conf)
        {
            return ;
        }
        // Mount transformation happens only when a line is accepted at its first step, and only
        // for roles that pass the line's school check.
        if(!TaskUtil.isFirstStepInLine(TaskUtil.getTaskStep(this.getTaskId())))
        {
            return ;
        }
        if(!PAcceptScenarioTask.schoolCheck(Properties.selectSchool(this.roleId), this.conf) )
        {
            return;
        }
        // The transformation id comes from the line's SAllTaskLine entry; a line without one is
        // skipped.
        SAllTaskLine allTaskLine = ConfigManager.getInstance().getConf(SAllTaskLine.class).get(TaskUtil.getTaskLineId(this.getTaskId()));
        if(null == allTaskLine)
        {
            return ;
        }
       
        Procedure p = new PTransformZuoqiProc(allTaskLine.transformID, roleId, TaskUtil.getTaskLineId(this.conf.taskId));
        CommonUtil.executeProcedure(p);
    }
    
    public SRepNpcMapInfo getTaskNpcInfo()
    {
        SRepNpcMapInfo info = new SRepNpcMapInfo();
        info.mapid = this.taskBean.getDstmapid();
        // Stored coordinates are integers scaled by 1000, so a stored x of 12500 becomes 12.5.
        info.npcpos.posx = this.taskBean.getDstx() /(float) 1000 ;
        info.npcpos.posy = this.taskBean.getDsty() /(float) 1000 ;
        info.npcpos.posz = this.taskBean.getDstz() /(float) 1000 ;
        return info;
    }
}
