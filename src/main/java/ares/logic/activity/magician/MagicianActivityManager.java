/*
 * Manages the timed arena-style map activity as a singleton: it loads per-activity map data,
 * monster libraries and score bands from config tables and answers lookups for the other activity
 * classes. init builds the lookup maps, then creates one activity record per group row; reload
 * rebuilds only the maps. Room creation and teardown, scene changes and exits run inside xdb
 * procedures, so transfers, NPC spawns and client messages go out with the commit. Scheduling
 * helpers chain a warning task and an open task off each activity's refresh time, and a per-room
 * repeating task drives automatic matching.
 */
package ares.logic.activity.magician;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.magician.task.ActivityOpenTask;
import ares.logic.activity.magician.task.AutoMatchPKTask;
import ares.logic.activity.magician.task.PreActivityMsgTask;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.map.Transfer;
import ares.logic.move.MagicanOctets;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.SSinglepkactivitygroup;
import ares.logic.npc.SSinglepkactivitynpc;
import ares.logic.npc.SSinglepkactivityscore;
import ares.logic.npc.npcgroup;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MapUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.role.GAddSceneState;
import ares.maplogic.role.GRemoveSceneState;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AwardLimitByDayType;
import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;
import xdb.Xdb;

import xtable.Magicianroom;

public class MagicianActivityManager {
	
	public static final Logger logger = Logger.getLogger(MagicianActivityManager.class);
	/**
	 * 活动状态 PVE
	 */
	public static final int ACTIVITY_MONSTER_PVE_STAGE = 1;
	/**
	 * 活动状态 PVP
	 */
	public static final int ACTIVITY_MONSTER_PVP_STAGE = 2;
	/**
	 * 活动npc离开NPCID
	 */
	public static final int MAGICIAN_EIXT_NPC_SERVICE_ID =4091;
	/**
	 * 引导怪物npc ID 配置
	 */
	public static final int MAGICIAN_MONTER_NPC_SERVICE_ID = 4090;
	/**
	 * 魔器英雄活动npc service id
	 */
	public static final int MAGICIAN_ACTIVITY_NPC_SERVICE_ID = 4092;
	/**
	 * 魔器现世活动PVPNPC MONSTERID
	 */
	public static final int MAGICIAN_MONTER_PVP_NPC_SERVICE_ID =  4094;
	
	public static final int MAGICIAN_EXIT_LOADING_TIME = 10 ;
	
	/**
	 * Each lookup map is built in a local map and then assigned whole, and the field is volatile,
	 * so readers see either the old map or the complete new one and never a half-filled one.
	 */
	private volatile Map<Integer, Integer> mapId2ActivityId = new HashMap<Integer, Integer>();
	private volatile Map<Integer, List<Position>> activityId2Postions = new HashMap<Integer, List<Position>>();
	private volatile Map<Integer, Position> activityId2LeaveNpcPostions = new HashMap<Integer, Position>();
	private volatile Map<Integer, List<SSinglepkactivitynpc>> npcLib = new HashMap<Integer, List<SSinglepkactivitynpc>>();
	private volatile Map<Integer, List<SSinglepkactivityscore>> activityId2ActivityScores = new HashMap<Integer, List<SSinglepkactivityscore>>();
	/**
	 * Four numbers from MQXS_END_MAP in order: end map id, then x, y, z of the arrival point, read
	 * back by getEndMapId and getEndMapPos.
	 */
	private volatile List<Float> end_map=new ArrayList<Float>(4);
	
	private MagicianActivityManager(){}
	
	private static MagicianActivityManager _instance= new MagicianActivityManager();
	
	public static MagicianActivityManager getInstance(){
		return _instance;		
	}
	
	
	public int getMagicianBuffId(){
		return EnumerManager.getIntegerValue("MQXS_TEAM_BUFF");
	}
	
	public int getAnonyItemId(){
		return EnumerManager.getIntegerValue("MQXS_CHANGESHAPE_ITEM");
	}
	
	
	
