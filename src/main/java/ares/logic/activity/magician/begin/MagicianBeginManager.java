/*
 * Runs the prologue of the magician activity as one shared instance: init groups every
 * SSinglepkactivityguidenpc row by stage and then by type, and the battle and scene procedures
 * read those groups to spawn npcs and report counts. Guide row BEGIN_ID supplies the prologue map
 * id and entry position. enter moves a role into a dynamic scene of that map. roleChangeMap turns
 * a change of map into a PRoleLeaveScene or PRoleEnterScene procedure. createNpc records each
 * spawned key on the role's MagicianRole so the next stage can remove those npcs. Until init runs,
 * stage lookups return an empty list and counts return 0.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.SMagicianActivityNum;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.SSinglepkactivityguide;
import ares.logic.npc.SSinglepkactivityguidenpc;
import ares.logic.util.CommonUtil;
import ares.logic.util.MapUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//魔术师主题 活动 序章。
public class MagicianBeginManager {

	/**
	 * Key of the single SSinglepkactivityguide row that getBeginNpcConf reads for the prologue map
	 * id and entry position.
	 */
	public static final int BEGIN_ID = 1;
	/**
	 * Mail id that PRoleEnterScene sends when a role enters the prologue map.
	 */
	public static final int ENTER_MAIL_ID = 330;
	public static final int PVE_NPC_SERVICE_ID = 4093; //PVE Npc服务的id

	//PVE过后的PVP阶段.
	public static final int BEGIN_PVP_AFTER = 3;
	
	//小怪物
	public static final int MONSTER = 1;
	
	//PK角色
	public static final int ROLE = 2;
	
	//获取起始配置的id
	public int getBeginId() {
		return BEGIN_ID;
	}
	
	//按阶段和类型分组的npc配置
	private Map<Integer, Map<Integer, List<SSinglepkactivityguidenpc>>> npcs = new HashMap<>();

	/**
	 * Created when the class loads, but the npc groups stay empty until init has been called.
	 */
	private static MagicianBeginManager _instance = new MagicianBeginManager();

	private MagicianBeginManager() {
	}

	public static MagicianBeginManager getInstance() {
		return _instance;
	}

	public void init() {
		// Example: rows (stage 1, type 1), (stage 1, type 1) and (stage 2, type 2) give
		// {1:{1:[a,b]}, 2:{2:[c]}}.
		Map<Integer, Map<Integer, List<SSinglepkactivityguidenpc>>> tmp = new HashMap<>();
		for (SSinglepkactivityguidenpc value : ConfigManager.getInstance()
				.getConf(SSinglepkactivityguidenpc.class).values()) {
			Map<Integer, List<SSinglepkactivityguidenpc>> map = tmp.get(value.stage);
			if (map == null) {
				map = new HashMap<>();
				tmp.put(value.stage, map);
			}
			List<SSinglepkactivityguidenpc> list = map.get(value.type);
			if (null == list) {
				list = new LinkedList<>();
				map.put(value.type, list);
			}
			list.add(value);
		}
		// The field is replaced in a single assignment once grouping is done, so the previous
		// grouping stays in use until then.
		this.npcs = tmp;
	}

	//根据阶段获取对应的npc配置。
	public List<SSinglepkactivityguidenpc> getNpcConfByStage(int stage) {
		// Stages use the same numbers as the type constants: MONSTER 1, ROLE 2, BEGIN_PVP_AFTER 3.
		// Every type is merged into a new list that the caller may change. An unknown stage gets
		// the immutable empty list.
		Map<Integer, List<SSinglepkactivityguidenpc>> map = npcs.get(stage);
		if (map == null)
			return Collections.emptyList();
		List<SSinglepkactivityguidenpc> list = new LinkedList<>();
		for (List<SSinglepkactivityguidenpc> confs : map.values()) {
			list.addAll(confs);
		}
		return list;
	}

	//获取NPC的数量
	public int getNpcNum(int stage, int type) {
		Map<Integer, List<SSinglepkactivityguidenpc>> map = npcs.get(stage);
		if (map == null)
			return 0;
		// Example: two ROLE rows at stage 2 give 3, and two MONSTER rows give 2. A missing stage
		// or type gives 0.
		List<SSinglepkactivityguidenpc> list = map.get(type);
		if (list == null)
			return 0;
		//PK角色类型多算一个
		return type == ROLE ? list.size() + 1 : list.size();
	}

	//获取起始的Npc配置。
	public SSinglepkactivityguide getBeginNpcConf() {
		// A missing guide row throws, so enter, roleChangeMap, inMap and inMapByRoleId all fail
		// the same way.
		SSinglepkactivityguide conf = ConfigManager.getInstance()
				.getConf(SSinglepkactivityguide.class).get(BEGIN_ID);
		if (null == conf)
			throw new RuntimeException("SSinglepkactivityguide is not exist! Id:"
					+ BEGIN_ID);
		return conf;
	}

	//根据配置创建NPC
	public void createNpc(long roleId,long sceneId,List<SSinglepkactivityguidenpc> confs){
		// Each row spawns one npc, and its key is added to the role's MagicianRole for later
		// removal.
		for (SSinglepkactivityguidenpc conf : confs) {
			SNpcShare share = NpcManager.getInstance().getNpcShareByID(conf.npcid);
			// A missing share logs an error and ends the whole loop. Npcs spawned from earlier
			// rows stay, and later rows are not spawned.
			if (null == share) {
				MagicianActivityManager.logger.error("MagicianBeginManager createNpc : SNpcShare is null! otherNpcId = " + conf.npcid);
				return;
			}
			//获取位置坐标
			String[] strs = conf.npcpos.split(",");
			// npcpos must be three comma-separated floats "x,y,z". Fewer parts or text that is not
			// a number throws.
			Position pos = new Position(Float.parseFloat(strs[0]), Float.parseFloat(strs[1]), Float.parseFloat(strs[2]));

			//生成npcKey
			long npcKey = SceneNpcManager.getInstance().getNextId();
			// The key is taken first so the same value can be recorded on the MagicianRole after
			// the npc is created.
			SceneNpcManager.createNpcByPosWhileCommit(npcKey,conf.npcid,share.getName(),sceneId,pos, 1.0f,1.0f, 0);
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,false);
			magicianRole.addNpcKey(npcKey);
		}
	}
	
	//进入序章场景
	public void enter(long roleId){
		SSinglepkactivityguide conf = this.getBeginNpcConf();
		// The map config supplies the scene name, and a missing row throws before any scene is
		// entered.
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(conf.mapid);
		if (null == mapConf){
			throw new RuntimeException("MagicianBeginManager enter 根据mapid获取表MapConfig信息不存在！mapId:" + conf.mapid);
		}

		// mapposition uses the same "x,y,z" format as npcpos.
		String[] strs = conf.mapposition.split(",");
		Position pos = new Position(Float.parseFloat(strs[0]), Float.parseFloat(strs[1]), Float.parseFloat(strs[2]));
		DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, conf.mapid, pos.getX(), pos.getY(), pos.getZ(),
				roleId, mapConf.getMapName(), 600, 3, 516017, null);
	}

	//退出序章活动
	public void exit(long roleId) {
		// Leaving is handled by MagicianActivityManager.
		MagicianActivityManager.getInstance().exitDynamicScene(roleId);
	}

	//切换地图时处理进入或离开序章地图
	public void roleChangeMap(long roleId, long originalSceneId, long newSceneId) {

		//判定来源地图是否为序章地图
		if (MapUtil.getBaseMapIdBySceneId(originalSceneId) == this.getBeginNpcConf().mapid ){

			//离开序章地图
			CommonUtil.executeProcedure(new PRoleLeaveScene(roleId,originalSceneId));
		}else if (MapUtil.getBaseMapIdBySceneId(newSceneId) == this.getBeginNpcConf().mapid) {

			//进入序章地图
			CommonUtil.executeProcedure(new PRoleEnterScene(roleId,newSceneId));
		}
	}

	//判定是否在某个地图中
	public boolean inMap(int mapId){
		// Matches the given map id against the guide row's map id.
		SSinglepkactivityguide conf = this.getBeginNpcConf();
		return conf.mapid == mapId;
	}

	//判定角色是否在地图中
	public boolean inMapByRoleId(long roleId){
		// A role that cannot be found counts as not being on the map.
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (null == role) return false;
		SSinglepkactivityguide conf = this.getBeginNpcConf();
		return conf.mapid == role.getMapId();
	}

	//发送NPC数目
	public void sendMagicianRoleNum(long roleId,HashMap<Integer,Integer> params){
		// In the callers, key 0 carries the ROLE-type count and key 1 the MONSTER-type count for
		// the current stage.
		CommonUtil.sendProtocol(roleId, new SMagicianActivityNum(params));
	}
}
