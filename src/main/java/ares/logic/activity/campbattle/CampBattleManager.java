/*
 * Static controller for the camp-battle activity. init cancels any running tasks, schedules the
 * repeating NPC, scene and auto-match tasks plus a one-shot start task, then blocks until the
 * shared CampBattle record is initialised. endActivity clears the time window, cancels the tasks
 * and runs the end procedure. startTime and endTime are shared static state: isRunTime and
 * isBattleTime derive the activity phase from them, and team, entry and service checks consult
 * those phases. The rest are eligibility checks, challenge cooldowns, teleports and config
 * lookups.
 */
package ares.logic.activity.campbattle;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.campbattle.task.AutoMatchPKTask;
import ares.logic.activity.campbattle.task.CampBattleNpcTask;
import ares.logic.activity.campbattle.task.CampBattleSceneTask;
import ares.logic.activity.campbattle.task.CampBattleStartTask;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.game.Scampbattlebuff;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Properties;
import xtable.Role2camp;
import xtable.Roleid2battleid;

public class CampBattleManager {
    public static final Logger logger = Logger.getLogger(CampBattleManager.class);
    public final static int STATE_READY = 1;
    public final static int STATE_FIGHT = 2;
    public final static int STATE_OVER = 3;

    public final static int RANK_ALL = 3;
    public final static int RANK_BEI = 1;
    public final static int RANK_NAN = 2;

    public final static int RANK_KEY_THIS = 1;
    public final static int RANK_KEY_LAST = 2;

    /**
     * Map where the activity takes place; isInMap and roleChangeScene compare against it.
     */
    public final static int ACT_MAP_ID = 1061;

    public static final int CAMP_BATTLE_BUFF_ACTIVITY = 506035;
    public static final int CAMP_BATTLE_BUFF_GOLDTEAM = 506034;

    public final static int MAIL_3FIGHT = 202;
    public final static int MAIL_CAMP_WIN = 203;
    public final static int MAIL_CAMP_LOST = 204;

    // task
    public static ScheduledFuture<?> freshFuture;
    /**
     * These futures are kept so stopTask can cancel them; each is null when nothing is scheduled.
     */
    public static ScheduledFuture<?> autoMatchPKTaskFuture;
    public static ScheduledFuture<?> startFuture;
    public static ScheduledFuture<?> npcFuture;

    /**
     * startTime is the activity start plus the ready time. Both are zero when no activity is
     * running, which isRunTime checks.
     */
    public static long startTime;
    public static long endTime;

