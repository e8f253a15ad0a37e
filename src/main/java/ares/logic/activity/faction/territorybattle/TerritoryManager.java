/*
 * Runs a timed faction territory activity over the territories listed in STerritoryConfig, where
 * each territory id also serves as its map id. init records the time window and schedules three
 * kinds of task: a one-shot task that moves the stage from ready to start, a repeating auto-match
 * task, and one repeating NPC-spawn task per territory. It then starts exp rain for factions and
 * resets every TerritoryBattle inside a procedure. stop cancels those tasks and ends each
 * territory. The volatile stage and time fields are shared between callers and scheduler threads,
 * and each scheduled task checks the stage before it acts.
 */
package ares.logic.activity.faction.territorybattle;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.event.FactionBattleEvent;
import ares.logic.event.Poster;
import ares.logic.faction.Bron;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.STerritoryConfig;
import ares.logic.faction.TerritoryCollect;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.maplogic.IGetRolesCallBack;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.FactionCarbonInfo;
import xbean.FactionIndex;

import xdb.Executor;
import xdb.Procedure;

import xio.Protocol;

import xtable.Factioncarbon;
import xtable.Factionindex;

public class TerritoryManager {
	public static final Logger logger = Logger.getLogger(TerritoryManager.class);
	public static final int GATHER_NPC = 37424;
	public static final int TERRITORY_BUFF = 500448;
	public static final int EXP_RAIN_ID = 2;
	enum Stage{
		STAGE_READY, //准备时间
		STAGE_START, //开始时间
		STAGE_OVER
	}
	/**
	 * These are millisecond timestamps that scheduler threads and procedures read; stop resets
	 * both to 0, so getEndTime returns 0 once the activity has been stopped.
	 */
	private volatile static long startTime;  //本次活动开始时间戳
	private volatile static long endTime;  //本次活动的结束时间。宣告活动结束以本时间为准。
	/**
	 * Null until the first init, then READY inside init's procedure, START when StartTask fires,
	 * and OVER after stop.
	 */
	private volatile static Stage stage;
	private static ScheduledFuture<?> startFuture;
	private static ScheduledFuture<?> matchFuture;
	/**
	 * Holds one repeating spawn task per territory; it is only changed inside the synchronized
	 * init and stop, through cancelFuure.
	 */
	private static List<ScheduledFuture<?>> reflushNpcFutures = new LinkedList<ScheduledFuture<?>>(); 
	
	public static boolean isRunTime(){
		return stage == Stage.STAGE_START;
	}
	public static boolean isReadyTime(){
		return stage == Stage.STAGE_READY;
	}
	public static long getEndTime(){
		return endTime;
	}
	/**
	 * Callers pass the activity window in milliseconds, and earlier tasks are cancelled first so
	 * that calling init again does not stack schedules. Schedule times are in minutes: with a
	 * ready time of 5 and a match time of 3, StartTask runs at 5 and MatchTask at 8, 11, 14 and so
	 * on. Each territory spawns NPCs from minute 5, every CollectTime minutes. Returns the result
	 * of the procedure that resets the battles.
	 */
	public static synchronized boolean init(long activityStartTime,long activityEndTime){
		endTime = activityEndTime;
		startTime = activityStartTime;
		cancelFuure();
		Executor executor = Executor.getInstance();
		int reayTime = getRealTime();
		int matchTime = EnumerManager.getIntegerValue("FACTIONSTEAL_MATCHBATTLE_TIME");
		startFuture = executor.schedule(new StartTask(), reayTime, TimeUnit.MINUTES);
		matchFuture = executor.scheduleAtFixedRate(new MatchTask(), reayTime + matchTime, matchTime, TimeUnit.MINUTES);
		for(Integer territory : getConfs().keySet()){
			ScheduledFuture<?> future = executor.scheduleAtFixedRate(new ReflushNpcTask(territory), reayTime,
					getConf(territory).CollectTime, TimeUnit.MINUTES);
			reflushNpcFutures.add(future);
		}
		initExpRain();
		return new Procedure(){
			@Override
			protected boolean process() throws Exception {
				for(Integer id : getConfs().keySet()){
					TerritoryBattle.getTerritoryBattle(id,false).init();
				}
				// This is set only after every TerritoryBattle has been reset; StartTask does
				// nothing unless the stage is READY.
				stage = Stage.STAGE_READY;
				return true;
			}
		}.call();
	}
	//活动结束
	public static synchronized boolean stop(){
		// Cancelling first stops further runs, and setting OVER makes any later stage check in a
		// task fail.
		cancelFuure();
		stage = Stage.STAGE_OVER;
		for(Integer mapid : getConfs().keySet()){
			// Each territory ends in its own procedure, so a failure in one does not undo the
			// others.
			CommonUtil.executeProcedure(new PTerritoryActivityEnd(mapid));
		}
		endTime = 0l;
		startTime = 0l;
		return true;
	}
	