	/**
	 * 初始化创建魔器现世活动数据
	 */
	private void initDataProcedure(){
		 // One record is created per row of the group table, and each row's id is the activity id;
		 // a failure is only logged, so the remaining rows are still created.
		 for (SSinglepkactivitygroup value : ConfigManager.getInstance().getConf(SSinglepkactivitygroup.class).values()) {
			//activityId 代表的就是 ACT_ID
			 boolean result = new PCreateMagicianActivity(value.id).call();
			 if(result){
			        logger.info("魔器现世活动开启成功！ACT_ID:"+value.id+",mapId:"+value.mapid);
			 }else{
			        logger.error("魔器现世活动开启失败！ACT_ID:"+value.id+",mapId:"+value.mapid);
			 }
		 }
	}

	/**
	 * 地图配置 随机坐标、离开npc坐标及结束地图数据
	 */
	private void initActivityConf(){
		
		int closeTime=EnumerManager.getIntegerValue("MQXS_OPEN_TIME");
		Map<Integer, Position> tempNpcPos = new HashMap<Integer, Position>();
		Map<Integer, List<Position>> tempPos = new HashMap<Integer, List<Position>>();
		Map<Integer, Integer> temp = new HashMap<Integer, Integer>();
		for (SSinglepkactivitygroup value : ConfigManager.getInstance().getConf(SSinglepkactivitygroup.class).values()) {
			//SSinglepkactivitygroup 刷新时间必须大于开启时间
			if(value.freshtime<=closeTime){
				throw new RuntimeException("魔器现世活动刷新时间过短！actId："+value.getId());
			}
			// Each map may belong to one activity only, because mapId2ActivityId resolves the
			// activity from the map; a second row with the same map id stops loading.
			Integer tmpActId = temp.get(value.getMapid());
			if(null!=tmpActId){
				throw new RuntimeException("初始化魔器现世活动的地图id重复了！leftActId："+tmpActId+",rightActId:"+value.getId());
			}
			temp.put(value.getMapid(), value.getId());
			//可随机到的坐标点，格式 x,y,z;x,y,z
			List<Position> positions = new LinkedList<Position>();
			// A malformed entry, such as one with fewer than three numbers, throws while parsing
			// and ends the whole load.
			String[] posStrs = value.mapposition.split(";");
			for (String posStr : posStrs) {
				String [] poss = posStr.split(",");
				Position pos=new Position(Float.parseFloat(poss[0]), Float.parseFloat(poss[1]), Float.parseFloat(poss[2]));
				positions.add(pos);
			}
			tempPos.put(value.getId(), positions);
			
			String[] npcPosStrs = value.getLeavenpcposition().split(",");
			Position npcPos = new Position(Float.parseFloat(npcPosStrs[0]), Float.parseFloat(npcPosStrs[1]), Float.parseFloat(npcPosStrs[2]));
			tempNpcPos.put(value.getId(), npcPos);
		}
		// The three maps are assigned only after every row has parsed, so an exception in the loop
		// leaves the previous maps in place. end_map is parsed after this point, so a bad
		// MQXS_END_MAP value throws after these three have already been replaced.
		this.mapId2ActivityId = temp;
		this.activityId2Postions = tempPos;
		this.activityId2LeaveNpcPostions = tempNpcPos;
		List<Float> temp_end_map = new ArrayList<Float>(4);
		String[] mapStr = EnumerManager.getStringValue("MQXS_END_MAP").split(";");
		temp_end_map.add(Float.parseFloat(mapStr[0]));
		temp_end_map.add(Float.parseFloat(mapStr[1]));
		temp_end_map.add(Float.parseFloat(mapStr[2]));
		temp_end_map.add(Float.parseFloat(mapStr[3]));
		this.end_map = temp_end_map;
	}
	
	/**
	 * 怪物随机库配置
	 */
	private void initNpcLib(){
		Map<Integer, List<SSinglepkactivitynpc>> temp = new HashMap<Integer, List<SSinglepkactivitynpc>>();
		for (SSinglepkactivitynpc value : ConfigManager.getInstance().getConf(SSinglepkactivitynpc.class).values()) {
			// Rows are grouped by npcLibrary. A library id that appears in this map is drawn at
			// random by getNpcIdFromNpcLib; any other id is used as a plain npc id.
			List<SSinglepkactivitynpc> npcs = temp.get(value.npcLibrary);
			if(null==npcs){
				npcs = new LinkedList<SSinglepkactivitynpc>();
				temp.put(value.npcLibrary, npcs);
			}
			npcs.add(value);
		}
		this.npcLib = temp;
	}
	
