/*
 * Static helpers for the task module. They classify a configured task by the type code in its
 * TaskConf, unpack task ids and trigger types by decimal position, and pick the next task after an
 * answer-style commit. They also resolve destination NPCs, judge whether a role won a battle, and
 * manage a role's temporary shape change. Most classifiers look the config up through TaskManager
 * and return false or -1 when none exists. The shape helpers share the Transfromroles table:
 * transform writes a record and schedules a timer that calls clearTransform, which cancels that
 * timer and deletes the record, while getTransformId trusts the record only until its valid date.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.battle.BattleField;
import ares.logic.faction.SCampConfig;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.role.RoleConfig;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.team.Team;
import ares.logic.util.CommonUtil;
import ares.logic.zuoqi.PClearTransformZuoqiProc;
import ares.maplogic.task.GChangeShape;

import gnet.link.Onlines;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.BattleResult;
import xbean.CommitedScenarioTask;
import xbean.Fighter;
import xbean.Pod;
import xbean.TimerFuture;
import xbean.TransfromInfo;

import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Commitedscenariotask;
import xtable.Properties;
import xtable.Timerfutures;
import xtable.Transfromroles;

/**
 * Holds only static methods, so every caller uses the class name directly.
 */
public final class TaskUtil
{
    private TaskUtil()
    {
        // Throwing here means no instance can be made even if the private constructor is reached
        // by reflection.
        throw new AssertionError();
    }

