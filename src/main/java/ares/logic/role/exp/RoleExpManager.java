/*
 * Keeps the role experience rules together: a singleton that, as it is built, registers itself for
 * TaskLineCompleteEvent. It also holds a per-level index of SLevelStopConfig entries built by
 * init. The sorted list of those stop levels gives an index, which selects the school's
 * level-break task from RoleConfig and the matching ItemFromEnum source. When a completed task
 * line matches the role's current stop level, PLevelBreak69Proc is run. Static helpers read
 * experience, decay and prosperity values from ConfigManager, and getReleaseExp passes an ExpBean
 * through the experience modifier chains. init must run before isBreakLevel or onEvent, because
 * they read levelStopConfs directly.
 */
package ares.logic.role.exp;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.ServerInfoManager;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.game.SLevelStopConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.role.NextExpAndResMoney;
import ares.logic.role.RoleConfig;
import ares.logic.role.SProsperityDegree;
import ares.logic.role.SProsperityDegreeConfig;
import ares.logic.role.SServerExpDecay;
import ares.logic.task.TaskLineCompleteEvent;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 玩家经验管理
 *
 */
public class RoleExpManager implements EventHandler {

    public static final Logger logger = Logger.getLogger(RoleExpManager.class);

    public static final int TASK_NOTACCESS = 0;                                                     //渡劫等级未开通
    public static final int TASK_ACCESS = 1;                                                        //渡劫等级已开通
    public static final int TASK_FINISH = 2;                                                        //渡劫任务已完成

    /**
     * Value of the open flag in SProsperityDegreeConfig that makes isNeedCorrect report true.
     */
    public static final int NEED_CORRECT = 1;                                                       //需要修正


    /**
     * Runs once, when the static instance below is created at class load, so the listener is
     * registered a single time.
     */
    private RoleExpManager() {
        Poster.getPoster().listenEvent(this, TaskLineCompleteEvent.class);
    }

    private static final RoleExpManager _Instance = new RoleExpManager();

    /**
     * Null until init runs; maps each stop level to all of its configs, one for each multiplier
     * band.
     */
    public Map<Integer, List<SLevelStopConfig>> levelStopConfs;//等级-配置

    /**
     * 获得单例
     *
     * @return
     */
    public static RoleExpManager getInstance() {
        return _Instance;
    }

    @Override
    public void onEvent(Event e) {
        long roleId = e.getRoleid();
        if (e instanceof TaskLineCompleteEvent) {
            TaskLineCompleteEvent event = TaskLineCompleteEvent.class.cast(e);
            PropRole propRole = PropRole.getPropRole(roleId, true);
            if(!getInstance().isBreakLevel(propRole.getLevel())){
                return;
            }
            int configLineId = getLevelBreakTaskId(roleId, propRole.getSchool(), propRole.getLevel()) / 100;
            if (configLineId != event.getTaskLine()) {
                return;
            }
            // With no open transaction the procedure is submitted at once; inside a transaction it
            // is deferred until that transaction commits.
            Procedure p = new PLevelBreak69Proc(roleId);
            if (null == Transaction.current()) {
                p.submit();
            } else {
                Procedure.pexecuteWhileCommit(p);
            }
        }
    }

    /**
     * 根据相应 多倍信息 获取对应的配置
     *
     * @param level
     * @param stepPct
     * @return
     */
    public static SLevelStopConfig getSLevelStopConfig(int level, int stepPct) {
        // Linear scan with a half-open band [min, max): with min 100 and max 200, a stepPct of 150
        // matches and 200 does not. Returns the first match in map order, or null.
        Map<Integer, SLevelStopConfig> configs = ConfigManager.getInstance().getConf(SLevelStopConfig.class);
        for (Integer id : configs.keySet()) {
            SLevelStopConfig ssc = configs.get(id);
            if (ssc.getLevel() != level) {
                continue;
            }
            if (stepPct < ssc.getExpbeishumin() || stepPct >= ssc.getExpbeishumax()) {
                continue;
            }
            return ssc;
        }
        return null;
    }