	/**
	 * 活动积分表
	 */
	private void initActivityScore(){
		Map<Integer, List<SSinglepkactivityscore>> temp = new HashMap<Integer, List<SSinglepkactivityscore>>();
		for (SSinglepkactivityscore value : ConfigManager.getInstance().getConf(SSinglepkactivityscore.class).values()) {
			// Score rows are keyed by grouptype, and getActivityScoreConf looks that key up with
			// an activity id, so grouptype has to hold the activity id.
			List<SSinglepkactivityscore> activityScores = temp.get(value.grouptype);
			if(null==activityScores){
				activityScores = new LinkedList<SSinglepkactivityscore>();
				temp.put(value.grouptype, activityScores);
			}
			activityScores.add(value);
		}
		this.activityId2ActivityScores = temp;
	}
	
	/**
	 * 初始化 
	 */
	public void init(){
		// The configuration maps have to be built before initDataProcedure, since creating the
		// activity records can rely on the lookups filled here.
		initActivityConf();
		initNpcLib();
		initActivityScore();
		initDataProcedure();
		
	}
	
	/**
	 * 加载配置，不做地图的相互关联验证
	 */
	public void reload(){
		// Same as init without initDataProcedure, so reloading never creates activity records a
		// second time; if a step throws, the steps after it do not run.
		initActivityConf();
		initNpcLib();
		initActivityScore();
	}

	public int getEndMapId() {
		// Stored as a float because it comes from the same list as the coordinates, and it is
		// converted back to an int here.
		return Conv.toInt(end_map.get(0));
	}

	public Position getEndMapPos() {
		return new Position(end_map.get(1), end_map.get(2), end_map.get(3));
	}
	
	/**
	 * 查询魔器现世活动界面信息
	 * 当前角色参与次数，以及未开放活动的下次开启时间
	 */
	public SMagicianPanel getSMagicianPanel(long roleId){
		SMagicianPanel send = new SMagicianPanel();
		
		// The current count is the role's daily MAGICIAN_COUNT value from AwardLimitByDay.
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
		send.curnum = limit.getCurrentValueByType(AwardLimitByDayType.MAGICIAN_COUNT);
		
		// The keys of activityId2Postions are the set of configured activity ids, one panel entry
		// each; a next start time is set only for activities that cannot be entered now, and open
		// ones keep the default time.
		for (int actId : activityId2Postions.keySet()) {
			MagicianPanelData data = new MagicianPanelData();
			MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(actId, true);
			data.id = actId;
			if(!magicianActivity.canEnterScene()){
				data.time=magicianActivity.getNextStartTime();
			}
			send.panels.add(data);
		}
		return send;
	}

	
	
	public SSinglepkactivitynpc getSSinglepkactivitynpcConf(int npcId){
		SSinglepkactivitynpc conf = ConfigManager.getInstance().getConf(SSinglepkactivitynpc.class).get(npcId);
		if(null==conf){
			throw new RuntimeException("获取魔器现世npc配置，SSinglepkactivitynpc不存在对应npc配置！npcId:"+npcId);
		}
		return conf;
	}
	
	private Position getLeaveNpcPos(int activityId){
		Position position = activityId2LeaveNpcPostions.get(activityId);
		if(null==position){
			throw new RuntimeException("获取魔器现世没有离开npc位置信息，SSinglepkactivitygroup表数据不全！activityId:"+activityId);
		}
		return position;
	}
	/**
	 * 根据活动id获取 刷新时间
	 * @param activityId
	 * @return
	 */
	public int getActivityTimeByActivityId(int activityId) 
	{
		return getSSinglepkactivitygroup(activityId).getFreshtime();
	}
	
	/**
	 * 根据活动id获取最小等级
	 * @param activityId
	 * @return
	 */
	public int getActivityMinLevelByActivityId(int activityId) 
	{
		return getSSinglepkactivitygroup(activityId).getMinlevel();
	}
	
	public int getActivityIdByMapId(int mapId){
		Integer activityId = mapId2ActivityId.get(mapId);
		if(null==activityId){
			throw new RuntimeException("根据mapid获取活动id不存在！SSinglepkactivitygroup表数据不全！mapId:"+mapId);
		}
		return activityId;
	}
	
