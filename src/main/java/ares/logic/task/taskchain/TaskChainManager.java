/*
 * Serves as the static entry point for a role's repeating task chain, with its config lookups,
 * acceptance flow, role hooks and reward choice. init builds per-library configs and patrol
 * entries grouped by level range, and the random* helpers draw weighted entries from them for the
 * chain's events. processTaskChain runs in an xdb Procedure that checks the role, then either
 * resumes an abandoned TaskChain or resets it, picks a library and three event types for the next
 * small round, and accepts the scenario task. Other methods hook into role online and offline,
 * battles, NPC visits and abandonment, and getTaskChainAwardId picks one of a box's reward ids.
 * init must run before the library lookups, since they read the maps it replaces.
 */
package ares.logic.task.taskchain;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.PNewBattle;
import ares.logic.effect.RoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.SVisitNpc;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.specialquest.SEachRoundReward;
import ares.logic.specialquest.SExperience;
import ares.logic.specialquest.SHeadPortrait;
import ares.logic.specialquest.SJigsawLib;
import ares.logic.specialquest.SPatrolMap;
import ares.logic.specialquest.STaskChainLib;
import ares.logic.specialquest.STaskChainRandom;
import ares.logic.specialquest.STaskChainStype;
import ares.logic.specialquest.Sassistance;
import ares.logic.specialquest.SgiveWandering;
import ares.logic.specialquest.SgivehaiMarket;
import ares.logic.statistics.StatisticUtil;
import ares.logic.task.Module;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.task.taskchain.conf.TaskChainLibConf;
import ares.logic.task.taskchain.event.TaskChainEventFactory;
import ares.logic.task.taskchain.handler.KillMonsterStaticHandler;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties;

public class TaskChainManager {
    /**
     * Keyed by STaskChainLib id and replaced as a whole by init, so lookups made before init see
     * an empty map and return null.
     */
    private static Map<Integer, TaskChainLibConf> taskLibConfMap = new HashMap();
    /**
     * Keys are "MinLevel,MaxLevel" strings, e.g. an entry with levels 10 and 30 is filed under
     * "10,30"; randomPatrolItemConfByLv splits them back into numbers.
     */
    private static Map<String, List<SPatrolMap>> patrolItemConfsByLv = new HashMap();
    /**
     * A TreeMap, so keys iterate in ascending order; randomWandershopItemConfByLv relies on that
     * to stop at the first key above the level.
     */
    private static Map<Integer, List<SgiveWandering>> giveWandershopItemConfs = new TreeMap();
    /**
     * The one task id the chain lives under; the methods below write the literal 799999 for this
     * same value.
     */
    public static final int TASK_CHAIN_TASK_ID = 799999;
    /**
     * Number of events drawn per small round; randomTriggerChainEvents passes the literal 3 for
     * this value.
     */
    public static final int TASK_CHAIN_SMALL_ROUND = 3;
    public static final int MSG_ACCEPT_TASK_SUCC = 161055;
    public static final int MAIL_INTRODUCT_TASKCHAIN = 97;
    public static final int ASSIT_GIVE_ITEM_EXT_AWARD = 6513;
    public static final int JIGSAW_MAX_PARTS = 9;

