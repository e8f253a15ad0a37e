/*
 * Static entry point for the Taoyuan guards battle activity. It keeps the activity window in two
 * static timestamps, starts and ends the shared GuardsBattle state inside xdb procedures, and
 * gives the package's procedures their checks and lookups. PEnterMap, PGather, PFlushGather,
 * PFlushMoster and PGiveKillAward each return false while isRunTime is false, so init must have
 * set both times before any of them act. Config helpers read monster and battle-buff tables from
 * ConfigManager and turn their attribute values into ContinualBuff effects. Map-wide sends find
 * the roles on ACT_MAP_ID through a RoleManager callback.
 */
package ares.logic.activity.guardsbattle;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.game.SMonsterAttribute;
import ares.logic.game.STaoyuanAttribute;
import ares.logic.game.STaoyuanBattleBuff;
import ares.logic.game.STaoyuanMonsterConfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.maplogic.IGetRolesCallBack;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.script.ScriptException;

import xdb.Procedure;

import xio.Protocol;

import xtable.Guardsbattle;

/**
 * 
 * 桃源守卫战 事件管理
 *
 */
public class GuardsBattleManager {
    
    public static final Logger logger = Logger.getLogger(GuardsBattleManager. class);
    
    /**
     * Epoch milliseconds, set by init and zeroed by endActivity; zero or less in either makes
     * isRunTime false, and endTime also drives the countdown in
     * GuardsBattleRole.buildSGuardsBattleInfo.
     */
    public static long startTime;   //获取到  桃源守卫战起始时间
    public static long endTime;     //获取到  桃源守卫战结束时间
    /**
     * Map that entrants are jumped to and that broadcasts, spawns and kill awards target.
     */
    public static final int ACT_MAP_ID = 1801;
  
