/*
 * Tracks one NPC in a scene for the game server. updateNpcInfo fills its fields from the map
 * logic's GsNpcInfo, setNpcinfo attaches its table record, and setFuture keeps the scheduled task
 * tied to it. copy makes a shallow twin flagged as a copy, which shares the position, owner
 * params, other params, record and future with the original. The owner checks, the scene-to-map
 * lookup and the configuration lookup all read these fields.
 */
package ares.logic.map;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SNpcShare;
import ares.logic.util.MapUtil;
import ares.maplogic.npc.GsNpcInfo;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import xbean.NpcInfo;

/**
 * The game server's view of an NPC standing in a scene, as the map logic reported it (GsNpcInfo),
 * with its record of the Npcs table (battle state, beaten count, ...) once attached.
 */
public class Npc {
	/**
	 * Identity key, fixed at construction and carried into every copy.
	 */
	private final long npcKey;
	/** A copy handed out by SceneNpcManager.selectNpcByKey. */
	private final boolean copy;
	private int npcId;
	private String name;
	private int shape;
	private long scene;
	private Position pos;
	private long time;
	private int ownerType;
	private NpcOwnerParams ownerParams;
	/**
	 * Starts empty; updateNpcInfo replaces it with a fresh HashMap copied from the info.
	 */
	private Map<Integer, String> otherParas = new HashMap<Integer, String>();
	private NpcInfo npcinfo;
	private ScheduledFuture<?> future;

	public Npc(long npcKey, boolean copy) {
		this.npcKey = npcKey;
		this.copy = copy;
	}

	/**
	 * Overwrites every reported field. The position is rebuilt as a new Position and otherParas is
	 * copied, so later changes to info do not reach this NPC. npcinfo and future are left as they
	 * were.
	 */
	public void updateNpcInfo(GsNpcInfo info) {
		npcId = info.npcbaseid;
		name = info.name;
		shape = info.shape;
		scene = info.sceneid;
		pos = new Position(info.pos.x, info.pos.y, info.pos.z);
		time = info.time;
		ownerType = info.ownertype;
		ownerParams = info.ownerparams;
		otherParas = new HashMap<Integer, String>(info.otherparas);
	}

	/**
	 * Shallow copy: the twin shares otherParas, pos, ownerParams, npcinfo and future. Putting into
	 * otherParas through one therefore shows in the other, while calling setPos or setScene on one
	 * does not.
	 */
	public Npc copy() {
		Npc c = new Npc(npcKey, true);
		c.npcId = npcId;
		c.name = name;
		c.shape = shape;
		c.scene = scene;
		c.pos = pos;
		c.time = time;
		c.ownerType = ownerType;
		c.ownerParams = ownerParams;
		c.otherParas = otherParas;
		c.npcinfo = npcinfo;
		c.future = future;
		return c;
	}

	public boolean isCopy() {
		return copy;
	}

	public long getNpcKey() {
		return npcKey;
	}

	public int getNpcId() {
		return npcId;
	}

	public String getName() {
		return name;
	}

	public int getShape() {
		return shape;
	}

	/** The scene id. */
	public long getScene() {
		return scene;
	}

	public void setScene(long scene) {
		this.scene = scene;
	}

	/**
	 * Derives the base map from the scene id on each call.
	 */
	public int getMapId() {
		return MapUtil.getBaseMapIdBySceneId(scene);
	}

	public Position getPos() {
		return pos;
	}

	public void setPos(Position pos) {
		this.pos = pos;
	}

	/** How long it stands, in milliseconds; 0 for ever. */
	public long getTime() {
		return time;
	}

	public int getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}

	public NpcOwnerParams getOwnerParams() {
		return ownerParams;
	}

	public void setNpcOwnerParams(NpcOwnerParams ownerParams) {
		this.ownerParams = ownerParams;
	}

	/**
	 * Whether it belongs to that owner: the same owner type and, by type, the same role (1, 4, 5),
	 * team (2) or faction (3).
	 */
	public boolean checkOwner(int type, NpcOwnerParams params) {
		// Returns false when the types differ or either params is null. Example: with type 2 and
		// equal teamid it returns true even if roleid differs. Any type other than 2 or 3 compares
		// roleid.
		if (type != ownerType || null == ownerParams || null == params)
			return false;
		switch (type) {
		case 2:
			return ownerParams.teamid == params.teamid;
		case 3:
			return ownerParams.factionkey == params.factionkey;
		default:
			return ownerParams.roleid == params.roleid;
		}
	}

	public Map<Integer, String> getOtherParas() {
		return otherParas;
	}

	/**
	 * Looks up the shared NPC configuration by npcId, reading the loaded SNpcShare table on each
	 * call.
	 */
	public SNpcShare getNpcShare() {
		return ConfigManager.getInstance().getConf(SNpcShare.class).get(npcId);
	}

	public NpcInfo getNpcinfo() {
		return npcinfo;
	}

	public void setNpcinfo(NpcInfo npcinfo) {
		this.npcinfo = npcinfo;
	}

	/** The in-battle mark of its record (0: not in battle). */
	public int getInBattle() {
		// Reads 0 when no record is attached.
		return npcinfo == null ? 0 : npcinfo.getIsinbattle();
	}

	public void setInBattle(int inBattle) {
		// Needs a record attached by setNpcinfo first; with none attached this throws
		// NullPointerException.
		npcinfo.setIsinbattle(inBattle);
	}

	/** The task that removes it when its time is over, if any. */
	public ScheduledFuture<?> getFuture() {
		return future;
	}

	public void setFuture(ScheduledFuture<?> future) {
		this.future = future;
	}

	@Override
	public String toString() {
		return "Npc(" + npcKey + ", " + npcId + ", scene " + scene + ", " + pos + ")";
	}
}
