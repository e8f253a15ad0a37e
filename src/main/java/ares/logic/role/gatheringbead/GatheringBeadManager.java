/*
 * Static lookups over SJulingzhuConfig, keyed by bead level: level cost, attribute bonuses,
 * display name and score. It also filters by school and converts activeness to war spirit.
 */
package ares.logic.role.gatheringbead;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.game.SAttributeAddition;
import ares.logic.game.SJulingzhuConfig;
import ares.logic.main.ConfigManager;

import java.util.List;

/**
 * 聚灵珠管理类
 */
public class GatheringBeadManager {

    public static final Logger logger = Logger.getLogger(GatheringBeadManager.class); // 日志类

    /**
     * Continual buff that GatheringBead fills with the level's attribute bonuses.
     */
    public static final int BUFF_ID = 550657;   //聚灵珠buff

    /**
     * 获取聚灵珠等级配置
     *
     * @param level
     * @return
     */
    public static SJulingzhuConfig getSJulingzhuConfig(int level) {
        return ConfigManager.getInstance().getConf(SJulingzhuConfig.class).get(level);
    }

    /**
     * 获取下一级所需的总经验
     *
     * @param level
     * @return >0 允许升级，0 已经满级，-1 配置不存在
     */
    public static int getNextLevelExp(int level) {
        // GatheringBead.levelUp relies on these return codes to tell a level-up, max level and a
        // missing level apart.
        SJulingzhuConfig conf = getSJulingzhuConfig(level);
        if (null == conf) {
            logger.error("SJulingzhuConfig对应等级不存在！level ： " + level);
            return -1;
        }
        return conf.cost;
    }

    /**
     * 获取指定等级的属性加成
     *
     * @param level
     * @return
     */
    public static List<SAttributeAddition> getAttributeAddition(int level) {
        // Throws instead of returning null, so the buff refresh never iterates a missing list.
        SJulingzhuConfig conf = getSJulingzhuConfig(level);
        if (null == conf) {
            throw new NullPointerException("SJulingzhuConfig对应等级不存在！level ： " + level);
        }
        return conf.AttributeAddition;
    }

    /**
     * 判断配置的门派是否符合当前门派
     *
     * @param configSchool
     * @param school
     * @return
     */
    public static boolean checkSchool(String configSchool, int school) {
        // The config is a ";"-separated list where "0" matches every school: "1;3" matches school
        // 3 but not 2. A non-numeric entry makes parseInt throw.
        String[] strs = configSchool.split(";");
        for (String str : strs) {
            if ("0".equals(str) || Integer.parseInt(str) == school) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算活跃度到战灵的转化：活跃度乘以配置的比例
     *
     * @param activeness
     * @return
     */
    public static int calcActivenessToWarSpirit(int activeness) {
        // For example, 20 activeness with a ratio of 5 gives 100 war spirit.
        return activeness * EnumerManager.getIntegerValue("HUOYUEDU_ZHANLING_PROPORTION");
    }

    /**
     * 根据等级获取聚灵珠活跃度 分值
     *
     * @param level
     * @return
     */
    public static int getGatheringBeadScore(int level) {
        // A missing level is logged and scores 0.
        SJulingzhuConfig conf = getSJulingzhuConfig(level);
        if (null == conf) {
            logger.error("SJulingzhuConfig对应等级不存在！level ： " + level);
            return 0;
        }
        return conf.score;
    }

    /**
     * 获取当前聚灵珠名字
     *
     * @param level
     * @return
     */
    public static String getLevelName(int level) {
        SJulingzhuConfig conf = getSJulingzhuConfig(level);
        if (null == conf) {
            throw new NullPointerException("SJulingzhuConfig对应等级不存在！level ： " + level);
        }
        return conf.name;
    }

}