	/**
	 * 获取随机库npcid，不是随机库时直接返回传入的id
	 * @param npcLibId
	 * @return
	 */
	private int getNpcIdFromNpcLib(int npcLibId){
		List<SSinglepkactivitynpc> npcConfs = npcLib.get(npcLibId);
		if(null==npcConfs){
			return npcLibId;
		}
		// Weights are collected in list order, so the index picked by Misc.getProbability maps
		// straight to npcConfs. An index outside the list, for example when no weights can be
		// picked, throws instead of returning a wrong npc.
		List<Integer> weight = new LinkedList<Integer>();
		for (SSinglepkactivitynpc sSinglepkactivitynpc : npcConfs) {
			weight.add(sSinglepkactivitynpc.TypeWeight);
		}
		int index = Misc.getProbability(weight);
		if(index>=0&&index<npcConfs.size()){
			return npcConfs.get(index).id;
		}else{
			 throw new RuntimeException("随机npc库有误！npcLibId:"+npcLibId+",weight:"+weight);
		}
	}
	
	/**
	 * 魔器现世随机出来的怪物 
	 * 按阶段筛选：1 = pve  2 = pvp
	 */
	private  List<Integer> getMonsterNpcIds(int activityId,int stage){
		List<Integer> npcs = new LinkedList<Integer>();
		SSinglepkactivitygroup conf = getSSinglepkactivitygroup(activityId);
		// Only groups whose stage matches are used (1 for PVE, 2 for PVP). A group with
		// npcgroupnum 3 adds three separate draws, so one library can yield the same npc more than
		// once.
		for (npcgroup  npc : conf.group) {
			 if(stage != npc.stage){
			      continue;
			 }
			 for (int i = 0; i < npc.npcgroupnum; i++) {
				 npcs.add(getNpcIdFromNpcLib(npc.npcgroupid));
			 }
		}
		return npcs; 
	}

	private int getMapIdByActivityId(int activityId) {
		return getSSinglepkactivitygroup(activityId).getMapid();
	}
	
	public SSinglepkactivitygroup getSSinglepkactivitygroup(int activityId){
		SSinglepkactivitygroup conf = ConfigManager.getInstance().getConf(SSinglepkactivitygroup.class).get(activityId);
		if(null == conf){
			throw new RuntimeException("根据活动id获取表SSinglepkactivitygroup信息不存在！activityId:"+activityId);
		}
		return conf;
	}
	
