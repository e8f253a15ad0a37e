/*
 * Keeps one process-wide pool of NPCs, keyed by unique id in a sorted map, and creates, places and
 * removes NPCs in scenes. createNpcWithKey builds a gather NPC or a generic NPC from config.
 * summonNpc then sets the scene and position, adds the NPC to the pool and shows it to clients,
 * and the UpdateGS variants also send an MUpdateNpcInfo through SceneClient. removeNpcFromScene
 * does the reverse: it hides the NPC, drops it from the pool and sends MRemoveNpcFromGS. An NPC
 * must be created before it is summoned, and only pooled NPCs can be removed by key.
 */
package ares.logic.scene.manager;

import ares.logic.faction.Constant;
import ares.logic.main.ConfigManager;
import ares.logic.move.Dir;
import ares.logic.npc.SNpcShare;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneManager;
import ares.logic.scene.config.MapNpcInfo;
import ares.logic.scene.movable.BasicOwner;
import ares.logic.scene.movable.FactionOwer;
import ares.logic.scene.movable.FriendOwner;
import ares.logic.scene.movable.GatherNpc;
import ares.logic.scene.movable.God;
import ares.logic.scene.movable.LogicRoleOwner;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.movable.RoleOwner;
import ares.logic.scene.movable.TeamOwner;
import ares.logic.scene.sPos.Position;
import ares.logic.util.Conv;
import ares.maplogic.battle.XingXiuNPC;
import ares.maplogic.npc.CreateNpcInfoUniverse;
import ares.maplogic.npc.GsNpcInfo;
import ares.maplogic.npc.MRemoveNpcFromGS;
import ares.maplogic.npc.MUpdateNpcInfo;
import ares.maplogic.npc.NpcOwnerParams;
import ares.maplogic.npc.Pos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class SceneNpcManager {

	public static final Logger logger = Logger.getLogger(SceneNpcManager.class);
	private static volatile SceneNpcManager instance;
	//全局NPC池
	public NavigableMap<Long, NPC> npcs = new TreeMap<Long, NPC>();

	
	private SceneNpcManager() {
	}

	/**
	 * Last key handed out by getNextId; it starts at 0, so the first generated key is 1.
	 */
	private long nextkey = 0;

	/**
	 * Creates the singleton lazily on first call; the volatile field makes the constructed object
	 * visible to later readers.
	 */
	public static SceneNpcManager getInstance() {
		if (null == instance) {
			if (null == instance) {
				instance = new SceneNpcManager();
			}
		}
		return instance;
	}

	/**
	 * @Description 加入NPC到池
	 * @param npc
	 * @return 是否成功
	 */
	private boolean addSceneNpc(NPC npc)
	{
		// Null, or an id already in the pool, gives false, so an existing entry is never
		// overwritten; summonNpc relies on this to detect key collisions.
		if(npc == null)
			return false;
		//如果NPC已存在，返回失败
		if(this.npcs.containsKey(npc.getUniqueId()))
			return false;
		this.npcs.put(npc.getUniqueId(), npc);
		return true;
	}
	
	/**
	 * 从池内删除NPC
	 * @param npc
	 * @return
	 */
	private boolean removeSceneNpc(NPC npc){
		if(npc == null)
			return false;
		// A missing entry is only logged; the result is true in both cases.
		NPC rmvNpc = this.npcs.remove(npc.getUniqueId());
		if(rmvNpc == null)
		{
			SceneManager.logger.error("remove npc from scene manager failed.npckey:"+npc.getUniqueId()+"npcid:"+npc.getNpcId());
		}
		return true;
	}

	/**
	 * Removes by key only, with no screen update, GS message or gather cleanup, unlike
	 * removeNpcFromScene; it returns true even when the key was absent.
	 */
	public boolean delNpcWhileDestroyScene(long npckey) {
		this.npcs.remove(npckey);
		return true;
	}

	public long getNextId() {
		nextkey = nextkey + 1;
		return nextkey;
	}

	/**
	 * 从全局NPC池内获得指定npc
	 * @param key npc key
	 * @return npc instance
	 */
	public NPC getNpcByKey(Long key) {
		return this.npcs.get(key);
	}

	//遍历全局NPC，找到所有匹配的NPC
	/**
	 * 根据npcid找到全局NPC池内中所有匹配的NPC
	 * @param npcId npcid
	 * @return NPC实例队列
	 */
	public List<NPC> getNpcByID(Integer npcId) {
		ArrayList<NPC> res = new ArrayList<NPC>();
		for (NPC npc : this.npcs.values()) {
			// npcId is an Integer, so the comparison unboxes it, and a null npcId throws
			// NullPointerException once the pool is non-empty.
			if (npc.getNpcId() == npcId)
				res.add(npc);
		}
		return res;
	}

	/**
	 * 指定npcid，名称，朝向，生成NPC
	 * @param npcid
	 * @param name
	 * @param dir
	 * @return
	 */
	public NPC createNpc(int npcid,
			String name,
			Dir dir) {
		// The NPC is only built here; it is not pooled or placed in any scene until summonNpc is
		// called.
		long npckey = getNextId();
		return createNpcWithKey(npckey, npcid, name, dir);

	}
	
	/**
	 * Uses the caller's key as given; a key already in the pool makes the later summonNpc fail.
	 */
	public NPC createNpc(int npcid, String name, Dir dir, long npcKey)
	{	
		
		return createNpcWithKey(npcKey, npcid, name, dir);

	}
	
	/**
	 * 指定npc key，npcid，名称，朝向，生成NPC
	 * @param npckey
	 * @param npcid
	 * @param name
	 * @param dir
	 * @return
	 */
	public NPC createNpcWithKey(long npckey,
			int npcId,
			String name,
			Dir dir) {
		//查表得到配置
		
		SNpcShare conf = ConfigManager.getInstance().getConf(
				SNpcShare.class).get(npcId);
		// Config entries with npctype 5 are built by GatherManager and skip the name default
		// below; with no config entry the NPC is still created through God under the given name.
		if (conf != null && conf.npctype == 5) {
			return GatherManager.getInstance().genGathernpc(npckey, npcId, name, dir);
		}
		// A null or empty name falls back to the configured name, so the MapNpcInfo paths that
		// pass "" take the name from config when it exists.
		if ((name == null || name.equals("")) && conf != null) {
			name = conf.getName();
		}
		return God.createNPC(npckey, npcId, name, null, null, dir);
	}

	/**
	 * 加入指定地图，坐标，NPC到全局NPC池
	 * @param s
	 * @param p
	 * @param npc
	 * @return
	 */
	public boolean summonNpc(Scene s, Position p, NPC npc)
	{
		if(null != s && npc != null)
		{
			//坐标有效
			if(!s.validPosition(p))
			{
				logger.error("NPC"+npc.getNpcId()+"在地图"+s.getMapId()+"的外面，坐标"+p);
				return false;
			}
			
			//实体设置地图和坐标
			npc.setScene(s);
			npc.setPos(p);
			
			//加入全局池
			if(SceneNpcManager.getInstance().addSceneNpc(npc))
			{
				//通知客户端生成NPC
				npc.enterMyScreen(0);
				return true;
			}
			logger.error("summonnpc failed.scene:"+ s + "position:"+ p +"npcid:"+npc.getNpcId()+"npckey:"+npc.getNpcKey());
			return false;
		}
		else
		{
			return false;
		}
		
	}

	/**
	 * 将NPC加入地图坐标并通知GS，time为0
	 * @param s
	 * @param p
	 * @param npc
	 * @return
	 */
	public boolean summonNpcAndUpdateGS(Scene s, Position p, NPC npc)
	{
		return summonNpcAndUpdateGS(s, p, npc, 0L);
	}
	
	/**
	 * 将NPC加入地图坐标并通知GS
	 * @param s
	 * @param p
	 * @param npc
	 * @param time
	 * @return
	 */
	public boolean summonNpcAndUpdateGS(Scene s, Position p, NPC npc,long time)
	{
		// The GS message is built only after a successful summon, from the values now set on the
		// placed NPC.
		if(summonNpc(s,p,npc))
		{
			//通知GS
			MUpdateNpcInfo mUpdateNpcInfo = new MUpdateNpcInfo();
			GsNpcInfo npcinfo = new GsNpcInfo();
			npcinfo.name = npc.getName();
			npcinfo.shape = npc.getShape();
			npcinfo.npcbaseid = npc.getNpcId();
			npcinfo.npckey = npc.getUniqueId();
			npcinfo.pos.x = npc.getPos().getX();
			npcinfo.pos.y = npc.getPos().getY();
			npcinfo.pos.z = npc.getPos().getZ();
			npcinfo.sceneid = npc.getScene().getSceneId();
			npcinfo.otherparas.putAll(npc.getOtherParas());
			
			// Owner type and params are filled in only when an owner is set; otherwise GsNpcInfo
			// keeps its defaults.
			if(null != npc.getOwner())
			{	
				npcinfo.ownertype = Conv.toByte(npc.getOwner().getOwnerType());
				npcinfo.ownerparams = npc.getOwner().getOwnerParams();
			}
			
			// Passed through unchanged; the overload without time sends 0.
			npcinfo.time = time;
			mUpdateNpcInfo.npcs.add(npcinfo);
			SceneClient.pSend(mUpdateNpcInfo);
			
			logger.info("create npc in scene.npckey: " + npc.getNpcKey() + "npcid: " + npc.getNpcId() + "npcname: " + npc.getName()
					+ "map: " + npc.getScene().getMapId() + "pos: " + npc.getPos());
			
			return true;
		}
		return false;
	}

	/**
	 * 从地图删除npc并通知GS
	 * @param npckey
	 * @param trace 备注
	 * @return
	 */
	public boolean removeNpcFromScene(long npckey, String trace) {
		NPC npc = SceneNpcManager.getInstance().getNpcByKey(npckey);
		if (npc == null){
			return false;
		}

		Scene ns = npc.getScene();
		if (null == ns){
			return false;
		}
		
		// Each guard returns false with no side effects: unknown key, NPC with no scene, or an id
		// listed in Constant.notAllowedRemoveNpc.
		if (!this.validateRemoveNpc(npc)) {
			return false;
		}
		
		if(npc.getNpcId() == 10878){
			logger.info("remove FTB npc.npckey:"+npckey);
		}
		
		// The NPC leaves the screen while it still has its scene; ns was captured earlier for the
		// gather cleanup at the end.
		npc.leaveMyScreen();
		SceneNpcManager.getInstance().removeSceneNpc(npc);

		logger.info("remove npc from scene.npckey:"+npckey+"npcid:"+npc.getNpcId()+"npcname:"+npc.getName() +"trace:"+trace);		
		//通知GS
		MRemoveNpcFromGS mRemoveNpcFromGS = new MRemoveNpcFromGS();
		mRemoveNpcFromGS.trace = trace;
		mRemoveNpcFromGS.npckey = npckey;
		SceneClient.pSend(mRemoveNpcFromGS);

		// GatherManager also tracks gather NPCs per map, so they are removed there using the map
		// id of the captured scene.
		if(npc instanceof GatherNpc){
			GatherManager.getInstance().removeGathernpc(ns.getMapId(), npckey);
		}
		return true;
	}
	
	private boolean validateRemoveNpc(NPC npc) {
		// Protected ids are refused, logged, and a stack trace is printed to show the calling
		// path, without throwing.
		if (Constant.notAllowedRemoveNpc.contains(npc.getNpcId())) {
			logger.error("场景尝试删除家族帮派内景常驻npc ： " + npc.getName() + "， npc id : " 
					+ npc.getNpcId() + ", npckey : " + npc.getNpcKey());
			new Exception("删除常驻npc").printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 加入MapNpc
	 * @param s
	 * @param npc
	 * @return
	 */
	public boolean summonNpc(Scene s, MapNpcInfo npc) {
		if (npc == null) {
			return false;
		}
		NPC mapnpc = this.createNpc(npc.getId(), "", npc.getDir());
		return this.summonNpc(s, npc.getPos(), mapnpc);

	}

	/**
	 * Returns the placed NPC, or null when the info is null or placement fails, so callers keep
	 * the instance for later removal by key.
	 */
	public NPC summonNpcAndUpdateGS(Scene s, MapNpcInfo npc){
		if (npc == null) {
			return null;
		}
		NPC mapnpc = this.createNpc(npc.getId(), "", npc.getDir());
		boolean succ = this.summonNpcAndUpdateGS(s, npc.getPos(), mapnpc, 0L);
		if(succ == true){
			return mapnpc;
		}else{
			return null;
		}
	}
	
	/**
	 * A missing scene counts as occupied. Otherwise any NPC closer than 3 to pos counts: one at
	 * distance 2.9 blocks the spot, while one at 3 does not.
	 */
	public boolean hasNpcInPos(Position pos, long sceneid) {
		Scene scene = SceneManager.getInstance().getSceneById(sceneid);
		if(null == scene){
			return true;
		}
		for (NPC n : scene.getSceneNpcs().values()) {
			if (n.getPos().getDistance(pos) < 3) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 根据CreateNpcInfoUniverse生成Npc
	 * @param info
	 * @return 已生成NPC的信息
	 */
	public List<GsNpcInfo> createNpc(CreateNpcInfoUniverse info) {
		// Zero or negative num returns null, while a missing scene returns an empty list, so
		// callers must handle both results.
		if (info.num <= 0) {
			return null;
		}
		List<GsNpcInfo> npclist = new LinkedList<GsNpcInfo>();
		Scene s = null;
		// With sceneowner 0, sceneid is a direct scene id; otherwise it is cast to int and looked
		// up as a map id together with the owner.
		if (info.commoninfo.sceneowner == 0) {
			s = SceneManager.getInstance().getSceneById(info.commoninfo.sceneid);
		} else {
			s = SceneManager.getInstance().getSceneByMapAndOwner((int)info.commoninfo.sceneid, info.commoninfo.sceneowner);
		}
		
		if (s == null) {
			return npclist;
		}
		// One owner object is built and shared by every NPC in the batch; unknown owner types give
		// null, and those NPCs get no owner.
		BasicOwner npcOwner = this.getNpcOwner(info.commoninfo.ownertype, info.commoninfo.ownerparams);
		for (int i = 0; i < info.num; i++) {
			NPC mapnpc = null;
			
			// An explicit npckey is used only when num is 1, since one key reused for several NPCs
			// would fail in addSceneNpc after the first; for num 3 all keys come from getNextId.
			if(info.commoninfo.npckey!=0&&info.num==1) {
				mapnpc = this.createNpc(info.commoninfo.npcbaseid, info.commoninfo.name, info.commoninfo.dir,info.commoninfo.npckey);
			}else{
				mapnpc = this.createNpc(info.commoninfo.npcbaseid, info.commoninfo.name, info.commoninfo.dir);
			}
			
			mapnpc.setShape(info.commoninfo.shape);
			if (null != npcOwner) {
				mapnpc.setOwner(npcOwner);
			}

			// All NPCs in a batch are placed at the same coordinates.
			Position pos = new Position(info.pos.x, info.pos.y, info.pos.z);
			// This uses summonNpc, so no MUpdateNpcInfo is sent here; the GsNpcInfo list carries
			// the data instead. On a failed placement, NPCs already placed in this call are
			// removed from the scene and the list built so far is returned.
			if (this.summonNpc(s, pos, mapnpc) == false) {
				for (GsNpcInfo remove : npclist) {
					SceneNpcManager.getInstance().removeNpcFromScene(remove.npckey, "SceneNpcManager.createNpc");
				}
				return npclist;
			}

			logger.info("CreateNpcInfoUniverse create npc in scene.npckey: " + mapnpc.getNpcKey() + "npcid: " + mapnpc.getNpcId() + "npcname: " + mapnpc.getName()
					+ "map: " + mapnpc.getScene().getMapId() + "pos: " + mapnpc.getPos());
			GsNpcInfo npcInfo = new GsNpcInfo(mapnpc.getUniqueId(), mapnpc.getNpcId(), mapnpc.getName(), mapnpc.getShape(), s.getSceneId(),
					s.getName(), new Pos(pos.getX(), pos.getY(), pos.getZ()), info.commoninfo.time, info.commoninfo.ownertype, info.commoninfo.ownerparams, 
					new HashMap<Integer, String>());
			
			npclist.add(npcInfo);
		}

		return npclist;
	}

	/**
	 * 生成星宿雕像npc
	 * @param name
	 * @param baseId
	 * @param mapId
	 * @param pos
	 * @param dir
	 */
	public XingXiuNPC genXingxiuNpc(String name, int baseId, int mapId, Position pos, Dir dir) {
		// The summon below uses time 60 × 60 × 1000 = 3,600,000 ms. The returned XingXiuNPC holds
		// the base id, the generated key and the name; removeXingSu takes such keys.
		NPC npc = SceneNpcManager.getInstance().createNpc(baseId, name, dir);
		// time为一小时
		SceneNpcManager.getInstance().summonNpcAndUpdateGS(SceneManager.getInstance().getSceneById(mapId), pos, npc,
				60l * 60l * 1000l);
		XingXiuNPC xingxiu = new XingXiuNPC();
		xingxiu.npcid = baseId;
		xingxiu.key = npc.getNpcKey();
		xingxiu.name = npc.getName();
		return xingxiu;
	}

	public void removeXingSu(List<Long> xingxiuList) {
		// Each key goes through removeNpcFromScene with trace "removeXingsu"; its result is
		// ignored, so unknown or protected keys are skipped without notice.
		for (Long key : xingxiuList) {
			SceneNpcManager npcManager = SceneNpcManager.getInstance();
			npcManager.removeNpcFromScene(key, "removeXingsu");
		}
	}

	public BasicOwner getNpcOwner(int ownerType, NpcOwnerParams ownerParams) {
		BasicOwner npcOwner = null;
		// ownerType 1 maps to RoleOwner, 2 to TeamOwner, 3 to FactionOwer, 4 to LogicRoleOwner and
		// 5 to FriendOwner, each built from one field of ownerParams. Any other value, including
		// 0, yields null without reading ownerParams.
		switch (ownerType) {
			case 1:
				npcOwner = new RoleOwner(ownerParams.roleid);
				break;
			case 2:
				npcOwner = new TeamOwner(ownerParams.teamid);
				break;
			case 3:
				npcOwner = new FactionOwer(ownerParams.factionkey);
				break;
			case 4:
				npcOwner = new LogicRoleOwner(ownerParams.roleid);
				break;
			case 5:
				npcOwner = new FriendOwner(ownerParams.roleid);
				break;	
			default:
				npcOwner = null;
				break;
		}
		return npcOwner;
	}

}