	public static void initExpRain(){
		// Walks every faction key held in row 1 of the faction index.
		FactionIndex index = Factionindex.select(1);
		int expRainId = EnumerManager.getIntegerValue("NEUTRALFACTION_TERRITORY_EXP");
		for(long fackey : index.getIndex().values()){
			//开启经验飞雨
			FactionCarbonInfo fac = Factioncarbon.select(fackey) ;
			// Factions without a faction map (id 0 or below) get no exp rain, but if they are not
			// normal they still get the activity count and the notice.
			if(fac != null && fac.getDynamicmap().getFactionmap() > 0){
				long scene = fac.getDynamicmap().getFactionmap();
				// Non-normal factions use the NEUTRALFACTION_TERRITORY_EXP config, while normal
				// ones use EXP_RAIN_ID; the end times differ as computed in startExpRain.
				if(!LastTimeBattleManager.isNormalFaction(fackey)){
					startExpRain(expRainId, scene,false);
				}else{
					startExpRain(EXP_RAIN_ID, scene,true);
				}
			}
			//增加帮派活动次数，并发帮会通知
			if(!LastTimeBattleManager.isNormalFaction(fackey)){
				addActTimesOnOnlineRoles(fackey);
				Message.psendFamilyMsgNotify(fackey, 163430, null);
			}
		}
	}
	//给帮派所有成员增加活跃次数
	private static void addActTimesOnOnlineRoles(long fackey){
		// Each member gets a separate procedure, so a failure for one member leaves the other
		// members' increments in place.
		for(final long roleId :FactionUtil.getFactionAllMembers(fackey).keySet()){
			Procedure p = new Procedure(){
				@Override
				protected boolean process() throws Exception {
					PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
					actrole.addActive(267);
					Poster.getPoster().dispatchEvent(new FactionBattleEvent(roleId));
					return true;
				}
			};
			CommonUtil.executeProcedure(p);
		}
	}
	public static void startExpRain(final int confId,final long sceneId,final boolean isNormalFaction){
		CommonUtil.executeProcedure(new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Set<Long> sceneIds = new HashSet<Long>();
				sceneIds.add(sceneId);
				// Example: with startTime T ms and a ready time of 10 minutes, the rain ends at T
				// + 600000 ms; non-normal factions instead run until the activity endTime.
				long expEndTime = startTime + getRealTime() * 1000L * 60;
				if(!isNormalFaction){
					expEndTime = endTime;
				}
				ExpRainManager.createExpRain(confId, expEndTime , sceneIds );
				return true;
			}
		});
	}
	//初始化准备时间，可以开放活动了
	private static class StartTask implements Runnable{
		@Override
		public void run() {
			// Does nothing after stop, or if init's procedure never set the READY stage.
			if(!isReadyTime()){
				return;
			}
			stage = Stage.STAGE_START;
			Message.broadcastMsgNotify(163386,0,null);
		}
	}
	//正式游戏开始,自动匹配
	private static class MatchTask implements Runnable{
		@Override
		public void run() {
			if(!isRunTime()){
				return;
			}
			for(final Integer mapid : getConfs().keySet()){
				// Roles are fetched per territory map, and the callback starts one PAutoMatch
				// procedure per map with the roles it receives.
				RoleManager.getRolesByConditions(-1, -1, -1, mapid, -1,new IGetRolesCallBack() {
					@Override
					public void process(List<Long> roleIds) {
						CommonUtil.executeProcedure(new PAutoMatch(mapid, roleIds));
					}
				});
			}
		}
		
	}
	//定时刷新NPC
	private static class ReflushNpcTask implements Runnable{
		private int territory;
		public ReflushNpcTask(int territory){
			this.territory = territory;
		}
		@Override
		public void run() {
			if(!isRunTime()){
				return;
			}
			STerritoryConfig conf = getConf(territory);
			ArrayList<TerritoryCollect> collects = conf.getCollect();
			// Spawns CollectNum gatherables, each picked independently, so the same type can
			// repeat; CollectTime is converted from minutes to milliseconds, so 5 gives 300000.
			for(int i = 0; i < conf.CollectNum ; i++){
				TerritoryCollect gather = randomGather(collects);
				long npcKey = SceneNpcManager.getInstance().getNextId();
				SceneNpcManager.createNpcByMapWhileCommit(npcKey, gather.getCollectID(), "", territory,
						conf.CollectTime * 60 * 1000L, true);
			}
			TerritoryManager.broadcastMsg(territory, 163403, null);
		}
		
		/**
		 * Picks one entry weighted by each entry's getChance value through Misc.getProbability.
		 */
		public TerritoryCollect randomGather(ArrayList<TerritoryCollect> collects){
			TerritoryCollect collect = Misc.getProbability(collects, new Misc.GetField<TerritoryCollect>() {
				@Override
				public int get(TerritoryCollect t) {
					return t.getChance();
				}
			});
			return collect;
		}
		
	}
	/**
	 * Cancels with interruption and clears the references, so a second call finds nothing left to
	 * cancel.
	 */
	private static void cancelFuure(){
		if(startFuture != null){
			startFuture.cancel(true);
			startFuture = null;
		}
		if(matchFuture != null){
			matchFuture.cancel(true);
			matchFuture = null;
		}
		for(ScheduledFuture<?> scheduledFuture: reflushNpcFutures){
			scheduledFuture.cancel(true);
		}
		reflushNpcFutures.clear();
	}
	/**
	 * Ready duration in minutes, used both by init's TimeUnit.MINUTES schedules and by the
	 * end-time arithmetic in startExpRain.
	 */
	public static int getRealTime(){
		return EnumerManager.getIntegerValue("FACTIONSTEAL_READY_TIME");
	}
	/**
	 * Returns the first config, in ascending territory id order, whose enterserver matches, or
	 * null if none does.
	 */
	public static STerritoryConfig getConfByServiceId(int serviceid){
		for(STerritoryConfig conf : getConfs().values()){
			if(conf.enterserver == serviceid){
				return conf;
			}
		}
		return null;
	}
	public static TreeMap<Integer, STerritoryConfig> getConfs(){
		return ConfigManager.getInstance().getConf(STerritoryConfig.class);
	}
	public static STerritoryConfig getConf(int id){
		return getConfs().get(id);
	}
	/**
	 * 跳转到活动地图
	 * @param roleId
	 * @param territory
	 * @param born 出生点
	 */
	public static void jumpMap(final long roleId, final int territory, final int born){
		jumpMap(roleId, territory, born,516017);
	}
	public static void jumpMap(final long roleId, final int territory, final int born, final int jumptype){
		CommonUtil.executeProcedure(new Procedure(){
			@Override
			protected boolean process() throws Exception {
				STerritoryConfig conf = getConf(territory);
				if(conf == null){
					return false;
				}
				// born is 1-based: born 1 selects the first entry of getBron, and 0 or a value
				// past the list size makes List.get throw, so the procedure fails.
				Bron bron = conf.getBron().get(born - 1);
				Position p = new Position(Conv.toFloat(bron.xPos),Conv.toFloat(bron.yPos),Conv.toFloat(bron.zPos));
				Transfer.justGotoWhileCommit(roleId, conf.id, p.getX(), p.getY(), p.getZ(),jumptype);
				return true;
			}
		});
	}
	public static void kickOut(final long roleId){
		CommonUtil.executeProcedure(new Procedure(){
			@Override
			protected boolean process() throws Exception {
				int mapId = EnumerManager.getIntegerValue("ZHENYINGZHAN_OUT_MAPID");
				MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
				// A missing exit map config throws, which fails this procedure before Transfer is
				// called, so the role is not moved.
				if(null == conf){
					throw new NullPointerException("获取地图失败! mapId = "+mapId);
				}
				Position p = new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()), Conv.toFloat(conf.getZjPos()));
				Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(),516017);
				return true;
			}
		});
	}
	/**
	 * Sends to the roles that RoleManager reports on mapid, delivered through its callback.
	 */
	public static void broadcastProtocol(int mapid,final Protocol p){
		RoleManager.getRolesByConditions(-1, -1, -1, mapid, -1,new IGetRolesCallBack() {
			@Override
			public void process(List<Long> roleIds) {
				CommonUtil.sendProtocol(roleIds, p);
			}
		});
	}
	public static void broadcastMsg(int mapid,final int msgid,final List<String> params){
		RoleManager.getRolesByConditions(-1, -1, -1, mapid, -1,new IGetRolesCallBack() {
			@Override
			public void process(List<Long> roleIds) {
				Message.psendMsgNotify(roleIds, msgid, 0, params);
			}
		});
	}
	/**
	 * Territory ids double as map ids, so a map belongs to the activity exactly when it has a
	 * territory config.
	 */
	public static boolean isActMap(int mapId){
		return getConf(mapId) != null;
	}
	public static void roleChangeScene(long roleId,int oldMapid, int newMapid){
		// The leave branch is checked first. Moving between two activity maps resets data keys
		// 21 and 22, the buff and the revenge level, and then runs PRoleEnterScene.
		if(isActMap(oldMapid)){
			GUpdateRoleDatas gUpdateRoleDatas = new GUpdateRoleDatas();
			gUpdateRoleDatas.roleid = roleId;
			gUpdateRoleDatas.datas.put(Conv.toByte(21), new OctetsStream().marshal(0));
			gUpdateRoleDatas.datas.put(Conv.toByte(22), new OctetsStream().marshal(0));
			GsClient.pSendWhileCommit(gUpdateRoleDatas);
			new BuffRoleImpl(roleId).removeCBuffWithSP(TERRITORY_BUFF);
			//通知复仇等级
			CommonUtil.sendProtocol(roleId, new SRevengeLevel(0L));
		}
		if(isActMap(newMapid)){
			CommonUtil.executeProcedure(new PRoleEnterScene(roleId));
		}
	}
	/**
	 * Uses the same scan as getConfByServiceId but returns only whether a match exists.
	 */
	public static boolean isActService(int serviceid){
		for(STerritoryConfig conf : getConfs().values()){
			if(conf.enterserver == serviceid){
				return true;
			}
		}
		return false;
	}
	public static String getMapName(int mapid){
		MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapid);
		// Unknown map ids give an empty name instead of null.
		if(conf == null){
			return "";
		}
		return conf.getMapName();
	}
	public static void addDynamicServices(long npcKey, int npcId,ArrayList<Integer> result){
		// Adds the entry service only during the ready or run stage, and only for the first config
		// whose enternpc matches npcId.
		if(!isRunTime() && !isReadyTime()){
			return;
		}
		for(STerritoryConfig conf : getConfs().values()){
			if(conf.enternpc == npcId){
				result.add(conf.enterserver);
				break;
			}
		}
		
	}
}
