/*
 * Coordinates the practice task: lookups that choose reward settings by role level and task
 * settings by round, plus a singleton event listener. After init registers it for
 * TaskCompleteEvent, onEvent passes only practice tasks to onTaskCompleted. That method runs
 * completedTask for the role inside a Procedure.
 */
package ares.logic.task.wuxingpractice;

import ares.log.Logger;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.game.SWuxingxiulianConfig;
import ares.logic.game.SwuxingxiulianReward;
import ares.logic.main.ConfigManager;
import ares.logic.role.exp.ServerLevelAddExp;
import ares.logic.task.TaskCompleteEvent;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

/**
 * 五行修炼协调
 *
 */
public class WuxingPracticeManager implements EventHandler
{
    public static final int PRACTICE_SINGLE_NPC = 4467;
    public static final int PRACTICE_DOUBLE_NPC = 4468;
    public static final Logger logger = Logger.getLogger(WuxingPracticeManager.class);
    /**
     * This single instance is created eagerly and returned by getInstance; init must be called on
     * it before completion events reach onEvent.
     */
    private static final WuxingPracticeManager instance = new WuxingPracticeManager();

    public static WuxingPracticeManager getInstance()
    {
        return instance;
    }
    /**
     * 根据玩家等级获取五行修炼奖励配置
     */
    public static SwuxingxiulianReward getPracticeRewardConfig(long roleId)
    {
        Map<Integer, SwuxingxiulianReward> configs = ConfigManager.getInstance().getConf(SwuxingxiulianReward.class);
        if(null == configs)
        {
            logger.error("五行修炼奖励配置SwuxingxiulianReward不存在");
            return null;
        }
        // The range check is inclusive at both ends: a config with LvMin 40 and LvMax 49 matches
        // levels 40, 45 and 49.
        int roleLevel = ServerLevelAddExp.calRoleLevel(roleId);
        // The first matching config in the map's iteration order wins; null is returned when no
        // range covers the level.
        for(SwuxingxiulianReward practiceConfig : configs.values())
        {
            if(roleLevel <= practiceConfig.LvMax && roleLevel >= practiceConfig.LvMin)
                return practiceConfig;
        }
        return null;
    }
    /**
     * 根据环数获取五行修炼任务配置
     */
    public static SWuxingxiulianConfig getPracticeTaskConfig(int roundId)
    {
        Map<Integer, SWuxingxiulianConfig> configs = ConfigManager.getInstance().getConf(SWuxingxiulianConfig.class);
        if(null == configs)
        {
            logger.error("五行修炼任务配置SWuxingxiulianConfig不存在");
            return null;
        }
        // Round ids are the map keys, so an unconfigured round yields null.
        return configs.get(roundId);
    }
    public void init()
    {
        Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);
    }
    /** 玩家完成五行修炼任务时，改变五行修炼的状态
     * @param roleId 玩家ID
     * */
    public void onTaskCompleted(final long roleId)
    {
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                WuxingPracticeTaskRole role = WuxingPracticeTaskRole.getInstance(roleId, false);
                boolean result = role.completedTask();
                return result;
            }
        };
        // The Procedure is handed to CommonUtil.executeProcedure instead of being submitted
        // directly as in the accept request.
        CommonUtil.executeProcedure(p);
    }
    @Override
    public void onEvent(Event e)
    {
        if(e instanceof TaskCompleteEvent)
        {
            TaskCompleteEvent event = (TaskCompleteEvent)e;
            // Completions of other tasks are ignored here.
            if(!TaskUtil.isWuxingPractiseTask(event.getTaskId()))
                return;
            onTaskCompleted(event.getRoleid());
        }
    }
}
