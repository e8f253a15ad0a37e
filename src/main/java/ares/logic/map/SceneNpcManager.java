/*
 * Keeps the game server's in-memory registry of NPCs and builds the messages that ask the scene
 * server to create or remove them. Npc objects are stored by their long key, and some are also
 * indexed by config npc id so refresh rules can find them. Lookups by key attach a record from the
 * Npcs table before returning. The static create helpers fill a GCreateNPCByPos or similar message
 * and send it either at once or when the current xdb transaction commits, wrapping the work in a
 * Procedure when random placement needs map access. The singleton is created eagerly and shared by
 * all callers.
 */
package ares.logic.map;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.main.ConfigManager;
import ares.logic.move.Dir;
import ares.logic.npc.Module;
import ares.logic.npc.PRemoveNpcFromGS;
import ares.logic.npc.SNpcShare;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.Parser;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.npc.GCreateNPCByPos;
import ares.maplogic.npc.GCreateNPCWithRoleids;
import ares.maplogic.npc.GCreateNpcsOnDynamicScene;
import ares.maplogic.npc.GsNpcInfo;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import xbean.CreateNpcExecType;
import xbean.NpcInfo;
import xbean.Pod;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Gmcreatenpcuniversal;
import xtable.Npcs;

public class SceneNpcManager {
	public static final Logger logger = Logger.getLogger("NPC");
	/**
	 * Starts at Integer.MAX_VALUE, so the first key handed out is 2147483648 and every generated
	 * key lies above the int range.
	 */
	private long nextkey = Integer.MAX_VALUE;	
	private static volatile SceneNpcManager instance = new SceneNpcManager();
	/**
	 * Both maps are ConcurrentHashMap, so single reads and writes need no outside lock; this one
	 * holds every NPC registered through createAddNewNpc, keyed by npc key.
	 */
	private Map<Long, Npc> npcs = new ConcurrentHashMap<Long, Npc>();
	/**
	 * Secondary index from config npc id to the latest Npc with that id, filled only for
	 * non-dynamic maps and only for gathering points or auto-respawn NPCs.
	 */
	private Map<Integer, Npc> npcId2Npcs = new ConcurrentHashMap<Integer, Npc>();
	
	private SceneNpcManager() {
		
	}
	
	public static SceneNpcManager getInstance() {
		return instance;
	}
	
	/**
	 * Synchronized so two concurrent callers never get the same value; each call increments before
	 * returning.
	 */
	public synchronized long getNextId() {
		nextkey++;
		return nextkey;
	}

	/**
	 * Always stores the npc by key first, so NPCs on dynamic maps or of untracked types are still
	 * reachable through getNpcs and getNpcByKey. A map config must exist for the npc's map, since
	 * its dynamic flag is read without a null check.
	 */
	public Npc createAddNewNpc(GsNpcInfo createInfo) {
		Npc npc = new Npc(createInfo.npckey, false);
		npc.updateNpcInfo(createInfo);
		npcs.put(createInfo.npckey, npc);
		
		MapConfig npcMapCfg = ConfigManager.getInstance().getConf(MapConfig.class).get(npc.getMapId());
		// Dynamic-map NPCs skip the id index entirely.
		if(1 == npcMapCfg.dynamic){
			return npc;
		}
		
		
		SNpcShare npcConf = ConfigManager.getInstance().getConf(SNpcShare.class).get(createInfo.npcbaseid);
		if(npcConf.npctype == 5 || npcConf.npcduplicate == 1) {//资源采集点、自动重生点，用来统计刷新规则
			// A later NPC with the same config id replaces the earlier one in the index; the
			// warning is logged only for npcduplicate 1, so replacing a type 5 gathering point is
			// silent.
			Npc oldVal = npcId2Npcs.put(createInfo.npcbaseid, npc);
			if(null != oldVal && npcConf.npcduplicate == 1) {
				logger.info("WARNING: Npc id DUPLICATE！！！ npcId=" + createInfo.npcbaseid);
			}
		}
		return npc;
	}
	
	/**
	 * Scans only the id index, so NPCs never indexed by createAddNewNpc are not returned; the
	 * result is a new list, empty when nothing matches.
	 */
	public List<Npc> getCanTrackNpcsByMap(int mapId) {
		List<Npc> retList = new LinkedList<>();
		for(Npc npc : npcId2Npcs.values()) {
			if(mapId == npc.getMapId()){
				retList.add(npc);
			}
		}
		return retList;
	}
	