    /**
     * 获得对应等级的升级所需经验
     *
     * @param level 当前等级
     * @return 下一级所需经验
     */
    public static int getRoleNextExp(int level) {
        // A missing level gives 0, which calRoleLevel treats as "no further level requirement".
        NextExpAndResMoney nextExpConfig = ConfigManager.getInstance().getConf(NextExpAndResMoney.class).get(level);
        if (null == nextExpConfig) {
            return 0;
        }
        return nextExpConfig.getExp();
    }


    /**
     * 获取门派的第一个渡劫任务id
     *
     * @param roleid
     * @param school
     * @return 第一个渡劫任务id
     */
    public static int getLevelBreakTaskId(long roleid, int school) {
        // Ignores the level and always returns the first entry of tupotaskid1; throws when the
        // school has no RoleConfig.
        RoleConfig roleConfig = ConfigManager.getInstance().getConf(RoleConfig.class).get(school);
        if (null == roleConfig) {
            throw new RuntimeException("RoleConfig is not exist school : " + school + " , roleid : " + roleid);
        }
        return roleConfig.getTupotaskid1().get(0);
    }


    /**
     * 获取仙界繁荣度  经验加成
     *
     * @param subLevel
     * @return
     */
    public static int getSProsperityDegreeExpPlus(int subLevel) {
        // The key is the gap between server level and role level; a missing entry means no bonus.
        SProsperityDegree prosperityDegree = ConfigManager.getInstance().getConf(SProsperityDegree.class).get(subLevel);
        if (null == prosperityDegree) {
            return 0;
        }
        return prosperityDegree.getExperiencePlus();
    }

    /**
     * 根据不同等级  补 对应等级 差别 的值
     *
     * @param roleLev
     * @return
     */
    public static int getFanRongExpPctVal(int roleLev) {
        // Returns a bonus only when the server has reached the opening level, the role meets the
        // minimum level and the role is below the server. With server 80 and role 75, it looks up
        // gap 5.
        int serverLev = ServerInfoManager.getInstance().getServerLevel();
        if (serverLev < EnumerManager.getIntegerValue("FANRONGDU_OPEN_LEVEL")) {//当前没有达到开启繁荣度系统的服务器等级
            return 0;
        }
        if (roleLev < EnumerManager.getIntegerValue("XIANJIAN_FANRONGDU_ROLELEVEL")) {//角色小于繁荣度获取等级
            return 0;
        }
        if (roleLev >= serverLev) {//等级相同 和 大于的没有效果
            return 0;
        }
        return getSProsperityDegreeExpPlus(serverLev - roleLev);
    }


    /**
     * 计算获得经验的方法
     *
     * @param expbean
     * @return
     */
    public static ExpBean getReleaseExp(ExpBean expbean) {
        // Each line is its own chain, so the first chain (which includes server-level decay) has
        // finished rewriting addExp before the VIP chain reads it, and buffs are applied last.
        expbean = new LevelBreak69AddExp(new ServerLevelAddExp(null)).addExp(expbean);
        expbean = new VipExtraExp(new FanRongDuExp(null)).addExp(expbean);
        expbean = new BuffExtraExp(null).addExp(expbean);
        return expbean;
    }


    /**
     * Returns 100 when the role is at or below the server level. Otherwise the level gap is
     * clamped to the largest decay key: with max key 10, server 80 and role 85 use key 5, while
     * role 95 uses key 10.
     */
    public float getLossExp(long roleId, int roleLevel) {
        int subLevel = roleLevel - ServerInfoManager.getInstance().getServerLevel();
        int lossExpValue = 100;
        if (subLevel > 0) {
            Map<Integer, SServerExpDecay> expDecayMap = ConfigManager.getInstance().getConf(SServerExpDecay.class);
            Set<Integer> keys = expDecayMap.keySet();
            int max = Collections.max(keys);
            if (subLevel > max) {
                subLevel = max;
            }
            lossExpValue = expDecayMap.get(subLevel).getExpDecay();
        }
        return Conv.toFloat(lossExpValue);
    }