	/**
	 * 进入魔器现世二级地图
	 * @param roleId
	 * @param roomId
	 * @param activityId
	 */
	public void enterDynamicScene(long roleId,long roomId,int activityId){
	    int mapId = getMapIdByActivityId(activityId); 
	    MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
	    if(null == conf){
	    	throw new RuntimeException("根据mapid获取表MapConfig信息不存在！mapId:"+mapId);
	    }
	    // The entry point is drawn from the activity's configured positions; an activity with no
	    // positions throws in getRandomPosition.
	    Position position = getRandomPosition(activityId);  //随机位置
	   DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, mapId, position.getX(), position.getY(), position.getZ(), roomId, conf.getMapName(), getDynamicSceneLiveTime(), 2, 516017,null);
	}
	
	/**
	 * 离开二级地图，传送到结束地图
	 * @param roleId
	 */
	public void exitDynamicScene(long roleId){
		// The transfer is queued to run when the procedure commits, so the role only moves once
		// the surrounding transaction succeeds.
		Procedure p=new Procedure() {
			@Override
			protected boolean process() throws Exception {
				int mapId = MagicianActivityManager.getInstance().getEndMapId();
				Position pos = MagicianActivityManager.getInstance().getEndMapPos();
				Transfer.justGotoWhileCommit(roleId, mapId, pos.getX(), pos.getY(), pos.getZ(), 516017);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	
	/**
	 * 二级场景的存活时间 单位秒
	 * @return
	 */
	public int getDynamicSceneLiveTime(){
		// MQXS_SCENE_LIMITTIME is in hours and the result is in seconds; a value of 2 gives 7200.
		return EnumerManager.getIntegerValue("MQXS_SCENE_LIMITTIME")*3600;
	}
	
	/**
	 * 随机位置
	 * @param activityId
	 * @return
	 */
	public Position getRandomPosition(int activityId){
	    List<Position> poss = activityId2Postions.get(activityId);
	    // Misc.getRandom returning null, such as for an unknown activity id with no position list,
	    // is turned into an exception here.
	    Position pos = Misc.getRandom(poss);
	    if(null==pos){
	    	throw new RuntimeException("根据活动id获取地图坐标点信息不正确！activityId:"+activityId);
	    }
	    return pos;
	}
	
	/**
	 * 创建魔器现世房间信息
	 */
	public void createMagicianRoom(long roomId,long sceneId){
		 Procedure p=new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// The activity id is derived from the scene's base map, so this throws for a
					// scene whose map is not an activity map.
					int mapId = MapUtil.getBaseMapIdBySceneId(sceneId);
					int activityId = getActivityIdByMapId(mapId);
					// The activity registers the scene-to-room link first; the room record is then
					// read and set up with its scene and activity before its PVP timer and PVE
					// monsters are created.
					MagicianActivity.getMagicianActivity(activityId, false).initMagicianRoom(sceneId, roomId); // 通知活动已经开启了某个活动房间
				
					MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
					if(null==magicianRoom){
						logger.error("MagicianActivityManager createMagicianRoom MagicianRoom is not exist!roomId:"+roomId);
						return false;
					}
					magicianRoom.initRoomInfo(sceneId, activityId);
					magicianRoom.createPvpFutureAndPveNpc();
					logger.info("Create Magician Room！roomId:"+roomId+",sceneId:"+sceneId);
					return true;
				}
			};
			CommonUtil.executeProcedure(p);
		
	}
	
	/**
	 * 删除房间
	 * @param roomId
	 */
	public void destroyMagicRoom(long roomId,long sceneId){
		Procedure p=new Procedure() {
			@Override
			protected boolean process() throws Exception {
				int mapId = MapUtil.getBaseMapIdBySceneId(sceneId);
				int activityId = getActivityIdByMapId(mapId);
				// The activity drops its scene link first, so the link is removed even when the
				// room record is already gone, and that case still returns true.
				MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(activityId, false);
				magicianActivity.destroyMagicRoom(sceneId);
				
				MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
				if(null==magicianRoom){
					logger.error("MagicianActivityManager destroyMagicRoom MagicianRoom is not exist!roomId:"+roomId);
					return true;
				}
				magicianRoom.destroyRoom();
				// The row is removed from the room table only after destroyRoom has run on the
				// loaded record.
				Magicianroom.remove(roomId);
				logger.info("Destroy Magician Room！roomId:"+roomId+",sceneId:"+sceneId);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	

	/**
	 * 角色切换地图时调用
	 * @param roleId
	 * @param originSceneId
	 * @param dstSceneId
	 */
	public void roleChangeScene(long roleId,int originalMapid,int newMapid,long originSceneId, long dstSceneId){
		// Only one of the two procedures runs per call: leaving an activity map is checked first,
		// and the enter procedure runs only when the role came from a non-activity map.
		if(isActivityMap(originalMapid)){
			CommonUtil.executeProcedure(new PRoleLeaveScene(roleId, originSceneId,originalMapid));
		}else if(isActivityMap(newMapid)){
			CommonUtil.executeProcedure(new PRoleEnterScene(roleId, dstSceneId,newMapid));
		}
	}
	
	/**
	 * 角色自由pk 是否可以选择攻击，由所在房间的状态判断
	 * @param roleId
	 * @return
	 */
	public boolean canPK(long roleId){
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if(null==role){
			return false;
		}
		// A role on a map with no activity, in a scene with no room, or whose room record cannot
		// be loaded gets false; otherwise the answer is the room's isPveStatus.
		Integer activityId = mapId2ActivityId.get(role.getMapId());
		if(null==activityId){
			return false;
		}
		MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(activityId, true);
		Long roomId = magicianActivity.getRoomIdBySceneId(role.getScene());
		if(null==roomId){
			return false;
		}
		MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, true);
		if(null==magicianRoom){
			logger.error("MagicianActivityManager canPK MagicianRoom is not exist!roomId:"+roomId);
			return false;
		}
		return magicianRoom.isPveStatus();
	}
	
	/**
	 * 是否活动所属地图
	 * @param mapId
	 * @return
	 */
	public boolean isActivityMap(int mapId){
		// Checks mapId2ActivityId, so it reflects the last successful load of the group table.
		if(null==mapId2ActivityId.get(mapId)){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 角色是否在活动地图中
	 * @param roleId
	 * @return
	 */
	public boolean isInMap(long roleId){
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if(role==null){
			return false;
		}
		if(!isActivityMap(role.getMapId())){
			return false;
		}
		return true;
	}
	
	/**
	 * 生成下一个活动预告任务，在刷新时间前 MQXS_WARNMESSAGE_TIME 分钟执行
	 */
	public void createNextActivityPreSchedule(int activityId){
		// 魔器现世活动刷新时间 分钟 
		int freshMintue = getActivityTimeByActivityId(activityId);
		// 提前发送消息的分钟数
		int waitMintue = EnumerManager.getIntegerValue("MQXS_WARNMESSAGE_TIME");
		// Schedules the warning ahead of the refresh by the warning lead time. With freshtime 60
		// and a lead of 5 the task runs after 55 minutes; when freshtime is not larger than the
		// lead, for example 5 and 5, the full freshtime is used.
		freshMintue = freshMintue>waitMintue?freshMintue-waitMintue:freshMintue;
		Xdb.getInstance().getExecutor().schedule(new PreActivityMsgTask(activityId), freshMintue*60*1000l, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * 创建活动开启时间任务
	 */
	public void createActivityOpenSchedule(int activityId){
		// 提前发送消息的分钟数
		int waitMintue = EnumerManager.getIntegerValue("MQXS_WARNMESSAGE_TIME");
		// The delay equals the warning lead time, so when this is scheduled from the warning task
		// the open task lands at the end of the full refresh interval (55 + 5 = 60 minutes in the
		// example above).
		Xdb.getInstance().getExecutor().schedule(new ActivityOpenTask(activityId), waitMintue*60*1000l, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * 获取下一个魔器现世活动刷新时间
	 * @param activityId
	 * @return
	 */
	public long getNextActivityOpenTime(int activityId){
		int freshMintue = getActivityTimeByActivityId(activityId);
		// The long literal makes the multiplication run in long arithmetic, so a large minute
		// count does not overflow int. For example, 60 minutes adds 3,600,000 ms to the world
		// time.
		return WorldTime.getInstance().getTimeInMillis()+freshMintue*60*1000l;
	}
	
	/**
	 * 随机创建怪物
	 * @param activityId
	 * @param sceneId
	 * @param stage
	 */
	public void createMonterNpcByStage(int activityId,long roomId,long sceneId, int stage) {
		// The callback is given the room and stage, so spawned npcs can be tied back to the room
		// and phase that requested them.
		GMCreateNpcExec callBack = new CreateNpcSuccCallBack(roomId,stage);
		List<Integer> npcIds = getMonsterNpcIds(activityId, stage);
		SceneNpcManager.createNpcsOnDynamicScene(MapUtil.getBaseMapIdBySceneId(sceneId),roomId,
				this.getDynamicSceneLiveTime(), 2, npcIds, this.getDynamicSceneLiveTime() * 1000l ,callBack);
	}
	
	/**
	 * 根据积分区间获取相应积分配置
	 * @param activityId
	 * @param score
	 * @return
	 */
	public SSinglepkactivityscore getActivityScoreConf(int activityId,int score){
		List<SSinglepkactivityscore> activityScores = activityId2ActivityScores.get(activityId);
		if(null==activityScores){
			throw new RuntimeException("魔器现世活动积分配置有误！不存在对应活动id的配置！activityId："+activityId);
		}
		for (SSinglepkactivityscore sSinglepkactivityscore : activityScores) {
			// Both ends of each band are inclusive, and the first band in list order that matches
			// wins. A score outside every band returns null, so callers have to handle that case.
			if(score>=sSinglepkactivityscore.startexp&&score<=sSinglepkactivityscore.endexp){
				return sSinglepkactivityscore;
			}
		}
		return null;
	}
	
	/**
	 * 创建魔器现世随机匹配 
	 * @param roomId
	 * @return
	 */
	public ScheduledFuture<?> createAutoMatchPKTask(long roomId){
		   // The first run comes one minute after scheduling and the task then repeats every
		   // minute; the returned future is the only handle for cancelling it when the room ends.
		   return Executor.getInstance().scheduleAtFixedRate(new AutoMatchPKTask(roomId), 1*60000l, 1*60000l, TimeUnit.MILLISECONDS);
	}

	/**
	 * 变换角色历练 推送到 在线的  GS
	 * @param roleId
	 * @param newScore
	 */
	public void pchangeMagicianExp(long roleId,int newScore)
	{
		GUpdateRoleDatas gUpdateRoleDatas = new GUpdateRoleDatas();
		gUpdateRoleDatas.roleid = roleId;
		// The new score is marshalled into an octets stream and placed in the update map under a
		// fixed key; the update is sent only if the transaction commits.
		gUpdateRoleDatas.datas.put(Conv.toByte(20), new MagicanOctets(newScore).marshal(new OctetsStream()));
		GsClient.pSendWhileCommit(gUpdateRoleDatas);
	}
	
	/**
	 * 创建魔器活动npc离开 
	 * @param activityId  魔器现世活动id
	 * @param sceneId
	 */
	public void createExitNpc(int activityId,long sceneId){
		SSinglepkactivitygroup conf = getSSinglepkactivitygroup(activityId);
		int npcId = conf.getLeavenpcid();
		// A fresh scene npc key is taken for every call, so each call adds another exit npc at the
		// configured leave position.
		long npckey = SceneNpcManager.getInstance().getNextId();
		SNpcShare share = NpcManager.getInstance().getNpcShareByID(npcId);
		SceneNpcManager.createNpcByPosWhileCommit(npckey, npcId, share.getName(), sceneId, getLeaveNpcPos(activityId), 1.0f, 1.0f, 0L);
	}
	
	/***
	 * 群发玩家魔器现世状态
	 * @param sendRoleIds
	 * @param params
	 */
	public void sendMagicianRoleNum(Set<Long> sendRoleIds,HashMap<Integer,Integer> params){
		// The message is sent to every listed role when the transaction commits.
		Transaction.tsendWhileCommit(sendRoleIds, new SMagicianActivityNum(params));
	}
	
	/**
	 * 给成员添加进入场景后的loadingstate 
	 * @param memberIds
	 */
	public void addMagicianLoadingState(List<Long> memberIds){
		for(long memberId : memberIds){
			// Each member gets its own state message; removeMagicianLoadingState sends the same
			// state value to clear it.
			GsClient.pSendWhileCommit(new GAddSceneState(memberId,4194304));
		}
	}
	
	/**
	 * 移除成员进入场景后的loadingstate 
	 * @param memberIds
	 */
	public void removeMagicianLoadingState(List<Long> memberIds){
		for(long memberId : memberIds){
			GsClient.pSendWhileCommit(new GRemoveSceneState(memberId,4194304));
		}
	}
	
	/**
	 * 判断当前时间是否不在休息时间内
	 * @return
	 */
	public boolean checkOpenTime(){
		// The two settings are hours of the day and mark a rest window [start, end). With 2 and 6,
		// times from 02:00 up to but not including 06:00 return false and every other time returns
		// true; if start is not below end the window is empty and the method always returns true.
		int restStartTime = EnumerManager.getIntegerValue("MQXS_START_TIME");
		int restEndTime = EnumerManager.getIntegerValue("MQXS_END_TIME");
		long curTime = WorldTime.getInstance().getTimeInMillis();
		long dayFirstSecond = TimeUtils.getDayFirstSecond(curTime);
		long startTime = dayFirstSecond + restStartTime*60*60*1000l;
		long endTime = dayFirstSecond + restEndTime*60*60*1000l;
		if(curTime >= startTime && curTime < endTime){
			return false;
		}
		return true;
	}
	
	
	/**
	 * 发送所有打开现世界面的时间信息
	 * @param roleId
	 */
	public void sendAllMagicianTime(long roleId){
		SMagicianTime send = new SMagicianTime();
		for (int actId : activityId2Postions.keySet()) {
			MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(actId, true);
			if(!magicianActivity.canEnterScene()){
				// Converts the absolute next start time into milliseconds remaining from the
				// current world time; open activities are left out of the map.
				long time=magicianActivity.getNextStartTime()-WorldTime.getInstance().getTimeInMillis();
				send.times.put(actId, time);  //变成相对时间
			}
		}
		CommonUtil.sendProtocol(roleId,send);
	}

}