    /**
     * Builds both maps in locals and assigns the fields only after the config check passes, so a
     * failed check throws and the previous maps stay in place. The check demands the
     * SHeadPortrait, SExperience, SJigsawLib and Sassistance tables, a Sassistance row with key 1
     * (read by getAssitLimitConf), and positive RENWU_XUNHUAN_NUM and RENWU_MEILUN_NUM (divided in
     * getMaxBoxNum).
     */
    public static void init() {
        ConfigManager cm = ConfigManager.getInstance();
        Map<Integer, TaskChainLibConf> tempTaskChainLibConfMap = new HashMap<>();
        Map<Integer, STaskChainLib> taskChainLibMap = cm.getConf(STaskChainLib.class);
        for (STaskChainLib lib : taskChainLibMap.values()) {
            TaskChainLibConf conf = new TaskChainLibConf(lib);
            tempTaskChainLibConfMap.put(lib.getId(), conf);
        }
        Map<String, List<SPatrolMap>> tempPatrolItemConfsByLv = new HashMap<>();
        Map<Integer, SPatrolMap> patrolConfs = cm.getConf(SPatrolMap.class);
        for (SPatrolMap patrolConf : patrolConfs.values()) {
            // Entries with the same min and max share one list; ranges that only overlap get
            // separate keys.
            String key = patrolConf.MinLevel + "," + patrolConf.MaxLevel;
            List<SPatrolMap> tempList = tempPatrolItemConfsByLv.get(key);
            if (null == tempList) {
                tempList = new LinkedList<>();
                tempPatrolItemConfsByLv.put(key, tempList);
            }
            tempList.add(patrolConf);
        }
        int maxDoneNum = EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM");
        int oneRoundNum = EnumerManager.getIntegerValue("RENWU_MEILUN_NUM");
        if (null == cm.getConf(SHeadPortrait.class) || null == cm.getConf(SExperience.class) || null == cm.getConf(Sassistance.class) || null == cm.getConf(Sassistance.class).get(1) || null == cm.getConf(SJigsawLib.class) || maxDoneNum <= 0 || oneRoundNum <= 0) {
            throw new NullPointerException("TaskChainManager.init ERROR, any config is NULL");
        }
        taskLibConfMap = tempTaskChainLibConfMap;
        patrolItemConfsByLv = tempPatrolItemConfsByLv;
    }

    /**
     * Delegates to the library's own config; an unknown library id gives null.
     */
    public static SBattleTarget randomKillMonsterConfByLv(int taskLibId, int level) {
        TaskChainLibConf libConf = taskLibConfMap.get(Integer.valueOf(taskLibId));
        if (libConf == null) {
            return null;
        }
        return libConf.randomKillMonsterConfByLv(level);
    }

