/*
 * Singleton helper that reads YaBiao config through ConfigManager on every call rather than
 * keeping its own copy. It resolves event configs by id, groups them by the type encoded in the id
 * and draws one by weight. It also looks up the run config by item or by level, and reads named
 * enum values for the event interval and the reset price. A missing config table is logged: event
 * lookups then see an empty map, while run lookups get null.
 */
package ares.logic.task.yabiao;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.game.SYaBiaoEvent;
import ares.logic.game.SYaBiaoRandom;
import ares.logic.main.ConfigManager;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class YaBiaoManager {

    public static final Logger logger = Logger.getLogger(YaBiaoManager.class);
    // 单例
    private static final YaBiaoManager instance = new YaBiaoManager();

    private YaBiaoManager() {

    }

    public static YaBiaoManager getInstance() {
        return instance;
    }

    /**
     * 获取押镖事件配置
     */
    public Map<Integer, SYaBiaoEvent> getEventConfs() {
        Map<Integer, SYaBiaoEvent> confs = ConfigManager.getInstance().getConf(SYaBiaoEvent.class);
        if (confs == null) {
            logger.error("config is null :SYaBiaoEvent");
            // Returning an empty map lets getEventConf and getEventConfsByType run without null
            // checks; a lookup then yields null and a grouping yields an empty list.
            return new HashMap<>(0);
        }
        return confs;
    }

    public SYaBiaoEvent getEventConf(int id) {
        Map<Integer, SYaBiaoEvent> confs = getEventConfs();
        return confs.get(id);
    }

    /**
     * 通过押镖等级获取该押镖等级可以发生的事件
     */
    public List<SYaBiaoEvent> getEventConfsByType(int tasklevel) {
        List<SYaBiaoEvent> list = new LinkedList<SYaBiaoEvent>();
        for (SYaBiaoEvent conf : getEventConfs().values()) {
            if (getType(conf) == tasklevel) {
                list.add(conf);
            }
        }
        return list;
    }

    public int getType(SYaBiaoEvent conf) {
        // The type is the id's thousands part, so id 2005 gives 2, which getEventConfsByType
        // compares with the task level.
        return conf.id / 1000;
    }

    /**
     * 按权重随机生成一个押镖事件
     *
     * @param tasklevel 押镖任务等级
     */
    public SYaBiaoEvent randomEvent(int tasklevel) {
        List<SYaBiaoEvent> confs = getEventConfsByType(tasklevel);
        List<Integer> list = new ArrayList<>(confs.size());
        for (SYaBiaoEvent conf : confs) {
            list.add(conf.getProbability());
        }
        // The weights are filled in the same order as confs, so the index returned by
        // Misc.getProbability picks the matching event.
        return confs.get(Misc.getProbability(list));
    }

    public long getEventTime() {
        // The configured value is multiplied by 1000, so 30 gives 30000.
        return EnumerManager.getIntegerValue("YABIAORANDOM_EVENT_TIME") * 1000;
    }

    /**
     * 获取重置所需花费
     */
    public int getResetSpent() {
        return EnumerManager.getIntegerValue("REFRESH_SPEND");
    }

    /**
     * 通过押镖令id获取镖车配置
     */
    public SYaBiaoRandom getYaBiaoConfByItem(int itemId) {
        TreeMap<Integer, SYaBiaoRandom> confs = ConfigManager.getInstance().getConf(SYaBiaoRandom.class);
        if (confs == null) {
            logger.error("SYaBiaoRandom config is null");
            return null;
        }
        // TreeMap values come in ascending key order, so if several configs share an item, the one
        // with the lowest key wins.
        for (SYaBiaoRandom conf : confs.values()) {
            if (conf.yabiaoling == itemId) {
                return conf;
            }
        }
        logger.error("SYaBiaoRandom config is null itemId:" + itemId);
        return null;
    }

    /**
     * 获取押镖任务等级配置
     */
    public SYaBiaoRandom getYaBiaoConfByLevel(int level) {
        TreeMap<Integer, SYaBiaoRandom> confs = ConfigManager.getInstance().getConf(SYaBiaoRandom.class);
        if (confs == null) {
            logger.error("SYaBiaoRandom config is null");
            return null;
        }
        SYaBiaoRandom conf = confs.get(level);
        if (conf == null) {
            logger.error("SYaBiaoRandom config is null confid:" + level);
        }
        return conf;
    }
}
