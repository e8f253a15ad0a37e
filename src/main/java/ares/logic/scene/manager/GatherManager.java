/*
 * Keeps a concurrent set of gather NPC keys for each map id. GatherNpc.notifyAdd adds a key when
 * the NPC enters a scene, and removeGathernpc takes a key out.
 */
package ares.logic.scene.manager;

import ares.logic.move.Dir;
import ares.logic.scene.movable.GatherNpc;
import ares.logic.scene.movable.God;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gather points (NPCs of type 5) standing in the scenes, by map.
 */
public class GatherManager {
	private static final GatherManager instance = new GatherManager();

	private final Map<Integer, Set<Long>> gatherNpcs = new ConcurrentHashMap<Integer, Set<Long>>();

	private GatherManager() {
	}

	public static GatherManager getInstance() {
		return instance;
	}

	/** A new gather point, not yet in a scene; it is listed under its map when it enters one. */
	public GatherNpc genGathernpc(long npcKey, int npcId, String name, Dir dir) {
		return God.createGatherNpc(npcKey, npcId, name, dir);
	}

	public void addGathernpc(int mapId, long npcKey) {
		// The set for a map is made on first use, and adding the same key twice leaves a single
		// entry.
		gatherNpcs.computeIfAbsent(mapId, k -> ConcurrentHashMap.newKeySet()).add(npcKey);
	}

	public void removeGathernpc(int mapId, long npcKey) {
		Set<Long> keys = gatherNpcs.get(mapId);
		// An unknown map or key is ignored, and a set left empty stays in the map.
		if (null != keys)
			keys.remove(npcKey);
	}
}