    /**
     * Scans the range keys in HashMap order and takes the first range holding level, inclusive at
     * both ends, so with overlapping ranges the winner is not fixed. With no match the list stays
     * empty and null is returned.
     */
    public static SPatrolMap randomPatrolItemConfByLv(int level) {
        List<SPatrolMap> tempList = new LinkedList<>();
        Iterator<String> it = patrolItemConfsByLv.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String key = it.next();
            String[] lvStrs = key.split(",");
            int minLv = Integer.valueOf(lvStrs[0]).intValue();
            int maxLv = Integer.valueOf(lvStrs[1]).intValue();
            if (level >= minLv && level <= maxLv) {
                tempList = patrolItemConfsByLv.get(key);
                break;
            }
        }
        if (CommonUtil.isEmpty(tempList)) {
            return null;
        }
        List<Integer> weights = new LinkedList<>();
        for (SPatrolMap conf : tempList) {
            weights.add(Integer.valueOf(conf.weight));
        }
        // The index from getProbability lines up with tempList because both lists were filled in
        // the same order.
        int randomIdx = Misc.getProbability(weights);
        return tempList.get(randomIdx);
    }

    public static SgivehaiMarket randomPawnshopItemConfByLv(int taskLibId, int level) {
        TaskChainLibConf libConf = taskLibConfMap.get(Integer.valueOf(taskLibId));
        if (libConf == null) {
            return null;
        }
        return libConf.randomPawnshopItemConfByLv(level);
    }

    @Deprecated
    public static SgiveWandering randomWandershopItemConfByLv(int level) {
        List<SgiveWandering> tempList = new LinkedList<>();
        Iterator<Integer> it = giveWandershopItemConfs.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int key = it.next().intValue();
            if (level >= key) {
                tempList.addAll(giveWandershopItemConfs.get(Integer.valueOf(key)));
            } else {
                break;
            }
        }
        if (CommonUtil.isEmpty(tempList)) {
            return null;
        }
        List<Integer> weights = new LinkedList<>();
        for (SgiveWandering conf : tempList) {
            weights.add(Integer.valueOf(conf.weight));
        }
        int randomIdx = Misc.getProbability(weights);
        return tempList.get(randomIdx);
    }

    /**
     * Picks a key of the SHeadPortrait table through Misc.getRandom and returns its entry; an
     * empty or missing table gives null.
     */
    public static SHeadPortrait randomSubmitNpcConf() {
        Map<Integer, SHeadPortrait> npcConfs = ConfigManager.getInstance().getConf(SHeadPortrait.class);
        if (CommonUtil.isEmpty(npcConfs)) {
            return null;
        }
        int randomKey = Misc.getRandom(npcConfs.keySet()).intValue();
        return npcConfs.get(Integer.valueOf(randomKey));
    }

    public static SExperience randomExperienceConf(int taskLibId) {
        TaskChainLibConf libConf = taskLibConfMap.get(Integer.valueOf(taskLibId));
        if (libConf == null) {
            return null;
        }
        return libConf.randomExperienceConf();
    }

    public static SJigsawLib randomJigsawLibConf(int taskLibId) {
        TaskChainLibConf libConf = taskLibConfMap.get(Integer.valueOf(taskLibId));
        if (libConf == null) {
            return null;
        }
        return libConf.randomJigsawLibConf();
    }

    /**
     * Divides maxDoneNum by oneRoundNum with integer division, e.g. 100 and 30 give 3; a setting
     * at zero or below logs and returns 0 instead of dividing.
     */
    public static int getMaxBoxNum() {
        int maxDoneNum = EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM");
        int oneRoundNum = EnumerManager.getIntegerValue("RENWU_MEILUN_NUM");
        if (oneRoundNum <= 0) {
            Module.logger.error("EnumerManager.RENWU_MEILUN_NUM is not config");
            return 0;
        } else if (maxDoneNum <= 0) {
            Module.logger.error("EnumerManager.RENWU_XUNHUAN_NUM is not config");
            return 0;
        } else {
            return maxDoneNum / oneRoundNum;
        }
    }

    /**
     * Evaluates the four limit expressions of Sassistance row 1 as scripts, with the role's level
     * bound as lv. A ScriptException is logged and the map comes back holding only the entries
     * computed before it, so callers can find keys absent.
     */
    public static Map<String, Long> getAssitLimitConf(long roleId) {
        int level = PropRole.getPropRole(roleId, true).getLevel();
        ParseStringExpression engine = JsEngineFactory.createParseEngine();
        Map<String, Object> paras = new HashMap<>();
        paras.put("lv", Integer.valueOf(level));
        Sassistance assitConf = ConfigManager.getInstance().getConf(Sassistance.class).get(1);
        Map<String, Long> limitInfo = new HashMap<>();
        try {
            limitInfo.put("assitFight", Long.valueOf(engine.ParseStr(assitConf.assistanceBattlenum, paras).longValue()));
            limitInfo.put("giveItem", Long.valueOf(engine.ParseStr(assitConf.assistanceitem, paras).longValue()));
            limitInfo.put("reqGiveItem", Long.valueOf(engine.ParseStr(assitConf.requestAssistance, paras).longValue()));
            limitInfo.put("taskHelpNum", Long.valueOf(engine.ParseStr(assitConf.MainQuestExp, paras).longValue()));
        } catch (ScriptException e) {
            Module.logger.error("error when parsing Sassistance. "+e);
        }
        return limitInfo;
    }

    /**
     * Starts a battle against one of the chain's kill-monster NPCs. It does nothing when the NPC
     * has no config or its BattleID is zero or below, and any exception is logged and swallowed.
     */
    public static void killMonster(long roleId, int npcId) {
        try {
            TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, true).getTaskChain(799999);
            SBattleTarget battleConf = taskChain.getKillMonsterConf(npcId);
            if (null == battleConf || battleConf.BattleID <= 0) {
                Module.logger.info("TaskChainKillMonster.killMonster config is NULL, npcid=" + npcId);
                return;
            }
            PNewBattle battle = new PNewBattle(roleId, battleConf.BattleID, new KillMonsterStaticHandler(roleId, 799999, npcId));
            // Passes doneNum + 1 as a float under battle data key 15, e.g. doneNum 4 sends 5.0.
            battle.putBattleData(15, taskChain.getDoneNum() + 1.0f);
            battle.submit();
        } catch (Exception ex) {
            Module.logger.error("TaskChainKillMonster.killMonster Exception " + ex);
        }
    }

    /**
     * Acts only while the chain task is in progress: it abandons the task and flags the TaskChain,
     * so the next processTaskChain resumes the chain instead of resetting it.
     */
    public static void leaveFaction(long roleId, int taskId) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
                ScenarioTask chainTask = taskColumn.getTask(taskId);
                if (null != chainTask && chainTask.isProccessing()) {
                    chainTask.abandon();
                    TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
                    taskChain.setIsAbandon(true);
                    Message.sendMsgNotify(roleId, 170308, null);
                }
                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * Checks run in order: the open level for id 210, faction membership, no chain task already in
     * progress, and the level cap. The first failure sends its notice and returns false.
     */
    public static void processTaskChain(final long roleId, final int taskId) {
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 210)) {
                    Message.psendMsgNotifyWhileRollback(roleId, 161031, Message.getStringList(Integer.valueOf(ActivityOpenLimitUtil.getOpenLevelById(210))));
                    return false;
                } else if (Properties.selectFactionkey(roleId) <= 0) {
                    Message.sendMsgNotify(roleId, 170166, null);
                    return false;
                } else {
                    ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
                    ScenarioTask chainTask = taskColumn.getTask(taskId);
                    if (null != chainTask && chainTask.isProccessing()) {
                        Message.psendMsgNotifyWhileRollback(roleId, 161023, null);
                        return false;
                    }
                    TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
                    if (TaskChainManager.checkRoleMaxLevel(roleId)) {
                        Message.psendMsgNotifyWhileRollback(roleId, 161590, null);
                        return false;
                    }
                    // The MSG_ACCEPT_TASK_SUCC notice and the MAIL_INTRODUCT_TASKCHAIN mail are
                    // queued for commit, so later branches that return false can still reject
                    // after this point.
                    Message.psendMsgNotifyWhileCommit(roleId, 161055);
                    MailManager.getInstance().pSendWhileCommit(roleId, 97, null);
                    // An abandoned chain is resumed with its NPCs recreated and its counters kept.
                    // Unopened boxes or a chain already accepted block acceptance. Otherwise
                    // counters reset to a fresh chain and the first small round's events are
                    // drawn.
                    if (taskChain.getIsabandon()) {
                        taskChain.setIsAbandon(false);
                        taskChain.recreateDynamicNpc();
                        taskChain.notifyTaskChainAll();
                    } else if (taskChain.hasNoneOpenedBox()) {
                        Message.psendMsgNotifyWhileRollback(roleId, 161009, null);
                        return false;
                    } else if (taskChain.hasAccepted()) {
                        Message.psendMsgNotifyWhileRollback(roleId, 161024, null);
                        return false;
                    } else {
                        taskChain.setDoneNum(0);
                        taskChain.setOpenBoxNum(0);
                        taskChain.setAcceptNum(1);
                        taskChain.setLastAcceptTime(WorldTime.getInstance().getTimeInMillis());
                        if (!TaskChainManager.randomTriggerChainEvents(roleId, taskId)) {
                            return false;
                        }
                    }
                    // Accepting the scenario task is the last step; if it fails, the failure is
                    // logged and false is returned.
                    if (new PAcceptScenarioTask(roleId, taskId).call()) {
                        return true;
                    }
                    Module.logger.error("TaskChainManager.processTaskChain ERROR, accept taskchain fail, taskId=" + taskId);
                    return false;
                }
            }
        }.submit();
    }

    /**
     * True only when the role stands exactly at the STOPLEVELUP_1 level and its current experience
     * is full; any other level returns false before experience is checked.
     */
    public static boolean checkRoleMaxLevel(long roleId) {
        RoleImpl effectRole = new RoleImpl(roleId, true);
        if (EnumerManager.getIntegerValue("STOPLEVELUP_1") != effectRole.getLevel()) {
            return false;
        }
        if (effectRole.isCurExpFull()) {
            return true;
        }
        return false;
    }

    /**
     * Picks the library for the next step, draws three event types for round doneNum + 1, calls
     * onFinishSmallRound, then triggers each event in turn and returns false at the first failed
     * trigger. Fewer than three types means no STaskChainStype covers that round.
     */
    public static boolean randomTriggerChainEvents(long roleId, int taskId) {
        TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
        if (!checkAndRefreshLib(taskChain)) {
            return false;
        }
        List<Integer> eventTypes = randomEventTypes(taskChain.getDoneNum() + 1, 3);
        if (3 > eventTypes.size()) {
            Module.logger.error("TaskChainManager.randomTriggerChainEvents ERROR, random event num ILLEGAL, roleId=" + roleId + ", needNum=" + 3 + ", realNum=" + eventTypes.size());
            return false;
        }
        taskChain.onFinishSmallRound();
        for (int type : eventTypes) {
            if (!TaskChainEventFactory.getTaskChainEvent(roleId, taskId, taskChain.getTaskLibId(), type).trigger()) {
                return false;
            }
        }
        taskChain.notifyTaskChainAll();
        return true;
    }

    /**
     * Keeps the current library when one is set and doneNum and doneNum + 1 fall in the same
     * STaskChainRandom range. Otherwise it draws a new library from the next range's weights, and
     * it fails only when no range covers doneNum + 1.
     */
    private static boolean checkAndRefreshLib(TaskChain taskChain) {
        STaskChainRandom currentConf = getStaskChainRandom(taskChain.getDoneNum());
        STaskChainRandom nextConf = getStaskChainRandom(taskChain.getDoneNum() + 1);
        if (nextConf == null) {
            Module.logger.error("TaskChainManager.randomTriggerChainEvents ERROR, random lib is null, current done num = " + taskChain.getDoneNum());
            return false;
        } else if (taskChain.getTaskLibId() > 0 && currentConf != null && currentConf.getId() == nextConf.getId()) {
            return true;
        } else {
            // weight config is "libId@weight;libId@weight;..."
            String[] libStrArr = nextConf.getWeight().split(";");
            int[] idArr = new int[libStrArr.length];
            int[] weightArr = new int[libStrArr.length];
            int sumWeight = 0;
            for (int i = 0; i < libStrArr.length; i++) {
                String[] arr = libStrArr[i].split("@");
                idArr[i] = Integer.parseInt(arr[0]);
                weightArr[i] = Integer.parseInt(arr[1]);
                sumWeight += weightArr[i];
            }
            // For "5@30;7@70", idArr is {5,7}, weightArr is {30,70} and sumWeight is 100; the
            // index drawn selects the library id.
            int index = Misc.getProbability(weightArr, sumWeight);
            int nextId = idArr[index];
            taskChain.setTaskLibId(nextId);
            return true;
        }
    }

    /**
     * Returns the first entry, in config map order, whose inclusive ringmin to ringmax range holds
     * nextNum, or null if none does.
     */
    private static STaskChainRandom getStaskChainRandom(int nextNum) {
        Map<Integer, STaskChainRandom> randConfMap = ConfigManager.getInstance().getConf(STaskChainRandom.class);
        for (STaskChainRandom randConf : randConfMap.values()) {
            if (nextNum >= randConf.getRingmin() && nextNum <= randConf.getRingmax()) {
                return randConf;
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose inclusive Minring to Maxring range holds curRound, or null.
     */
    public static STaskChainStype getSTaskChainStypeByRound(int curRound) {
        Map<Integer, STaskChainStype> taskConfs = ConfigManager.getInstance().getConf(STaskChainStype.class);
        for (STaskChainStype taskConf : taskConfs.values()) {
            if (curRound >= taskConf.Minring && curRound <= taskConf.Maxring) {
                return taskConf;
            }
        }
        return null;
    }

    /**
     * Position i of TaskChainType is drawn as type i + 1 with that element as its weight, e.g.
     * [10, 30] gives types 1 and 2 weighted 10 and 30. Draws are with replacement, so a type can
     * repeat, and a round without config gives an empty list.
     */
    public static List<Integer> randomEventTypes(int round, int eventNum) {
        STaskChainStype conf = getSTaskChainStypeByRound(round);
        if (null == conf || CommonUtil.isEmpty(conf.TaskChainType)) {
            Module.logger.error("TaskChainManager.randomEventTypes STaskChainStype is NULL");
            return new LinkedList();
        }
        List<Integer> typeRates = new LinkedList<>();
        typeRates.addAll(conf.TaskChainType);
        List<Integer> tempTypes = new LinkedList<>();
        for (int i = 0; i < typeRates.size(); i++) {
            tempTypes.add(Integer.valueOf(i + 1));
        }
        List<Integer> eTypes = new LinkedList<>();
        while (eTypes.size() < eventNum) {
            int randomIdx = Misc.getProbability(typeRates);
            eTypes.add(tempTypes.get(randomIdx));
        }
        return eTypes;
    }

    /**
     * Returns the task id of the first chain that has a patrol task for this role, or 0 if there
     * is none.
     */
    public static int getAPatrolTaskId(Role role) {
        TaskChainColumn column = TaskChainColumn.getTaskChainColumn(role.getRoleId(), true);
        for (TaskChain taskChain : column.getAllTaskChains()) {
            if (taskChain.getPatrolingTask(role) != null) {
                return taskChain.getTaskId();
            }
        }
        return 0;
    }

    /**
     * Runs the online hook and a full assistance refresh in a Procedure, which is submitted at
     * once outside a transaction and otherwise deferred until the current transaction commits.
     */
    public static void roleOnline(final long roleId) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                TaskChainColumn colum = TaskChainColumn.getTaskChainColumn(roleId, false);
                colum.getTaskChain(799999).roleOnline();
                colum.freshAssistanceInfo(TaskChainColumn.FreshAssitType.ALL);
                return true;
            }
        };
        if (null == Transaction.current()) {
            p.submit();
        } else {
            Procedure.pexecuteWhileCommit(p);
        }
    }

    /**
     * Clears the chain's dynamic NPCs when the role goes offline.
     */
    public static void roleOffline(final long roleId) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                TaskChainColumn colum = TaskChainColumn.getTaskChainColumn(roleId, false);
                colum.getTaskChain(799999).clearDynamicNpc();
                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * Adds service 3041 to result only for a role in a faction whose chain has a kill-monster
     * config for npcId.
     */
    public static void addDynamicServicesKillMonster(long roleId, int npcId, long npcKey, List<Integer> result) {
        long factionKey = Properties.selectFactionkey(roleId);
        if (factionKey <= 0) {
            return;
        }
        TaskChainColumn column = TaskChainColumn.getTaskChainColumn(roleId, true);
        TaskChain taskChain = column.getTaskChain(799999);
        SBattleTarget npcConf = taskChain.getKillMonsterConf(npcId);
        if (null == npcConf) {
            return;
        }
        result.add(3041);
    }

    /**
     * Checks run in priority order. Roles created at or before LIUJIEAWARD_UPDATE_TIME, or with
     * enough finished chains, get RewardId. Otherwise, failing both the score and charge checks
     * gives LowRewardId, passing both gives RewardId, and passing only one gives MixRewardId.
     */
    public static int getTaskChainAwardId(SEachRoundReward boxConf, long roleId) {
        int awardId = 0;
        if (checkCreateRoleTime(roleId)) {
            awardId = boxConf.RewardId;
        } else if (checkFinishCount(roleId)) {
            awardId = boxConf.RewardId;
        } else if (!checkTotalScoreLevel(roleId) && !checkTotalCash(roleId)) {
            awardId = boxConf.LowRewardId;
        } else if (checkTotalScoreLevel(roleId) && checkTotalCash(roleId)) {
            awardId = boxConf.RewardId;
        } else {
            awardId = boxConf.MixRewardId;
        }
        return awardId;
    }

    private static boolean checkCreateRoleTime(long roleId) {
        long createRoleTime = Properties.selectCreatetime(roleId);
        String confStr = EnumerManager.getStringValue("LIUJIEAWARD_UPDATE_TIME");
        long createRoleTimeConf = TimeUtils.parseDate(confStr);
        if (createRoleTime <= createRoleTimeConf) {
            return true;
        }
        return false;
    }

    /**
     * The required count depends on the platform string, and any platform not listed leaves it 0,
     * which logs and returns false. The chain's finish count must reach that count, inclusive.
     */
    private static boolean checkFinishCount(long roleId) {
        int finishCountConfig = 0;
        String platformuid = Properties.selectPlattypestr(roleId);
        if (platformuid.equals("gios") || platformuid.equals("apyy") || platformuid.equals("apps")) {
            finishCountConfig = EnumerManager.getIntegerValue("LIUJIEAWARD_IOS_TIME");
        } else if (platformuid.equals("hjad")) {
            finishCountConfig = EnumerManager.getIntegerValue("LIUJIEAWARD_ANDROID_TIME");
        }
        if (finishCountConfig == 0) {
            Logger.getLogger(TaskChainManager.class).error("platformuid is error！platformuid：" + platformuid);
            return false;
        }
        TaskChainColumn column = TaskChainColumn.getTaskChainColumn(roleId, true);
        TaskChain taskChain = column.getTaskChain(799999);
        int finishTaskChainCount = taskChain.getFinishTaskChainCount();
        if (finishTaskChainCount >= finishCountConfig) {
            return true;
        }
        return false;
    }

    private static boolean checkTotalCash(long roleId) {
        // The charge total is divided by 100 with integer division before the check, so 19999
        // counts as 199.
        int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleId) / 100;
        if (chargeTotalRmb >= EnumerManager.getIntegerValue("LIUJIEAWARD_CONDITION_TOTALCASH")) {
            return true;
        }
        return false;
    }

    /**
     * Sums all fight powers and divides by the role's level, e.g. a total of 12000 at level 60
     * gives 200, which must reach LIUJIEAWARD_CONDITION_SCORE.
     */
    private static boolean checkTotalScoreLevel(long roleId) {
        int totalScore = 0;
        Map<Integer, Integer> powers = Properties.selectFightpowers(roleId);
        totalScore = calZongheRoleScore(powers);
        if (totalScore / Properties.selectLevel(roleId) >= EnumerManager.getIntegerValue("LIUJIEAWARD_CONDITION_SCORE")) {
            return true;
        }
        return false;
    }

    private static int calZongheRoleScore(Map<Integer, Integer> powers) {
        int totalScore = 0;
        for (int value : powers.values()) {
            totalScore += value;
        }
        return totalScore;
    }

    /**
     * Returns false only for a task id other than the chain's; for the chain task it clears the
     * abandon state when a chain exists and returns true either way.
     */
    public static boolean abondanTaskChainTask(long roleId, int taskId) {
        if (taskId != 799999) {
            return false;
        }
        TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
        if (taskChain != null) {
            taskChain.clearOnAbandon();
        }
        return true;
    }

    public static TaskChainLibConf getTaskChainLibConfById(int taskLibId) {
        return taskLibConfMap.get(Integer.valueOf(taskLibId));
    }

    /**
     * Adds the chain task id to the visit reply when npcKey maps to a positive kill-monster unique
     * id.
     */
    public static void onVisitNpc(long roleId, long npcKey, SVisitNpc snd) {
        TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, true).getTaskChain(799999);
        int uniqueId = taskChain.getKillMonsterUniqId(npcKey);
        if (uniqueId > 0) {
            snd.scenarioquests.add(799999);
        }
    }

    public static boolean isTaskChainTask(int taskId) {
        return taskId == 799999;
    }

    public static boolean isDynamicNpcTask(int npcId) {
        return TaskUtil.isTaskDynamicNpc(npcId);
    }

    /**
     * Looks for a branch task of type 8 among the role's scenario tasks instead of checking the
     * chain task id.
     */
    public static boolean hasTaskChainTask(long roleId) {
        ScenarioTask taskChainTask = new ScenarioTaskColumn(roleId, true).getBranchTaskByType(8);
        return taskChainTask != null;
    }
}