	/**
	 * Resolves the config id through selectNpcByKey, which yields -1 for an unknown key, then
	 * drops that id from the index whatever key it currently maps to. The npc stays in the by-key
	 * map.
	 */
	public boolean removeNpcIdByKey(long npcKey){
		int npcId = getNpcIdByKey(npcKey);
		if(npcId2Npcs.containsKey(npcId)) {
			npcId2Npcs.remove(npcId);
			return true;
		}
		return false;
	}
	
	public Npc getNpcById(int npcId) {
		return npcId2Npcs.get(npcId);
	}
	
	public Map<Long, Npc> getNpcs() {
		return npcs;
	}

	/**
	 * Returns the live registered Npc after attaching its Npcs table record via Npcs.get; when the
	 * table has no record a new one is created and added under the key, so this call can change
	 * the table. An unregistered key returns null without touching the table.
	 */
	public static Npc getNpcByKey(long npcKey){
		Npc npc = getInstance().getNpcs().get(npcKey);
		if (npc == null)
			return null;
			
		NpcInfo npcinfo = Npcs.get(npcKey);
		if (npcinfo == null) {
			npcinfo = Pod.newNpcInfo();
			Npcs.add(npcKey, npcinfo);
		}
		npc.setNpcinfo(npcinfo);
		return npc;
	}
	
	/**
	 * Read-only counterpart of getNpcByKey: data is attached to a copy, so the registered Npc is
	 * left unchanged, and a missing record is replaced by a fresh object that is not added to the
	 * table.
	 */
	public static Npc selectNpcByKey(long npcKey){
		Npc npc = getInstance().getNpcs().get(npcKey);
		if (npc == null)
			return null;
		
		Npc copy = npc.copy();
		NpcInfo npcinfo = Npcs.select(npcKey);
		if (npcinfo == null) {
			npcinfo = Pod.newNpcInfoData();
		}
		copy.setNpcinfo(npcinfo);
		return copy;
	}
	
	/**
	 * Returns -1 when the key is not registered.
	 */
	public static int getNpcIdByKey(long key) {
		Npc npc = selectNpcByKey(key);
		if(null == npc) {
			return -1;
		}
		return npc.getNpcId();
	}
	
	
	public static void createNpcByMap(long npcKey, int npcBaseId, String npcName, long sceneId, long time, boolean allCanSee){
		SceneNpcManager.createNpcByMap(npcKey, npcBaseId, npcName, sceneId, 0L, time, allCanSee);
	}

	public static void createNpcByMap(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee) {
	    createNpcByMap(npcKey, npcBaseId, npcName, sceneId, ownerId, time, allCanSee, 0, new NpcOwnerParams());
	}
	