    /**
     * stopTask runs first so calling init again does not leave duplicate tasks. Every delay is
     * measured from now, not from activityStartTime. For example, a ready time of 300 s and an NPC
     * refresh of 60 s give a first NPC task at 360000 ms, then one every 60000 ms. Auto-match
     * first fires at ready time plus 120 s and then every 120 s. The start task fires once at the
     * ready time.
     */
    public static void init(long activityStartTime, long activityEndTime) throws Exception {
        stopTask();

        long readyTime = CampBattleManager.getReadyTime();
        startTime = activityStartTime + readyTime;// 战斗时间
        endTime = activityEndTime;
        // 刷新NPC
        long createNpcTime = EnumerManager
                .getIntegerValue("ZHENYINGZHAN_NPC_REFRESHTIME") * 1000L;

        npcFuture = Executor.getInstance().scheduleAtFixedRate(new CampBattleNpcTask(),
                readyTime + createNpcTime, createNpcTime, TimeUnit.MILLISECONDS);
        // The scene task starts at once, and its period is the configured elite-team refresh value
        // used directly as milliseconds.
        freshFuture = Executor.getInstance().scheduleAtFixedRate(new CampBattleSceneTask(), 0,
                CampBattleManager.getGoldTeamFlushCD(), TimeUnit.MILLISECONDS);
        // 自动匹配
        autoMatchPKTaskFuture = Executor.getInstance().scheduleAtFixedRate(new AutoMatchPKTask(),
                readyTime + 120000L, 120000L, TimeUnit.MILLISECONDS);
        // 开始
        startFuture = Executor.getInstance().schedule(new CampBattleStartTask(), readyTime,
                TimeUnit.MILLISECONDS);
        // submit().get() waits until the CampBattle initialisation commits, and any failure is
        // thrown out of init.
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                CampBattle.getCampBattle(false).init();
                return true;
            }
        }.submit().get();
        logger.debug("阵营战开启 ");
    }

    public static void endActivity() {
        // Makes a second call a no-op. The times are zeroed before the tasks stop, so isRunTime
        // turns false at once.
        if (startTime == 0 || endTime == 0)
            return;
        endTime = 0;
        startTime = 0;
        stopTask();
        try {
            new POnActivityEnd().submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * cancel(true) may interrupt a running task. Nulling each field lets later calls skip it.
     */
    public static void stopTask() {
        if (freshFuture != null) {
            freshFuture.cancel(true);
            freshFuture = null;
        }
        if (CampBattleManager.autoMatchPKTaskFuture != null) {
            CampBattleManager.autoMatchPKTaskFuture.cancel(true);
            CampBattleManager.autoMatchPKTaskFuture = null;
        }
        if (CampBattleManager.startFuture != null) {
            CampBattleManager.startFuture.cancel(true);
            CampBattleManager.startFuture = null;
        }
        if (CampBattleManager.npcFuture != null) {
            CampBattleManager.npcFuture.cancel(true);
            CampBattleManager.npcFuture = null;
        }
    }

    public static boolean isRunTime() {
        // There is no lower bound, so the ready phase counts as run time until endTime passes.
        if (CampBattleManager.endTime <= 0 || CampBattleManager.startTime <= 0)
            return false;
        long now = WorldTime.getInstance().getTimeInMillis();
        return now < CampBattleManager.endTime;
    }

    public static boolean isBattleTime() {
        long now = WorldTime.getInstance().getTimeInMillis();
        // Strictly after startTime, so the ready phase is excluded.
        return CampBattleManager.isRunTime() && now > CampBattleManager.startTime;
    }

    /** 检测角色是否在活动地图 */
    public static boolean isInMap(long roleId) {
        // Roles not found online count as outside the map.
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (role == null)
            return false;
        return role.getMapId() == CampBattleManager.ACT_MAP_ID;
    }

    public static int getScoreByTeam(long teamId) {
        // Sums the stored max composite score of the normal members only; a missing score adds
        // nothing, and an unknown team gives 0.
        Team team = TeamManager.selectTeamByTeamID(teamId);
        if (team == null)
            return 0;
        int score = 0;
        List<Long> normalMemberIds = team.getNormalMemberIds();

        for (Long roleId : normalMemberIds) {
            Integer rolescore = Properties.selectRolezonghemaxscore(roleId);
            if (rolescore != null)
                score += rolescore;
        }
        return score;
    }

    /** 取双方剩余挑战CD中的较大值 */
    public static int getCD(long roleId, long leftId) {
        // Both values are in seconds; the larger wait wins.
        int myCd = CampBattleManager.getMyCD(roleId);
        int leftCd = CampBattleManager.getLeftCD(leftId);
        return Math.max(myCd, leftCd);
    }

    public static int getLeftCD(long leftId) {
        // Returns -1 when the target has a battle id. After a lost last battle it returns the
        // remaining challenged cooldown. For example, a cooldown of 60 s with a loss 45 s ago
        // gives 15, and one 90 s ago gives 0. After a win it returns 0.
        Long battleId = Roleid2battleid.select(leftId);
        int leftCd;
        if (battleId != null) {
            leftCd = -1;
        } else {
            CampRole.CampBattleInfo battleInfo = CampRole.getCampRole(leftId, true).getBattleInfo();

            if (!battleInfo.lastBattleIsWin()) {
                long lastBattleTime = battleInfo.getLastBattleTime();
                int cd = EnumerManager.getIntegerValue("ZHENYINGZHAN_CD_CHALLENGED");
                int time = cd - (int) ((WorldTime.getInstance().getTimeInMillis() - lastBattleTime)
                        / 1000);
                leftCd = time < 0 ? 0 : time;
            } else {
                leftCd = 0;
            }
        }
        return leftCd;
    }

    /**
     * 自己上次战斗胜利后剩余的挑战CD(秒)
     */
    public static int getMyCD(long roleId) {
        // Only a won last battle starts this cooldown; a lost one leaves 0.
        int myCD = 0;

        CampRole.CampBattleInfo my = CampRole.getCampRole(roleId, true).getBattleInfo();
        if (my.lastBattleIsWin()) {
            long lastBattleTime = my.getLastBattleTime();
            int cd = EnumerManager.getIntegerValue("ZHENYINGZHAN_CD_CHALLENGE");
            int time = cd
                    - (int) ((WorldTime.getInstance().getTimeInMillis() - lastBattleTime) / 1000);
            myCD = time < 0 ? 0 : time;
        }

        return myCD;
    }

    public static void roleChangeScene(long roleId, int originalMapid, int newMapId) {
        // Leaving the activity map is checked first, so a move that starts there only runs the
        // leave procedure.
        if (originalMapid == CampBattleManager.ACT_MAP_ID) {
            CommonUtil.executeProcedure(new PRoleLeaveScene(roleId, false));
        } else if (newMapId == CampBattleManager.ACT_MAP_ID) {
            CommonUtil.executeProcedure(new PRoleEnterScene(roleId));
        }
    }

    /**
     * 检测条件: 队伍人数、无暂离队员、队长身份、同一阵营、等级、次数
     */
    public static boolean roleCanPlay(long roleid, boolean showMsg) {
        // Checks run in order: team size floor, no away members, leader, then per member the same
        // non-zero camp, the level and the remaining fight count. The first failure returns false.
        Team team = TeamManager.selectTeamByRoleId(roleid);
        if (team == null
                || team.getAllMemberIds().size() < ActivityOpenLimitUtil
                        .getTeamNumFloor(209)) {
            if (showMsg)
                Message.sendMsgNotify(roleid, 170154, null);
            return false;
        }

        if (team.getNormalMemberIds().size() != team.getAllMemberIds().size()) {
            // This notice is sent whatever showMsg is.
            Message.sendMsgNotify(roleid, 170181, null);
            return false;
        }

        Set<Long> normalMemberIds = new HashSet<Long>(team.getNormalMemberIds());
        // roleid 必须是队长
        if (!team.isTeamLeader(roleid)) {
            if (showMsg)
                Message.sendMsgNotify(roleid, 161363, null);
            return false;
        }

        // -1 marks that no reference camp is set yet; the first member's camp becomes the
        // reference, and camp 0 always fails.
        int camp = -1;
        // Members come from a HashSet, so the member named in a failure message depends on set
        // order.
        for (long memberId : normalMemberIds) {
            CampRole campRole = CampRole.getCampRole(memberId, true);

            int memberCamp = campRole.getCampType();

            if (camp == -1) {
                camp = memberCamp;
            }
            if (memberCamp == 0 || memberCamp != camp) {
                if (showMsg)
                    Message.sendMsgNotify(normalMemberIds, 170156, 0, null);
                return false;
            }

            if (!ActivityOpenLimitUtil.checkOpenLevel(memberId,
                    209)) {// 等级不够
                if (showMsg)
                    Message.sendMsgNotify(normalMemberIds, 170155, 0, Message
                            .getStringList(Properties.selectRolename(memberId)));
                return false;
            }

            if (campRole.getBattleInfo().getCountTimes() >= CampBattleManager.getMaxFightNum()) {// 如果这个人的次数已到
                if (showMsg)
                    Message.sendMsgNotify(normalMemberIds, 170157, 0, Message
                            .getStringList(Properties.selectRolename(memberId)));
                return false;
            }
        }

        return true;
    }

    /**
     * 传送角色到指定地图的配置坐标
     */
    public static void jumpMap(long roleId, int mapId) {
        // A missing map config throws NullPointerException; otherwise the role moves to the map's
        // configured coordinates, converted to floats.
        MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
        if (null == conf)
            throw new NullPointerException("获取地图失败! mapId = " + mapId);
        Position p = new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()),
                Conv.toFloat(conf.getZjPos()));
        Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(), 516017);
    }

    /**
     * Returns null when the buff table is empty or has no such id.
     */
    public static Scampbattlebuff getBuffConf(int confId) {
        TreeMap<Integer, Scampbattlebuff> confs = ConfigManager.getInstance()
                .getConf(Scampbattlebuff.class);

        if (CommonUtil.isEmpty(confs)) {
            CampBattleManager.logger.error("Scampbattlebuffs is null !!");
            return null;
        }
        return confs.get(confId);
    }

    public static void onTeamChanged(Team team, long changeRole) {
        // Outside run time, team changes are ignored.
        if (!isRunTime())
            return;
        // 队长在活动地图，但是队伍人数不足，传出活动地图
        if (isInMap(team.getTeamLeaderId())
                && team.getNormalMemberIds().size() < ActivityOpenLimitUtil
                        .getTeamNumFloor(209)) {
            // When the leader is on the activity map and too few normal members remain, the leader
            // loses the activity buff and is sent out. The remaining members and the changed role
            // are notified.
            BuffRoleImpl buffRoleImpl = new BuffRoleImpl(team.getTeamLeaderId(), false);

            buffRoleImpl.removeCBuff(CampBattleManager.CAMP_BATTLE_BUFF_ACTIVITY);
            jumpMap(team.getTeamLeaderId(), CampBattleManager.getOutMap());
            HashSet<Long> roleids = new HashSet<Long>(team.getNormalMemberIds());
            roleids.add(changeRole);
            Message.sendMsgNotify(roleids, 170158, 0, null);
        }
        // 离队的人在活动地图，传送回普通地图
        if (isInMap(changeRole) && !team.getNormalMemberIds().contains(changeRole)) {
            // A role that is on the activity map but no longer a normal member is likewise
            // stripped of the buff and sent to the exit map.
            BuffRoleImpl buffRoleImpl = new BuffRoleImpl(changeRole, false);

            buffRoleImpl.removeCBuff(CampBattleManager.CAMP_BATTLE_BUFF_ACTIVITY);
            jumpMap(changeRole, CampBattleManager.getOutMap());
            Message.sendMsgNotify(changeRole, 170158, 0, null);
        }
    }

    public static int getOutMap() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_OUT_MAPID");
    }

    public static int getNpcId() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_NPC_ID");
    }

    public static int getNpcBattleId() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_NPC_BATTLEID");
    }

    public static int getMaxFightNum() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_BATTLE_NUM");
    }

    public static long getReadyTime() {
        // The configured value is in seconds and is converted to milliseconds.
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_READYTIME") * 1000L;
    }

    public static long getStartScore() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_STRAT_SCORE");
    }

    public static int getGoldTeamNum() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_JINGYINGDUI_NUM");
    }

    public static int getGoldTeamFlushCD() {
        return EnumerManager.getIntegerValue("ZHENYINGZHAN_JINGYINGDUI_FRESHTIME");
    }

    /** 获得可以挑战的服务 */
    public static void addDynamicServices(long npcKey, long npcId, ArrayList<Integer> result) {
        // Offers service 4302 only during the battle phase, for an NPC still in the scene whose id
        // matches the configured camp-battle NPC.
        if (!isBattleTime())
            return;
        Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
        if (npc == null)
            return;
        if (npcId != getNpcId())
            return;
        result.add(4302);
    }

    public static boolean canAddNewMember(long teamLeaderId, long newMemberRoleId) {
        // Outside run time, or when the leader is not on the activity map, members are accepted
        // without a camp check.
        if (!CampBattleManager.isRunTime())
            return true;
        if (!isInMap(teamLeaderId))
            return true;
        Integer laderCamp = Role2camp.selectCamptype(teamLeaderId);
        // A leader without a camp during the activity refuses all new members.
        if (laderCamp == null || laderCamp == 0) {
            logger.error("CampBattle 阵营战期间,队长无阵营 :" + teamLeaderId);
            return false;
        }

        Integer memberCamp = Role2camp.selectCamptype(newMemberRoleId);

        if (memberCamp == null || memberCamp != laderCamp) {
            Message.sendMsgNotify(teamLeaderId, 170179, null);
            return false;
        }

        return true;
    }

    public static boolean isSameCamp(long roleId, long leftId) {
        Integer roleCamp = Properties.selectCamptype(roleId);
        Integer leftIdCamp = Properties.selectCamptype(leftId);
        return roleCamp == leftIdCamp;
    }

    public static int getCampBattleBuff(long roleId) {
        // Takes the buff config id that CampBattle holds for the role's camp and returns its buff
        // id, or 0 when no config exists.
        Integer camp = Role2camp.selectCamptype(roleId);
        Scampbattlebuff buffConf = CampBattleManager.getBuffConf(CampBattle.getCampBattle(true)
                .getBattleBuff(camp));
        if (buffConf == null)
            return 0;
        return buffConf.getBuffid();
    }
}
