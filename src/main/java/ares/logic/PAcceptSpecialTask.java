/*
 * Lets a role accept a branch task offered through a dynamic NPC service, and lists which dynamic
 * services an NPC should show to that role. Each service config links a service id, an NPC id, a
 * minimum level and a task id, and every lookup scans the full config map from ConfigManager.
 * process accepts the task only if the role meets the level, the task's line is not committed and
 * the task has not started. addDynamicServices applies the same level and not-started checks to
 * choose which service ids to show.
 */
package ares.logic;

import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SNpcDynamicservice;
import ares.logic.task.Module;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

/**
 * 功能：接取特殊任务，即给所有玩家都接到支线任务的，并且每个小支线的任务流程一样的任务
 */
public class PAcceptSpecialTask extends Procedure {

    private final long roleId;
    private final int serviceId;

    public PAcceptSpecialTask(long roleId, int serviceId) {
        this.roleId = roleId;
        this.serviceId = serviceId;
    }

    @Override
    protected boolean process() throws Exception {
        // A service id with no matching config makes the procedure fail without sending any
        // message.
        SNpcDynamicservice serviceConfig = getConfigByServiceId(serviceId);
        if (null == serviceConfig) {
            return false;
        }
        //1. 检查等级
        if (Properties.selectLevel(roleId) < serviceConfig.getLevel()) {
            // Only the level refusal notifies the player; the later refusals return false
            // silently.
            Message.sendMsgNotify(roleId, 162534, null);
            return false;
        }

        int taskId = serviceConfig.getTaskid();
        // The check covers the whole task line that taskId belongs to, not just this one task.
        if (TaskUtil.isTaskLineCommited(roleId, TaskUtil.getTaskLineId(taskId)))
            return false;

        ScenarioTaskColumn column = new ScenarioTaskColumn(roleId, false);
        //任务尚未开始时才接取
        if (column.getTaskStatus(taskId) == -1) {
            boolean succ = new PAcceptScenarioTask(roleId, taskId).call();
            if (!succ) {
                // A failed acceptance is logged with the role id and makes the whole procedure
                // return false.
                Module.logger.error("\u73a9\u5bb6\u63a5\u53d6\u7279\u6b8a\u652f\u7ebf\u4efb\u52a1\u5931\u8d25\uff01roleid = " + roleId);
                return false;
            }
        }
        return true;
    }

    /**
     * 功能：添加动态的npc服务
     *
     * @param npcId
     */
    public static void addDynamicServices(final long roleId, int npcId, ArrayList<Integer> result) {
        //1.在配置文件中查询相关的服务
        try {
            List<SNpcDynamicservice> list = getConfigsByNpcId(npcId);
            for (SNpcDynamicservice serviceConfig : list) {
                if (null == serviceConfig)
                    continue;
                if (Properties.selectLevel(roleId) < serviceConfig.getLevel())
                    continue;

                //2.根据条件判断是否应该添加
                int state = new ScenarioTaskColumn(roleId, true).getTaskStatus(serviceConfig.getTaskid());
                // Service ids are added in the map's iteration order and only for tasks still at
                // status -1, the same test process applies before accepting.
                if (state == -1) {
                    //该任务还没有开始，应该显示出来
                    result.add(serviceConfig.getServiceid());
                }
            }
        } catch (Exception e) {
            // Any exception, whether from reading configs or task state, is printed and swallowed,
            // so result keeps whatever ids were added before it was thrown.
            e.printStackTrace();
        }
    }

    /**
     * 功能：获取所有动态npc服务的config
     *
     * @return
     */
    public static Map<Integer, SNpcDynamicservice> getNpcServiceConfigs() {
        Map<Integer, SNpcDynamicservice> npcServiceConfigs =
                ConfigManager.getInstance().getConf(SNpcDynamicservice.class);
        if (null == npcServiceConfigs) {
            Module.logger.error("SNpcDynamicservice configs not exist!");
            return null;
        }
        return npcServiceConfigs;
    }

    /**
     * 功能：根据serviceId获取对应的config
     *
     * @param serviceId
     * @return
     */
    public static SNpcDynamicservice getConfigByServiceId(int serviceId) {

        Map<Integer, SNpcDynamicservice> configs = getNpcServiceConfigs();
        // Scans the values one by one and returns the first config whose service id matches, so
        // with duplicate service ids the map's iteration order decides which config is returned;
        // null when none match.
        for (SNpcDynamicservice npcServiceConfig : configs.values()) {
            if (npcServiceConfig.getServiceid() == serviceId) {
                return npcServiceConfig;
            }
        }

        return null;
    }

    /**
     * 功能：根据npcId获取对应的config
     *
     * @param npcId
     * @return
     */
    public static List<SNpcDynamicservice> getConfigsByNpcId(int npcId) {
        // If the NPC has no configs the result is an empty list, not null.
        List<SNpcDynamicservice> list = new ArrayList<SNpcDynamicservice>();
        Map<Integer, SNpcDynamicservice> configs = getNpcServiceConfigs();
        for (SNpcDynamicservice npcServiceConfig : configs.values()) {
            if (npcServiceConfig.getNpcid() == npcId) {
                list.add(npcServiceConfig);
            }
        }
        return list;
    }

    /**
     * 功能：获取所有动态任务的serviceid
     *
     * @return
     */
    public static Set<Integer> getServicesId() {
        // The set is rebuilt from the config map on every call, so each isSpecialTask call also
        // costs a full scan.
        Set<Integer> services = new HashSet<Integer>();
        Map<Integer, SNpcDynamicservice> configs = getNpcServiceConfigs();
        for (SNpcDynamicservice npcServiceConfig : configs.values()) {
            services.add(npcServiceConfig.getServiceid());
        }
        return services;
    }

    /**
     * 功能：判断给定的serviceid是否是特殊支线任务
     *
     * @param serviceId
     * @return
     */
    public static boolean isSpecialTask(int serviceId) {
        return getServicesId().contains(serviceId);
    }

}