    /**
     * 获取已配置的任务类型 <br>
     * 如果任务没有配置，则返回-1<br>
     * 注意：虽然此时方法放在TaskUtil，但是可以获取一切配置的Task
     * 
     * @param taskId
     * @return
     */
    public static int getTaskType(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            // -1 matches none of the type codes tested below, so every isXxxTask check returns
            // false for an unconfigured id.
            return -1;
        }
        return taskConf.taskType;
    }

    /**
     * 单线任务与支线任务
     * 
     * @param taskId
     * @return
     */
    public static boolean isScenarioTask(int taskId)
    {
        // A type 12 task counts as a scenario task because isBranchTask includes it, while a
        // school task of type 3 does not.
        return isMajorScenarioTask(taskId) || isBranchTask(taskId);
    }

    public static boolean isMajorScenarioTask(int taskId)
    {
        if (1 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isBranchTask(int taskId)
    {
        // True for type codes 2, 4, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16 and 17, but not 3. Each
        // predicate calls getTaskType again, so one call may look up the same config up to
        // thirteen times.
        return isBranchScenarioTask(taskId) || isInstanceZoneTask(taskId)
                || isTreasureMapTask(taskId) || isCatchGhostTask(taskId)
                || isSchoolCheckPointsTask(taskId) || isTaskChainTask(taskId)
                || isFactionTask(taskId) || isFactionStealTask(taskId)
                || isFiveGhostTaks(taskId) || isYaBiaoTask(taskId)
                || isFactionRobberTask(taskId) || isWuxingPractiseTask(taskId)
                || isRewardOrderTask(taskId);
    }

    public static boolean isBranchScenarioTask(int taskId)
    {
        if (2 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isInstanceZoneTask(int taskId)
    {
        if (4 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isTreasureMapTask(int taskId)
    {
        if (6 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isCatchGhostTask(int taskId)
    {
        if (5 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isSchoolCheckPointsTask(int taskId)
    {
        if (7 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    public static boolean isFiveGhostTaks(int taskId)
    {
        return 13 == getTaskType(taskId);
    }

    public static boolean isFactionTask(int taskId)
    {
        return 14 == getTaskType(taskId);
    }

    public static boolean isFactionStealTask(int taskId)
    {
        return 11 == getTaskType(taskId);
    }

    /**
     * Only the school task type counts as special.
     */
    public static boolean isSpecialTask(int taskId)
    {
        return isSchoolTask(taskId);
    }

    public static boolean isSchoolTask(int taskId)
    {
        if (3 == getTaskType(taskId))
        {
            // Type 3 is reported as a school task even when the id falls outside 800000..899999.
            // The range check only logs a warning and never changes the result.
            if (taskId < 800000 || taskId > 899999)
            {
                Module.logger
                        .info("Warning: TaskId is OVERFLOW, SchoolTask: "
                                + taskId);
            }
            return true;
        }
        return false;
    }

    public static boolean isTaskChainTask(int taskId)
    {
        if (8 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    /**
     * 五行试炼任务
     * 
     * @param taskId
     * @return
     */
    public static boolean isWuxingPractiseTask(int taskId)
    {
        return 16 == getTaskType(taskId);
    }

    /**
     * True for the faction task (14) and faction steal task (11) codes.
     */
    public static boolean onlyOneOnSameTime(int taskId)
    {
        return isFactionTask(taskId) || isFactionStealTask(taskId);
    }

    /**
     * 判断是否是动态NPC所接的任务
     * 
     * @param taskId
     * @return
     */
    public static boolean isDynamicNpcTask(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            return false;
        }
        // The decision rests on the NPC id in the task's trigger config, using the id range in
        // isTaskDynamicNpc.
        return isTaskDynamicNpc(taskConf.triggerConf.npcId);
    }

    /**
     * Resolves the NPC a task points to. A non-positive configured id yields 0, and the
     * SCHOOL_MASTER_ID placeholder becomes the master of the role's school. The CAMP_MASTER_ID
     * placeholder becomes the leader of the role's camp, and any other id is returned unchanged.
     */
    public static int getDstNpcId(long roleId, TaskConf taskConf, int drawConfigId)
    {
        int confNpcId = taskConf.triggerConf.npcId;
        if (confNpcId <= 0)
        {
            return 0;
        }

        // 基于玩家职业，职业师傅支线可以对应不同的师傅NPC
        PropRole prop = PropRole.getPropRole(roleId, true);
        // The placeholder ids come from enum config, so one task config can serve every school.
        // For example, if the trigger's npcId equals SCHOOL_MASTER_ID, a role of school S gets the
        // masterid from S's RoleConfig.
        int masterNpc = EnumerManager
                .getIntegerValue(EnumerManager.EnumType.SCHOOL_MASTER_ID.name());
        if (confNpcId == masterNpc)
        {
            RoleConfig roleConf = RoleConfigManager
                    .getRoleConfigBySchoolID(prop.getSchool());
            return roleConf.masterid;
        }
      
        int campMasterNpc = EnumerManager
                .getIntegerValue(EnumerManager.EnumType.CAMP_MASTER_ID.name());
        if (confNpcId == campMasterNpc)
        {
                // The camp config table is keyed by the role's camp value, and its leader replaces
                // the placeholder.
                SCampConfig campConfig = ConfigManager.getInstance().getConf(SCampConfig.class).get(prop.getCamp());
                return campConfig.getLeader();
        }

        return confNpcId;
    }

    public static boolean isTaskDynamicNpc(int npcId)
    {
        // Ids 1 to 999 are dynamic NPCs; 0, negatives and 1000 or more are not.
        return npcId > 0 && npcId < 1000;
    }

    /**
     * True for scenario tasks (type 1 and all branch types) and school tasks (type 3).
     */
    public static boolean notCheckAcceptList(int taskId)
    {
        return isScenarioTask(taskId) || isSpecialTask(taskId);
    }

    /**
     * taskCondition is a bit set read by this and the next three checks. Bit 4 marks a team task,
     * 2 repeat acceptance, 1 abandoning and 8 the acceptable list. For example, a condition of 5
     * (4|1) is a team task that can be abandoned but not accepted again.
     */
    public static boolean isTeamTask(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            return false;
        }
        return (taskConf.taskCondition & 4) != 0;
    }

    /**
     * 是否运镖任务
     * 
     * @param taskId
     * @return
     */
    public static boolean isYaBiaoTask(int taskId)
    {
        if (12 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }

    /**
     * 帮派劫镖
     * 
     * @param taskId
     * @return
     */
    public static boolean isFactionRobberTask(int taskId)
    {
        if (15 == getTaskType(taskId))
        {
            return true;
        }
        return false;
    }
    
    public static boolean isRewardOrderTask(int taskId)
    {
    	if(17 == getTaskType(taskId))
    	{
    		return true;
    	}
    	return false;
    }

    /**
     * Unlike the checks above, this takes a type code, not a task id. Codes 5 and 7 count as team
     * types, the same codes isCatchGhostTask and isSchoolCheckPointsTask test.
     */
    public static boolean isTeamTaskType(int taskType)
    {
        return 5 == taskType
                || 7 == taskType;
    }

    public static boolean canRepeatAcceptTask(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            return false;
        }
        return (taskConf.taskCondition & 2) != 0;
    }

    public static boolean canAbandonTask(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            return false;
        }
        return (taskConf.taskCondition & 1) != 0;
    }

    public static boolean can2AcceptableList(int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf)
        {
            return false;
        }
        return (taskConf.taskCondition & 8) != 0;
    }

    /**
     * Steps within a line run from 1 to 99, the two decimal digits getTaskId reserves for them.
     */
    public static int getFirstStep()
    {
        return 1;
    }

    public static boolean isFirstStepInLine(int step)
    {
        return step == getFirstStep();
    }

    public static boolean isLastStepInLine(int step)
    {
        return step == getLastStep();
    }

    public static int getLastStep()
    {
        return 99;
    }

    public static int getTaskId(int lineId, int step)
    {
        return lineId * 100 + step;
    }

    public static int getTaskLineId(int taskId)
    {
        return taskId / 100;
    }

    public static int getTaskStep(int taskId)
    {
        return taskId % 100;
    }

    /**
     * Trigger types are packed the same way: the hundreds and above give the execution type, the
     * last two digits the finish requirement. For example, 207 gives execution type 2 and finish
     * type 7.
     */
    public static int getTaskExeType(int taskType)
    {
        return taskType / 100;
    }

    public static int getTaskFinishRequireType(int taskType)
    {
        return taskType % 100;
    }

    /**
     * Only the finish digits are tested, so trigger types 107 and 307 both count as answer
     * question tasks.
     */
    public static boolean isAnswerQuestion(int taskType)
    {
        return 7 == getTaskFinishRequireType(taskType);
    }
    
    
    /**
     * Finish type 38, whatever the execution part.
     */
    public static boolean isKaoYuTask(int taskType)
    {
        return 38 == getTaskFinishRequireType(taskType);
    }

    /**
     * Compares only the finish-requirement part of the config's trigger type; the execution part
     * is ignored.
     */
    public static boolean checkTaskType(TaskConf conf, int taskType)
    {
        return taskType == getTaskFinishRequireType(conf.triggerConf.taskTriggerType);
    }

    public static boolean isAreaTriggerTask(int taskType)
    {
        return 6 == getTaskFinishRequireType(taskType);
    }

    public static boolean isFactionMirrorPkTask(int taskType)
    {
        return 46 == getTaskFinishRequireType(taskType);
    }

    /**
     * Returns the config of the task the chosen answer leads to. It returns null when the commit
     * is not KAOYU, the answer gives no positive task id, or that id has no config; the last two
     * cases log an error.
     */
    public static TaskConf getKaoyuNextConf(int curTaskId, ICommitParam param)
    {
        // 非法参数判断
        if (ECommitType.KAOYU != param.getType())
        {
            return null;
        }

        // This cast holds only because of the commit type check above.
        KaoyuCommitParam answerParam = (KaoyuCommitParam) param;

        int nextTaskId = answerParam.getNextTaskByAnswerId();
        if (nextTaskId <= 0)
        {
            Module.logger.error("Kaoyu task nextTaskId ILLEGAL, curTaskId="
                    + curTaskId + ", nextTaskId=" + nextTaskId);
            return null;
        }

        TaskConf nextTaskConf = TaskManager.getInstance().getTaskConfig(
                nextTaskId);
        if (null == nextTaskConf)
        {
            Module.logger.error("Kaoyu task nexttask config NULL, curTaskId="
                    + curTaskId + ", nextTaskId" + nextTaskId);
            return null;
        }

        return nextTaskConf;
    }


    /**
     * Here the answer id is itself the next task id. It must be positive and listed in the current
     * task's SQuestionTask nexttasks, so only the successors configured for this task are
     * accepted.
     */
    public static TaskConf getAnswerQuestionNextConf(int curTaskId, ICommitParam param)
    {
        // 非法参数判断
        if (ECommitType.ANSWER != param.getType())
        {
            return null;
        }

        SQuestionTask questConf = ConfigManager.getInstance().getConf(SQuestionTask.class).get(curTaskId);
        if (null == questConf)
        {
            // A current task without question config returns null without logging, unlike the
            // checks below.
            return null;
        }

        AnswerCommitParam answerParam = (AnswerCommitParam) param;

        int nextTaskId = answerParam.getAnswerid();
        if (nextTaskId <= 0 || !questConf.nexttasks.contains(nextTaskId))
        {
            Module.logger
                    .error("AnswerQuestion task nextTaskId ILLEGAL, curTaskId="
                            + curTaskId + ", nextTaskId=" + nextTaskId);
            return null;
        }

        TaskConf nextTaskConf = TaskManager.getInstance().getTaskConfig(
                nextTaskId);
        if (null == nextTaskConf)
        {
            Module.logger
                    .error("AnswerQuestion task nexttask config NULL, curTaskId="
                            + curTaskId + ", nextTaskId" + nextTaskId);
            return null;
        }

        return nextTaskConf;
    }

    /**
     * 客户端自判定完成的任务玩法
     * 
     * @param taskType
     * @return
     */
    public static boolean isClientDecide(int taskType)
    {
        // Only the finish digits matter: trigger types 115 and 215 both have finish type 15 and
        // count as decided by the client.
        int finishType = getTaskFinishRequireType(taskType);
        return 15 == finishType
                || 28 == finishType
                || 30 == finishType
                || 35 == finishType
                || 39 == finishType
                || 45 == finishType
                || 50 == finishType
                || 51 == finishType
                || 52 == finishType
                || 55 == finishType
                || 56 == finishType;
    }

    public static enum ANIMATIONTYPE
    {
        UNKNOWN, ANIMATION, EFFECT,
    }

    /**
     * Ids 1 to 39999 are animations and 50000 to 59999 effects. Zero, negatives, 40000 to 49999
     * and 60000 or more give UNKNOWN.
     */
    public static ANIMATIONTYPE getAnimationType(int animationId)
    {
        if (animationId >= 1 && animationId < 40000)
        {
            return ANIMATIONTYPE.ANIMATION;
        }
        else if (animationId >= 50000 && animationId < 60000)
        {
            return ANIMATIONTYPE.EFFECT;
        }
        else
        {
            return ANIMATIONTYPE.UNKNOWN;
        }
    }

    public static enum OtherTaskParamType
    {
        PET_FIGHT, // 免战宝盒，参数：宠物ID
        EQUIPITEM, // 有装备，参数：0死灵装备 1仙器装备
        FIGHTPET, // 有参战宠物
        ITEMINBAG, // 有包裹物品，参数：物品ID，数量
        COMPLETEDTASK, // 完成了N个任务
        XUEWEILEVEL, // 有穴位满级，参数：个数
        COMPLETEDSCHOOLTASK, // 完成N个职业任务
        DISTRIBUTE_ADVERTISE_FRIEND, // 分享给好友
        DISTRIBUTE_JIANGHUIZHAOJI, // 分享江湖招集令
        PLAY_PINTU_MINIGAME, // 打破轮回之桥
        GET_A_MASTER, // 拜师傅
        UNDEAD_RAID, // 不死草
        PLAY_MINIGAME, // 小游戏
        REWARD_LIFESKILL, // 生活技能
        EQUIP_ADDSTAR, // 装备升星达到N星
        REWARD_PRODUCESKILL, // 生产技能
        GEM_ADD, // 镶嵌成功
        OPEN_RENDU, // 开疆扩土
        EXCHANGE_WUJUEEQUIP, // 铸魂上城
        ACCOUNT_SAFE, // 账号是否安全
        MINGSHENG, // 武魂提升
        ZHENFA, // 阵法
        MASS_ITEM, // 获得一定数量的某道具
        EQUIP_QIANGHUA, // 装备强化达到N级
        PET_XUEMAI, // 宠物血脉达到N级
        CAMP, // 修改阵营
        ENTER_PETLUCK,// 拜访仙娃娃
        FACTION_CHANGLONG,//帮派唱龙
    }

    /**
     * Maps a config number to the enum. The numbers follow declaration order except 14 and 15,
     * which give REWARD_PRODUCESKILL and EQUIP_ADDSTAR, the reverse of their enum order. So
     * ordinal() cannot replace this switch.
     */
    public static OtherTaskParamType getOtherTaskParamType(int typeId)
    {
        switch (typeId)
        {
            case 0:
                return OtherTaskParamType.PET_FIGHT;
            case 1:
                return OtherTaskParamType.EQUIPITEM;
            case 2:
                return OtherTaskParamType.FIGHTPET;
            case 3:
                return OtherTaskParamType.ITEMINBAG;
            case 4:
                return OtherTaskParamType.COMPLETEDTASK;
            case 5:
                return OtherTaskParamType.XUEWEILEVEL;
            case 6:
                return OtherTaskParamType.COMPLETEDSCHOOLTASK;
            case 7:
                return OtherTaskParamType.DISTRIBUTE_ADVERTISE_FRIEND;
            case 8:
                return OtherTaskParamType.DISTRIBUTE_JIANGHUIZHAOJI;
            case 9:
                return OtherTaskParamType.PLAY_PINTU_MINIGAME;
            case 10:
                return OtherTaskParamType.GET_A_MASTER;
            case 11:
                return OtherTaskParamType.UNDEAD_RAID;
            case 12:
                return OtherTaskParamType.PLAY_MINIGAME;
            case 13:
                return OtherTaskParamType.REWARD_LIFESKILL;
            case 14:
                return OtherTaskParamType.REWARD_PRODUCESKILL;
            case 15:
                return OtherTaskParamType.EQUIP_ADDSTAR;
            case 16:
                return OtherTaskParamType.GEM_ADD;
            case 17:
                return OtherTaskParamType.OPEN_RENDU;
            case 18:
                return OtherTaskParamType.EXCHANGE_WUJUEEQUIP;
            case 19:
                return OtherTaskParamType.ACCOUNT_SAFE;
            case 20:
                return OtherTaskParamType.MINGSHENG;
            case 21:
                return OtherTaskParamType.ZHENFA;
            case 22:
                return OtherTaskParamType.MASS_ITEM;
            case 23:
                return OtherTaskParamType.EQUIP_QIANGHUA;
            case 24:
                return OtherTaskParamType.PET_XUEMAI;
            case 25:
                return OtherTaskParamType.CAMP;
            case 26:
            	return OtherTaskParamType.ENTER_PETLUCK;
            case 27:
            	return OtherTaskParamType.FACTION_CHANGLONG;
            default:
                // Any number outside 0 to 27 throws rather than returning null, so callers must
                // pass only configured values.
                throw new IllegalArgumentException("不存在的特殊任务类型");
        }
    }

    /**
     * 判断角色是否为胜利方
     * 
     * @param battleResult
     * @param isJudgeDeath
     *            判断死亡结果
     * @return
     */
    public static boolean isWinBattle(long roleId, BattleResult battleResult,
            boolean isJudgeDeath)
    {
        for (Fighter fighterBean : battleResult.getFighters().values())
        {
            int battleIndex = fighterBean.getBattleindex();
            Integer roundResult = battleResult.getRoundresult().get(
                    battleIndex);

            if (1 == fighterBean.getFightertype()
                    && fighterBean.getUniqueid() == roleId)
            {
                if (isJudgeDeath)
                {
                    // With isJudgeDeath, the round flags masked by 0x50 alone decide and the
                    // overall battle result is ignored. For example, a round result of 0x10 fails
                    // here, yet passes the other branch when the battle was won.
                    return roundResult != null
                            && (roundResult & 0x50) == 0;
                }
                // Without isJudgeDeath, the 0x40 flag must be clear and the whole battle must end
                // as BATTLE_WIN.
                return roundResult != null
                        && (roundResult & 0x40) == 0
                        && battleResult.getBattleresult() == BattleField.BATTLE_WIN;

            }
        }
        return false;
    }

    public static boolean isTaskMonster(int monsterId)
    {
        // Monster ids of 100000 and above count as task monsters.
        return monsterId > 99999;
    }

    /**
     * 获取玩家当前完成的职业任务的总次数
     * 
     * @param roleId
     * @return
     */
    public static int getSchoolTaskCompleteTimes(long roleId)
    {
        SchoolTask schoolTask = new ScenarioTaskColumn(roleId, true)
                .getSchoolTask();
        if (null == schoolTask)
        {
            // A role with no school task record counts as zero completions.
            return 0;
        }

        return schoolTask.getSumNum();
    }

    // 首个宠物获得教学任务的Id可配置
    public static boolean isFirstPetTask(int taskId)
    {
        // A missing or non-positive config value is logged but still compared, so no positive task
        // id matches it.
        int confTaskId = EnumerManager
                .getIntegerValue(EnumerManager.EnumType.FIRSTPET_TASK.name());
        if (confTaskId <= 0)
        {
            Module.logger.error("First Pet taskid is NO config");
        }

        return confTaskId == taskId;
    }
    
    /**
     * Hides a task from its NPC when it has no config, its finish type is in the lists below, or
     * FactionMoneyStealManager rejects it; otherwise it is shown.
     */
    public static boolean needShowOnNpc(long roleId, int taskId)
    {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if(null == taskConf)
        {
            return false;
        }
        
        int execType = TaskUtil.getTaskExeType(taskConf.triggerConf.taskTriggerType);
        int finishType = TaskUtil.getTaskFinishRequireType(taskConf.triggerConf.taskTriggerType);
        
        switch (finishType)
        {
            // 列表里的完成类型不在NPC上显示
            case 2:
            case 16:
                // Finish types 2 and 16 are hidden only with execution type 2 or 7. For example,
                // trigger type 702 is hidden, while 102 goes on to the faction steal check.
                if(2 == execType || 7 == execType)
                {
                    return false;
                }
                break;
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
            case 25:
            case 26:
            case 27:
            case 32:
            case 33:
            case 36:
            case 53:
            case 54:
                return false;
            default:
                break;
        }
        
        if(!FactionMoneyStealManager.needShowOnNpc(roleId, taskId))
        {
            return false;
        }
        
        return true;
    }

    /**
     * Ends a task's shape change by cancelling its expiry timer and deleting the role's record.
     * This happens only when the record belongs to taskId, and with notifyClient set the scene is
     * told the shape from AnonyRole.
     */
    public static void clearTransform(final long roleId, final long taskId, final boolean notifyClient)
    {
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                TransfromInfo ti = Transfromroles.get(roleId);
                // A record owned by another task is kept, so a cleanup for an older task cannot
                // undo a newer transform; the procedure then returns false.
                if (null != ti && ti.getQuestid()==taskId)
                {
                    ScheduledFuture<?> future = ti.getTransfromfuture();
                    if (null != future && !future.isCancelled())
                    {
                        future.cancel(true);
                        ti.setTransfromfuture(null);
                    }
                    Transfromroles.delete(roleId);
                    
                    if (notifyClient)
                    {
                        GChangeShape send2Scene = new GChangeShape();
                        send2Scene.playerid = roleId;
                        send2Scene.shape = AnonyRole.getAnonyRole(roleId, true).getRoleShape();
                        GsClient.pSendWhileCommit(send2Scene);
                    }
                    
                    return true;
                }

                return false;
            }

        };
        // 不在事务里面处理
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            p.call();
        }
    }

    /**
     * Changes the role's shape for the given number of minutes on behalf of taskId. It acts only
     * when the new shape differs from the stored one, so repeating the same shape neither extends
     * validity nor resets the timer.
     */
    public static void transform(final long roleId, int newShapeId, int time,final int taskId)
    {
        TransfromInfo transformBean = Transfromroles.get(roleId);
        if (null == transformBean)
        {
            transformBean = Pod.newTransfromInfo();
            Transfromroles.insert(roleId, transformBean);
        }
        final int curTransformId = transformBean.getTransformid();
        if (curTransformId != newShapeId)
        {
            transformBean.setTransformid(newShapeId);
            transformBean.setQuestid(taskId);           
            WorldTime now = WorldTime.getInstance();
            // The valid date is now plus the given minutes, which getTransformId compares against.
            // For example, 30 sets a date thirty minutes ahead, and the timer below fires after
            // the same thirty minutes.
            now.add(Calendar.MINUTE, time);
            transformBean.setValiddate(now.getTimeInMillis());
            GChangeShape send2Scene = new GChangeShape();
            send2Scene.playerid = roleId;
            // Shape 0 means no override, so the scene gets the role's stored shape from Properties
            // instead.
            if (0 != newShapeId)
            {
                send2Scene.shape = newShapeId;
            }
            else
            {
                send2Scene.shape = Properties.selectShape(roleId);
            }
                        
            GsClient.pSendWhileCommit(send2Scene);
            
            // After the given minutes the timer calls clearTransform for this taskId. That call
            // removes the record only if it still carries this task.
            final ScheduledFuture<?> future = Executor.getInstance().schedule(new Runnable(){
                public void run()
                {
                    clearTransform(roleId,taskId,true);
                }
            }, time, TimeUnit.MINUTES);
            
            // An earlier timer is cancelled before the new one is stored, so an older expiry
            // cannot clear this shape early.
            if (null != transformBean.getTransfromfuture()
                    && !transformBean.getTransfromfuture().isCancelled())
            {
                transformBean.getTransfromfuture().cancel(true);
                transformBean.setTransfromfuture(null);
            }
            transformBean.setTransfromfuture(future);
            
        }
    }
    
    /**
     * Returns the stored transform id only while its valid date lies ahead. Past that date, or
     * with no record, it falls back to the anonymous role shape, then to 0. An expired record is
     * left in place.
     */
    public static int getTransformId(long roleId)
    {
        TransfromInfo ti= Transfromroles.get(roleId);
        if(null != ti)
        {
            WorldTime now = WorldTime.getInstance();
            if(now.getTimeInMillis()<ti.getValiddate())
            {
                    return ti.getTransformid();
            }
        }
        
        AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);
        if(anonyRole.isAnonyRole())
        {
            return anonyRole.getRoleShape();
        }
        return 0;
    }

    public static int getRoleShapeId(long roleId)
    {
        int transformId = getTransformId(roleId);
        if (0 != transformId)
        {
            return transformId;
        }

        // A zero from getTransformId means no override, so the role's stored shape is used.
        return Properties.selectShape(roleId);
    }

    /**
     * Removes the timer attached to a scenario task. A null task or a key of 0 or less does
     * nothing.
     */
    public static void tryRemoveTaskTimer(long roleId, ScenarioTask scenarioTask)
    {
        if(scenarioTask == null)
        {
            return ;
        }
        // 尝试删除任务timer future
        final long futureKey = scenarioTask.getTimerFutureKey();
        if (futureKey <= 0)
        {
            return;
        }

        // The key is reset before the procedure runs, so a second call for the same task stops at
        // the key check above.
        scenarioTask.setTimeFutureKey(0);

        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                TimerFuture xTimerFuture = Timerfutures.get(futureKey);
                if (null == xTimerFuture)
                {
                    // A missing row counts as success, so removal can repeat without failing the
                    // procedure.
                    return true;
                }

                ScheduledFuture<?> future = xTimerFuture.getFuture();
                if (null != future && !future.isCancelled())
                {
                    future.cancel(true);
                    xTimerFuture.setFuture(null);
                }
                Timerfutures.delete(futureKey);

                return true;
            }
        };

        // Outside a transaction the removal is submitted now; inside one it is deferred until the
        // current transaction commits.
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
     * Where a task's NPC stands. Fields left unresolved keep their defaults: mapId and npcKey 0,
     * pos null.
     */
    public static class TaskNpcInfo
    {
        public int mapId;
        public Position pos;
        public long npcKey;
        public int npcId;
    }
    
    /**
     * Looks the NPC up first as a placed scene NPC, then as a dynamic map config. A dynamic NPC
     * gets map and position but no npcKey. An unknown NPC returns only npcId and logs an error.
     */
    public static TaskNpcInfo getDstNpcInfo(int taskId, int dstNpcId)
    {        
        TaskNpcInfo dstNpcInfo = new TaskNpcInfo();
        dstNpcInfo.npcId = dstNpcId;
        Npc staticMapNpc = SceneNpcManager.getInstance().getNpcById(dstNpcId);
        if(null == staticMapNpc)
        {
            // 判断是否是动态任务NPC
            SceneNpcManager.NpcMapConf dynamicMapNpc = SceneNpcManager.getInstance().getNpcMapConfById(dstNpcId);
            if(null == dynamicMapNpc)
            {
                Module.logger.error("TaskUtil.getDstNpcInfo ERROR! Task npc has no conf! taskId=" + taskId + ", npcId=" + dstNpcId);
                return dstNpcInfo;
            }
            dstNpcInfo.mapId = dynamicMapNpc.mapId;
            dstNpcInfo.pos = new Position(dynamicMapNpc.xpos, dynamicMapNpc.ypos, dynamicMapNpc.zpos);
        }
        else
        {
            dstNpcInfo.npcKey = staticMapNpc.getNpcKey();
            dstNpcInfo.mapId = staticMapNpc.getMapId();
            dstNpcInfo.pos = staticMapNpc.getPos();
        }
        
        return dstNpcInfo;
    }
    
    public static void notifyNextTaskAcceptFail(Set<Long> roleIds, int taskType)
    {   

        SNotifyNextTaskAcceptFail send = new SNotifyNextTaskAcceptFail(taskType);
        // Outside a transaction the message goes to online roles at once; inside one it is sent
        // when the transaction commits.
        if(null == Transaction.current()) Onlines.getInstance().send(roleIds, send);
        else  Procedure.psendWhileCommit(roleIds, send);
    }
    
    /**
     * True only for a team of exactly two present normal members whose sexes differ. A null team,
     * any absent member or any other size gives false.
     */
    public static boolean checkCouple(Team team)
    {
        if(null == team || team.getAbsentMemberIds().size() > 0 || team.getNormalMemberIds().size() != 2)
        {
            return false;
        }
        
        long leaderId = team.getTeamLeaderId();
        // With exactly two members, the single non-leader sits at index 0.
        long memberId = team.getNormalNotLeaderMemberIds().get(0);
        
        return Properties.selectSex(leaderId) != Properties.selectSex(memberId);
    }
    
    public static void clearZuoqiTransform(final long roleId, final long taskLineId, final boolean notifyClient)
    {
        // Hands the role, line id and notify flag to PClearTransformZuoqiProc and lets CommonUtil
        // choose how to run it.
        Procedure p = new PClearTransformZuoqiProc(roleId, taskLineId, notifyClient);
        CommonUtil.executeProcedure(p);
    }
    
    public static boolean isTaskLineCommited(long roleId, int taskLineId)
    {
        // A role with no committed row counts as not having committed the line.
        CommitedScenarioTask commitedTaskBean = Commitedscenariotask.select(roleId);
        if(null != commitedTaskBean && commitedTaskBean.getCommitted().contains(taskLineId))
        {
            return true;
        }
        return false;
    }

    public static int getTaskIdByTaskLineId(long roleId, int taskLineId) {
        // Reads the role's scenario task column and returns the id of the task it holds for this
        // line.
        return new ScenarioTaskColumn(roleId, true).getTaskByLineId(taskLineId).getTaskId();
    }
}
