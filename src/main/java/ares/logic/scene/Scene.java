/*
 * Base class for every scene. It holds the fixed id, map id and name, a Link that tracks bodies
 * for sight and movement, and three HashMaps of roles, NPCs and pickups. Subclasses override the
 * owner, type and weather getters, which default to none, and DynamicScene hooks onRoleLeave. The
 * maps are handed out by reference, and PickUpManager fills the pickup map directly through its
 * getter.
 */
package ares.logic.scene;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.scene.aoi.Link;
import ares.logic.scene.aoi.MoveResult;
import ares.logic.scene.movable.Body;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.movable.Pickup;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 场景: one running instance of a map, with the bodies that stand in it (kept in its Link for
 * sight), its roles, NPCs and pickups. A static scene's id is its map id; a dynamic scene keeps its
 * map id in the low 32 bits of its id. Changed on the map thread only.
 */
public abstract class Scene {
	public static final Logger logger = Logger.getLogger(Scene.class);

	private final long sceneId;
	private final int mapId;
	private final String name;
	private final Link link = new Link();
	private final Map<Long, Role> sceneRoles = new HashMap<Long, Role>();
	private final Map<Long, NPC> sceneNpcs = new HashMap<Long, NPC>();
	private final Map<Long, Pickup> allPickups = new HashMap<Long, Pickup>();

	protected Scene(long sceneId, int mapId, String name) {
		this.sceneId = sceneId;
		this.mapId = mapId;
		this.name = name;
	}

	public long getSceneId() {
		return sceneId;
	}

	public int getMapId() {
		return mapId;
	}

	public String getName() {
		return name;
	}

	public MapConfig getMapConfig() {
		// Reads the config table on every call instead of keeping the config in a field.
		return ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
	}

	public Link getLink() {
		return link;
	}

	/** The owner of a dynamic scene (a faction, a room, ...); 0 for a static scene. */
	public long getOwnerId() {
		return 0;
	}

	public String getOwnerName() {
		return "";
	}

	/** The kind of a dynamic scene (0 for a static scene). */
	public int getDynamicType() {
		return 0;
	}

	public int getWeatherId() {
		return 0;
	}

	public String getWeatherParm() {
		return "";
	}

	/** The roles in the scene, by role id. */
	public Map<Long, Role> getSceneRoles() {
		return sceneRoles;
	}

	/** The NPCs standing in the scene, by npc key. */
	public Map<Long, NPC> getSceneNpcs() {
		return sceneNpcs;
	}

	/** The pickups lying in the scene, by key. */
	public Map<Long, Pickup> getAllPickups() {
		return allPickups;
	}

	/**
	 * Bodies of every kind join the Link, but only NPCs are also indexed in sceneNpcs by unique
	 * id; roles are recorded through onRoleEnter instead.
	 */
	public void addBodyToScreen(Body body) {
		link.addBody(body);
		if (body instanceof NPC)
			sceneNpcs.put(body.getUniqueId(), (NPC) body);
	}

	/**
	 * Mirrors addBodyToScreen, so an NPC added there must be removed here to keep the Link and
	 * sceneNpcs in step.
	 */
	public void removeBodyFromScreen(Body body) {
		link.removeBody(body);
		if (body instanceof NPC)
			sceneNpcs.remove(body.getUniqueId());
	}

	public MoveResult updatePosition(Body body, Position dst) {
		return link.updatePosition(body, dst);
	}

	public void onRoleEnter(Role role) {
		sceneRoles.put(role.getRoleId(), role);
	}

	public void onRoleLeave(Role role) {
		sceneRoles.remove(role.getRoleId());
	}

	/** Whether a body may stand at p: positions lie at or above 0 on x and z. */
	public boolean validPosition(Position p) {
		// Only x and z are tested and y is free. Example: (5, -3, 0) is valid, while (-1, 0, 2) is
		// not.
		return null != p && p.getX() >= 0 && p.getZ() >= 0;
	}

	/** Whether every point of a path, and its end, is a valid position. */
	public boolean checkPath(List<Position> path, Position dest) {
		// The destination is tested first, so a bad end rejects even an empty path; a null path
		// throws when the loop starts.
		if (!validPosition(dest))
			return false;
		for (Position p : path)
			if (!validPosition(p))
				return false;
		return true;
	}

	/** The position a role jumping to p lands at, or null when it may not land there. */
	public Position checkAndChangeGotoPos(Position p) {
		return validPosition(p) ? p : null;
	}

	@Override
	public String toString() {
		return name + "(" + sceneId + ")";
	}
}