    /**
     * 开启活动
     */
    public static void init(long activityStartTime, long activityEndTime) throws Exception {
        // A second start while running only logs and returns, so the times and shared state in
        // progress are left as they are.
        if (isRunTime()) {
            logger.error("守卫战正在进行,请不要重复开启活动 ");
            return;
        }
        // The times are set before the shared state is initialised; get() blocks until the
        // procedure ends, and a failure inside it comes out of init as an exception.
        startTime = activityStartTime;
        endTime = activityEndTime;
        
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GuardsBattle.getGuardsBattle(false).init();
                return true;
            }
        }.submit().get();
        
        logger.info("守卫战开启 ");
    }
    
    /**
     * 结束活动
     */
    public static void endActivity() {
        // Zeroing the times first makes isRunTime false at once; over() is only submitted, not
        // awaited, so this method returns before the shared state is closed.
        startTime = 0;
        endTime = 0;
        
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GuardsBattle.getGuardsBattle(false).over();
                return true;
            }
        }.submit();
        
        logger.info("守卫战结束");
    }
    
    
    public static boolean isRunTime() {
        // Zero means not started or already ended; only the end time is compared with the clock,
        // so start = now+60000 and end = now+120000 already counts as running.
        if (endTime <=0 || startTime <= 0) {
            return false;
        }
        return WorldTime.getInstance().getTimeInMillis() < endTime; 
    }
    
    
    /**
     * 判断某个角色是否在活动地图上
     * @param roleId
     * @return boolean
     */
    public static boolean isInMap(long roleId){
        // A role that RoleManager cannot find counts as not on the map.
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if(role == null) {
            return false;
        }
        
        return role.getMapId() == ACT_MAP_ID;
    }
    
    /**
     * 传送到某个默认的地图位置
     * @param roleId
     * @param mapId
     */
    public static void jumpMap(long roleId, int mapId) {
        // A missing map config throws with the mapId in the message; otherwise the role goes to
        // the map's configured X/Y/Z position, each converted with Conv.toFloat.
        MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
        if (null == conf) {
            throw new NullPointerException("获取地图失败! mapId = " + mapId);
        }
        Position p = new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()), Conv.toFloat(conf.getZjPos()));
        Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(), 516017);
    }
    
    
    /**
     * 广播协议
     * @param p
     */
    public static void broadcastProtocol(final Protocol p) {
        // Only the map filter is given a real value; p is final so the anonymous callback can
        // capture it and send it to whatever role list RoleManager hands over.
        RoleManager.getRolesByConditions(-1, -1, -1, ACT_MAP_ID, -1, new IGetRolesCallBack() {
            @Override
            public void process(List<Long> roleIds) {
                CommonUtil.sendProtocol(roleIds, p);
            }
        });
    }
    
    
    /**
     * Read from EnumerManager on each call, not cached in this class.
     */
    public static int getGatherNpcId() {
        return EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_MOLD");
    }
    
    /**
     * 当前npc是不是采集资源点
     * @param npcId
     * @return
     */
    public static boolean isGatherNpc(int npcId) {
        return getGatherNpcId() == npcId;
    }
    
    /**
     * 获取某个等级的怪物配置信息
     * @param mosterLevel
     * @return
     */
    public static  STaoyuanMonsterConfig getMosterConf(int mosterLevel) {
        // Keyed by monster level; null when that level has no row or the table is empty.
        Map<Integer, STaoyuanMonsterConfig> confs = getMosterConfs();
        return confs.get(mosterLevel);
    }
    
    /**
     * 获取怪物配置信息
     * @return
     */
    public static Map<Integer, STaoyuanMonsterConfig> getMosterConfs() {
        
        // An empty table logs an error and yields a new empty HashMap, so callers never have to
        // handle null; otherwise the ConfigManager TreeMap itself is returned.
        TreeMap<Integer, STaoyuanMonsterConfig> confs = ConfigManager.getInstance().getConf(STaoyuanMonsterConfig.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("STaoyuanMonsterConfig isEmpty !");
            return new HashMap<Integer, STaoyuanMonsterConfig>();
        }
        return confs;
    }
    
    /**
     * 根据编号获取桃源信息
     * @param confId
     * @return
     */
    public static STaoyuanBattleBuff getBattleConf(int confId) {
        
        // Null both when the table is empty and when confId has no row; getBattleBuff treats
        // either as no buff.
        TreeMap<Integer, STaoyuanBattleBuff> confs = ConfigManager.getInstance().getConf(STaoyuanBattleBuff.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("STaoyuanBattleBuff isEmpty !");
            return null;
        }
        return confs.get(confId);
    }
    
    /**
     *  动态添加活动怪建筑
     * @param npcKey
     * @param result 
     */
    public static void addDynamicServices(long npcKey, ArrayList<Integer> result) {
        // Outside the activity nothing is added; the shared state is opened read-only just to test
        // whether npcKey is one of its monsters, and only then is service 4308 appended.
        if(!GuardsBattleManager.isRunTime()){
            return;
        }
        
        GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(true);
        if(guardsBattle.isActivityMoster(npcKey)){
            result.add(4308);
        }
    }

    /**
     * 根据怪物编号查询战斗编号
     * @param npcId
     * @return
     */
    public static int getBattleIdByNpcId(int npcId){
        // Gives -1 and logs when no monster row has this NPC id.
        STaoyuanMonsterConfig conf = getConfByNpcId(npcId);
        if(conf == null){
            logger.error("没找到对应的战斗id :" + npcId);
            return -1;
        }
        
        return conf.getBattleId();
    }
    
    /**
     * 根据npcId获取桃源怪物信息
     * @param npcId
     * @return
     */
    public static STaoyuanMonsterConfig getConfByNpcId(int npcId){
    	Map<Integer, STaoyuanMonsterConfig>  mosterConfs = getMosterConfs();
    	// Linear scan in ascending level order, so if two levels share a monster id the lowest
    	// level wins.
    	for(STaoyuanMonsterConfig conf : mosterConfs.values()){
    		if(conf.getMonsterId() == npcId){
    			return conf;
    		}
    	}
    	
    	return null;
    }
    
    /**
     * 根据桃源层级 获取一个buff
     * @return
     */
    public static ContinualBuff getBattleBuff() {
        // Buff level is read from row 1 of the Guardsbattle table and used as the
        // STaoyuanBattleBuff key; no row gives a null buff.
        int confId = Guardsbattle.selectBufflevel(1);
        STaoyuanBattleBuff conf = getBattleConf(confId);
        if (conf == null) { return null; }

        // A missing buff template is a config error and throws rather than returning null.
        ContinualBuff buff = Module.getInstance().createContinualBuff(506046);
        if (buff == null) {
            throw new NullPointerException("持续性buff配置有问题  =" + 506046);
        }

        // Each configured value is divided by 1000 and added to any effect already on that
        // attribute: 150 on top of an existing 0.2 gives 0.35, and an absent effect counts as 0,
        // so repeated attribute ids add up.
        for (STaoyuanAttribute attr : conf.getAttribute()) {
            Float v = buff.getEffects().get(attr.attributeId);
            buff.getEffects().put(attr.attributeId, attr.value / 1000f + (v == null ? 0 : v));
        }

        return buff;
    }
    
    /**
     * 根据桃源层级  获取怪物属性buff
     * @return
     */
    public static ContinualBuff getMosterBuff() {
        // Despite the variable name, the value is the monster level from row 1 of Guardsbattle,
        // used as the level key of the monster config.
        int monsterId = Guardsbattle.selectMosterlevel(1);
        STaoyuanMonsterConfig conf =  getMosterConf(monsterId);
        if (conf == null) { return null; }

        ContinualBuff buff = Module.getInstance().createContinualBuff(506047);
        if (buff == null) {
            throw new NullPointerException("持续性buff配置有问题  =" + 506047);
        }

        // Same scaling as getBattleBuff: value/1000 added to the current effect.
        for (SMonsterAttribute attr : conf.getAttribute()) {
            Float v = buff.getEffects().get(attr.attributeId);
            buff.getEffects().put(attr.attributeId, attr.value / 1000f + (v == null ? 0 : v));
        }

        return buff;
    }
    
    
    /**
     * 释放掉
     * @param npc
     */
    public static void freeGatherNpc(Npc npc){
        // Null and non-gather NPCs are ignored; the key is copied to a final local so the
        // procedure does not need the Npc object.
        if (npc == null || npc.getNpcId() != getGatherNpcId()) { return;} 
        
        final long npcKey = npc.getNpcKey();
        CommonUtil.executeProcedure(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
                guardsBattle.onGatherNpcDestroy(npcKey);
                return true;
            }
        });
        return;
    }
    
    /**
     * 判断是否能采集
     * @param roleid
     * @param gatherkey
     * @param npcId
     * @return
     */
    public static boolean canGather(long roleid, long gatherkey, int npcId) {
        // Ordinary gathering is allowed: when the activity is off or the NPC is not the gather
        // NPC, this always returns true.
        if (!GuardsBattleManager.isRunTime() || !isGatherNpc(npcId))
            return true;

        GuardsBattleRole role = GuardsBattleRole.getGuardsBattleRole(roleid, true);
        if (!role.canGather()) {
            // The refusal notice carries the role's current gather count.
            Message.sendMsgNotify(roleid, 170254, Message.getStringList(role.getGatherNum()));
            return false;
        }
        return true;
    }

    /**
     * 队长发一条采集 的协议
     * @param roleid
     * @param npcId
     */
    public static void sendTeamGather(long roleid, int npcId) {
        // Only a team leader gathering the activity NPC triggers the push, and only non-leader
        // normal members receive STeamGather.
        if (GuardsBattleManager.isRunTime() && isGatherNpc(npcId)) {
            Team team = TeamManager.selectTeamByRoleId(roleid);
            if (team != null && team.isTeamLeader(roleid)) {
                CommonUtil.sendProtocol(team.getNormalNotLeaderMemberIds(), new STeamGather());
            }
        }
    }
    
    /**
     * 桃源挑战js计算
     */
    public static int calNumByJs(int roles, String exReward) {
        // The script sees the role count as "number"; a formula number*10 with roles 3 gives 30,
        // the result is truncated by intValue, and a ScriptException prints its trace and returns
        // 0.
        Map<String, Object> paras = new HashMap<String, Object>();

        paras.put("number", roles);
        int addexp = 0;
        try {
            addexp = JsEngineFactory.createParseEngine().ParseStr(exReward, paras).intValue();
        } catch (ScriptException e) {
            e.printStackTrace();
        }
        return addexp;
    }
}