	/**
	 * Picks one random walkable position of the scene and a random facing, then creates the npc
	 * there through createNpcByPosWhileCommit, so the create message leaves when this procedure
	 * commits. allCanSee chooses getMapRandomPoses over selectMapRandomPoses. Outside a
	 * transaction the procedure is submitted on its own; inside one it goes through
	 * Procedure.pexecute, while the WhileCommit variants use pexecuteWhileCommit.
	 */
	public static void createNpcByMap(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee, int npcOwnerType, NpcOwnerParams npcOwnerParams) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				List<Position> randPoses = new LinkedList<>();
				if(allCanSee) {
					randPoses.addAll(MapWalkableGridManager.getMapRandomPoses(sceneId, 1));
				} else {
					randPoses.addAll(MapWalkableGridManager.selectMapRandomPoses(sceneId, 1));
				}
				if(randPoses.isEmpty()){//有可能存在锁表失败的情况
					// Returning false fails the procedure, so no npc is created and nothing is
					// sent.
					Module.logger.error("SceneNpcManager.createNpcByMap ERROR, Map has no walkable pos! mapId=" + (int) sceneId);
					return false;
				}									
				Dir randomDir = randomNpcDir();
				SceneNpcManager.createNpcByPosWhileCommit(npcKey, npcBaseId, npcName, sceneId, ownerId, randPoses.get(0), randomDir.x, randomDir.z, time, npcOwnerType, npcOwnerParams, null);
				return true;
			}
		};
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecute(p);
		}
	}

    /**
     * These overloads fill ownerId 0, owner type 0, a fresh NpcOwnerParams and null extra params
     * where omitted.
     */
    public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long time, boolean allCanSee, Map<Integer, String> otherParas) {
        createNpcByMapWhileCommit(npcKey, npcBaseId, npcName, sceneId, 0L, time, allCanSee, otherParas);
    }

    public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long time, boolean allCanSee) {
        createNpcByMapWhileCommit(npcKey, npcBaseId, npcName, sceneId, 0L, time, allCanSee);
    }

	public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee) {
        createNpcByMapWhileCommit(npcKey, npcBaseId, npcName, sceneId, ownerId, time, allCanSee, 0, new NpcOwnerParams());
    }

    public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee, Map<Integer, String> otherParas) {
        createNpcByMapWhileCommit(npcKey, npcBaseId, npcName, sceneId, ownerId, time, allCanSee, 0, new NpcOwnerParams(), otherParas);
    }

    /**
     * Same placement as createNpcByMap, but inside a transaction the procedure is registered with
     * pexecuteWhileCommit, and otherParas is forwarded to the message.
     */
    public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee, int npcOwnerType, NpcOwnerParams npcOwnerParams, Map<Integer, String> otherParas) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                List<Position> randPoses = new LinkedList<>();
                if (allCanSee) {
                    randPoses.addAll(MapWalkableGridManager.getMapRandomPoses(sceneId, 1));
                } else {
                    randPoses.addAll(MapWalkableGridManager.selectMapRandomPoses(sceneId, 1));
                }
                if (randPoses.isEmpty()) { //有可能存在锁表失败的情况
                    Module.logger.error("SceneNpcManager.createNpcByMap ERROR, Map has no walkable pos! mapId=" + (int) sceneId);
                    return false;
                }
                Dir randomDir = randomNpcDir();
                SceneNpcManager.createNpcByPosWhileCommit(npcKey, npcBaseId, npcName, sceneId, ownerId, randPoses.get(0), randomDir.x, randomDir.z, time, npcOwnerType, npcOwnerParams, otherParas);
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
	 * Same as the variant above with otherParas passed as null.
	 */
	public static void createNpcByMapWhileCommit(long npcKey, int npcBaseId, String npcName, long sceneId, long ownerId, long time, boolean allCanSee, int npcOwnerType, NpcOwnerParams npcOwnerParams) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				List<Position> randPoses = new LinkedList<>();
				if(allCanSee) {
					randPoses.addAll(MapWalkableGridManager.getMapRandomPoses(sceneId, 1));
				} else {
					randPoses.addAll(MapWalkableGridManager.selectMapRandomPoses(sceneId, 1));
				}
				if(randPoses.isEmpty()){//有可能存在锁表失败的情况
					Module.logger.error("SceneNpcManager.createNpcByMap ERROR, Map has no walkable pos! mapId=" + (int) sceneId);
					return false;
				}
				Dir randomDir = randomNpcDir();
				SceneNpcManager.createNpcByPosWhileCommit(npcKey, npcBaseId, npcName, sceneId, ownerId, randPoses.get(0), randomDir.x, randomDir.z, time, npcOwnerType, npcOwnerParams, null);
				return true;
			}
		};
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
	}
	
	public static void createNpcByPos(long npcKey, int npcBaseId, String name, long sceneId, Position pos, float dirx, float dirz, long time){
		createNpcByPos(npcKey, npcBaseId, name, sceneId, 0L, pos, dirx, dirz, time);
	}

	public static void createNpcByPos(long npcKey, int npcBaseId, String name, long sceneId, long ownerId, Position pos, float dirx, float dirz, long time) {
	    createNpcByPos(npcKey, npcBaseId, name, sceneId, ownerId, pos, dirx, dirz, time, 0, new NpcOwnerParams(), null);
	}
	
	/**
	 * Sends straight away with GsClient.sendToScene even inside a transaction;
	 * createNpcByPosWhileCommit is the variant that waits for commit.
	 */
	public static void createNpcByPos(long npcKey, int npcBaseId, String name, long sceneId, long ownerId, Position pos, float dirx, float dirz, long time, int npcOwnerType, NpcOwnerParams npcOwnerParams, Map<Integer, String> otherParas) {
		GCreateNPCByPos gCreateNpc = new GCreateNPCByPos();
		
		gCreateNpc.npc.npckey = npcKey;
		gCreateNpc.npc.npcbaseid = npcBaseId;
		gCreateNpc.npc.sceneid = sceneId;
		gCreateNpc.npc.sceneowner = ownerId;
		gCreateNpc.npc.name = name;
		gCreateNpc.npc.dir = new Dir(dirx, dirz);
		gCreateNpc.npc.time = time;
		// Owner type travels as a byte; Conv.toByte does the narrowing.
		gCreateNpc.npc.ownertype = Conv.toByte(npcOwnerType);
		gCreateNpc.npc.ownerparams = npcOwnerParams;
		gCreateNpc.pos.x = pos.getX();
		gCreateNpc.pos.y = pos.getY();
		gCreateNpc.pos.z = pos.getZ();
		// Extra params are copied into the message's own map, so later changes to the caller's map
		// are not sent.
		if(null != otherParas) {
			gCreateNpc.npc.otherparas.putAll(otherParas);
		}
		GsClient.sendToScene(gCreateNpc);		
	}
	
	public static void createNpcByPosWhileCommit(long npcKey, int npcBaseId, String name, long sceneId, Position pos, float dirx, float dirz, long time) {
		createNpcByPosWhileCommit(npcKey, npcBaseId, name, sceneId, 0L, pos, dirx, dirz, time);
	}

	public static void createNpcByPosWhileCommit(long npcKey, int npcBaseId, String name, long sceneId, long ownerId, Position pos, float dirx, float dirz, long time) {
	    createNpcByPosWhileCommit(npcKey, npcBaseId, name, sceneId, ownerId, pos, dirx, dirz, time, 0, new NpcOwnerParams(), null);
    }
	
    /**
     * Builds the same message as createNpcByPos, but inside a transaction the send is deferred
     * with GsClient.pSendWhileCommit until commit; outside one it goes at once.
     */
    public static void createNpcByPosWhileCommit(long npcKey, int npcBaseId, String name, long sceneId, long ownerId, Position pos, float dirx, float dirz, long time, int npcOwnerType, NpcOwnerParams npcOwnerParams, Map<Integer, String> otherParas) {
        GCreateNPCByPos gCreateNpc = new GCreateNPCByPos();

        gCreateNpc.npc.npckey = npcKey;
        gCreateNpc.npc.npcbaseid = npcBaseId;
        gCreateNpc.npc.sceneid = sceneId;
        gCreateNpc.npc.sceneowner = ownerId;
        gCreateNpc.npc.name = name;
        gCreateNpc.npc.dir = new Dir(dirx, dirz);
        gCreateNpc.npc.time = time;
        gCreateNpc.npc.ownertype = Conv.toByte(npcOwnerType);
        gCreateNpc.npc.ownerparams = npcOwnerParams;
        gCreateNpc.pos.x = pos.getX();
        gCreateNpc.pos.y = pos.getY();
        gCreateNpc.pos.z = pos.getZ();
        if (null != otherParas) {
            gCreateNpc.npc.otherparas.putAll(otherParas);
        }
        if (Transaction.current() != null) {
            GsClient.pSendWhileCommit(gCreateNpc);
        } else {
            GsClient.sendToScene(gCreateNpc);
        }
	}

	/**
	 * Position is given as two ints in posx and posy, no owner fields are set, and the role id set
	 * is copied into the message.
	 */
	public static void createNpcWithRoleIds(long npcKey, int npcBaseId, String name, long sceneId,int x,int y,Dir dir,long time,Set<Long> roleIds){
		GCreateNPCWithRoleids gCreateNpc = new GCreateNPCWithRoleids();
		
		gCreateNpc.npc.npckey = npcKey;
		gCreateNpc.npc.npcbaseid = npcBaseId;
		gCreateNpc.npc.sceneid = sceneId;
		gCreateNpc.npc.name = name;
		gCreateNpc.npc.dir = dir;
		gCreateNpc.npc.time = time;
		gCreateNpc.posx = x;
		gCreateNpc.posy = y;
		gCreateNpc.roleids.addAll(roleIds);

		GsClient.sendToScene(gCreateNpc);		
	}

	public static void createNpcsOnDynamicScene(final int mapId, final long sceneOwnerId,final int sceneLifeTime,final int sceneType,final List<Integer> npcIds,final long npcLifeTime,final GMCreateNpcExec callback) {
		createNpcsOnDynamicScene( mapId, sceneOwnerId, sceneLifeTime,sceneType, npcIds, npcLifeTime, 0, new NpcOwnerParams(), callback);
	}
	
	/**
	 * Stores the callback in the Gmcreatenpcuniversal table and sends the generated row id as
	 * interfaceid, so the scene server's reply can be matched to the callback. The insert and the
	 * pSendWhileCommit both run inside the procedure, so the message only goes out once the insert
	 * commits.
	 */
	public static void createNpcsOnDynamicScene(final int mapId, final long sceneOwnerId,final int sceneLifeTime,final int sceneType,final List<Integer> npcIds,final long npcLifeTime, int npcOwnerType, NpcOwnerParams npcOwnerParams, final GMCreateNpcExec callback) {
		Procedure p = new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CreateNpcExecType execType = Pod.newCreateNpcExecType();
				execType.setExecinstance(callback);
				long interfaceId = Gmcreatenpcuniversal.insert(execType);
				GCreateNpcsOnDynamicScene send = new GCreateNpcsOnDynamicScene();
				send.mapid=mapId;
				send.sceneowner=sceneOwnerId;
				send.scenelifetime=sceneLifeTime;
				send.scenetype = sceneType;
				send.npcinfos.npcids.addAll(npcIds);
				send.npcinfos.npclifetime=npcLifeTime;
				send.npcinfos.ownertype = Conv.toByte(npcOwnerType);
				send.npcinfos.ownerparams = npcOwnerParams;
				send.interfaceid=interfaceId;
				GsClient.pSendWhileCommit(send);
				return true;
			}};
			if (null==Transaction.current()){
				p.submit();
			}else
				//待gs返回再回调
				Procedure.pexecuteWhileCommit(p);
	}
	
	public static void premoveNpcWhileCommit(final long npckey) {
		// The stack trace is captured here, on the caller's thread and before any deferral, so
		// PRemoveNpcFromGS receives the caller's trace rather than the procedure thread's.
		String trace = Parser.convertAresStackTrace2String(Thread.currentThread().getStackTrace());
		// Inside a transaction removal waits for commit; otherwise it is submitted as its own
		// procedure.
		if(Transaction.current() != null) {
			Procedure.pexecuteWhileCommit(new PRemoveNpcFromGS(npckey, trace));
		}else {
			new PRemoveNpcFromGS(npckey, trace).submit();
		}
	}
	
	/**
	 * Uses a snapshot of the npc, so no table record is created; each missing side is logged
	 * separately and either one absent returns false.
	 */
	public static boolean checkDistance(long npckey,long roleid){
		Npc npc  = selectNpcByKey(npckey);
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if(npc==null||role==null){
			if(npc==null){
				logger.error("npc 距离校验出错npc为null. npckey:"+npckey);
			}
			if(role==null){
				logger.error("npc 距离校验出错role为null.roleid:"+roleid);
			}
			return false;
		}
		int distanceLimit = EnumerManager.getIntegerValue("NPC_CHAT_DISTANCE");
		
		
		// The enum value is multiplied by 1000 before the check, e.g. a configured 5 is passed as
		// 5000.
		if(role.checkDistance(npc,distanceLimit*1000))
			return true;
		else
		{  
			if(logger.isDebugEnabled())
				logger.debug("此处用了定义的交易距离的限制。策划的要求数据是一致的."+"roleid:"+roleid);

			return false;
		}

	}
	
	/**
	 * Only z is randomised, between RANDOMNPC_DIRECTION_MIN and RANDOMNPC_DIRECTION_MAX; x keeps
	 * whatever the Dir() constructor sets.
	 */
	public static Dir randomNpcDir(){
		Dir randomDir = new Dir();
		int minDir = EnumerManager.getIntegerValue("RANDOMNPC_DIRECTION_MIN");
		int maxDir = EnumerManager.getIntegerValue("RANDOMNPC_DIRECTION_MAX");
		randomDir.z = Misc.getRandomBetween(minDir, maxDir);
		return randomDir;
	}

	/**
	 * Inner class, not static, so instances need an enclosing SceneNpcManager; holds a map id and
	 * a position.
	 */
	public class NpcMapConf{
		public int mapId;
		public int xpos;
		public int ypos;
		public int zpos;
	}

	/**
	 * A plain HashMap that getNpcMapConfs returns as is, so callers read and write this same map.
	 */
	private Map<Integer, NpcMapConf> npcId2NpcMapConfs= new HashMap<>();


	public NpcMapConf getNpcMapConfById(int npcId){
		return npcId2NpcMapConfs.get(npcId);
	}

	public Map<Integer, NpcMapConf> getNpcMapConfs(){
		return npcId2NpcMapConfs;
	}
	

}