    /**
     * 是否需要繁荣度效果
     *
     * @param typeId
     * @return
     */
    public static boolean isNeedCorrect(int typeId) {
        // A typeId with no config counts as needing correction; otherwise only an open flag of
        // NEED_CORRECT does.
        SProsperityDegreeConfig config = ConfigManager.getInstance().getConf(SProsperityDegreeConfig.class).get(typeId);
        if (null == config) {
            return true;
        }
        if (config.getOpen() == NEED_CORRECT) {
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh map and assigns it in one step, so readers see either the old index or the
     * complete new one.
     */
    public void init() {
        Map<Integer, List<SLevelStopConfig>> map = new HashMap<Integer, List<SLevelStopConfig>>();
        Map<Integer, SLevelStopConfig> configs = ConfigManager.getInstance().getConf(SLevelStopConfig.class);
        for (SLevelStopConfig conf : configs.values()) {
            List<SLevelStopConfig> list = map.get(conf.Level);
            if (null == list) {
                list = new LinkedList<SLevelStopConfig>();
                map.put(conf.Level, list);
            }
            list.add(conf);
        }
        levelStopConfs = map;
    }

    /**
     * 判断当前等级是否是停止升级 的最后一个等级
     *
     * @param roleLev
     * @return
     */
    public boolean isLastLevelStopConf(long roleLev) {
        if (CommonUtil.isEmpty(levelStopConfs)) {
            return false;
        }
        // The highest stop level is the last element of the sorted list.
        List<Integer> levels = getLevelStopList();
        if (levels.get(levels.size() - 1).intValue() == roleLev) {
            return true;
        }
        return false;
    }

    /**
     * 获取停止升级等级表
     *
     * @return
     */
    private List<Integer> getLevelStopList() {
        // Sorted ascending, so a level's position lines up with the order of tupotaskid1 and the
        // cases of getItemFromEnum.
        List<Integer> levels = new ArrayList<Integer>(levelStopConfs.keySet());
        Collections.sort(levels);
        return levels;
    }

    /**
     * 获取当前等级对应的 任务线id
     *
     * @param roleId
     * @param school
     * @param roleLev
     * @return
     */
    public int getLevelBreakTaskId(long roleId, int school, int roleLev) {
        // With stop levels {69, 89}, a role at 89 gets index 1 and so tupotaskid1.get(1). The
        // method throws when the school is unknown, the level is not a stop level, or the task
        // list is too short.
        RoleConfig roleConfig = ConfigManager.getInstance().getConf(RoleConfig.class).get(school);
        if (null == roleConfig) {
            throw new RuntimeException("RoleConfig is not exist school : " + school + " , roleid : " + roleId);
        }
        int index = getLevelStopIndex(roleLev);
        if (-1 == index) {
            throw new RuntimeException("SLevelStopConfig is not exist this level : " + roleLev + " , roleid : " + roleId);
        }
        if (index >= roleConfig.getTupotaskid1().size()) {
            throw new RuntimeException("SLevelStopConfig index is error! index : " + index + " , roleid : " + roleId);
        }
        return roleConfig.getTupotaskid1().get(index);
    }

    /**
     * 取得当前停止升级的等级 是第几个 等级配置
     *
     * @param roleLevel
     * @return
     */
    public int getLevelStopIndex(int roleLevel) {
        // Position of roleLevel in the sorted stop-level list, or -1 when it is not a stop level.
        int index = 0;
        List<Integer> levels = getLevelStopList();
        for (int key : levels) {
            if (key == roleLevel) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * 判断当前等级是否是停止升级的等级
     *
     * @param roleLev
     * @return
     */
    public boolean isBreakLevel(int roleLev) {
        return levelStopConfs.containsKey(roleLev);
    }

    /**
     * 获取对应位置的经验来源
     *
     * @param index
     * @return
     */
    public ItemFromEnum getItemFromEnum(int index) {
        // Indexes 0 to 3 map to the four break sources; any other index is logged and falls back
        // to Level_Break69.
        ItemFromEnum itemFromEnum = ItemFromEnum.Level_Break69;
        switch (index) {
            case 0:
                itemFromEnum = ItemFromEnum.Level_Break69;
                break;
            case 1:
                itemFromEnum = ItemFromEnum.Level_Break89;
                break;
            case 2:
                itemFromEnum = ItemFromEnum.Level_Break95;
                break;
            case 3:
                itemFromEnum = ItemFromEnum.Level_Break99;
                break;
            default:
                logger.error("LevelStop index is error！ index：" + index);
                break;
        }
        return itemFromEnum;
    }

}
