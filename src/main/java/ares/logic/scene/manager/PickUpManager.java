/*
 * Global pickup index. plant and plantHongBao build a pickup through God for a scene that exists,
 * add puts it both here and in that scene's own pickup map, and remove takes it out of both.
 * hongbaoList is a separate map of positions that nothing in this class writes.
 */
package ares.logic.scene.manager;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.movable.God;
import ares.logic.scene.movable.Pickup;
import ares.logic.scene.sPos.Position;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pickups lying in the scenes, by key; a pickup is also listed by its scene.
 */
public class PickUpManager {
	private static final PickUpManager instance = new PickUpManager();

	/** The red packets lying in the scenes: where each lies, by pickup key. */
	public final Map<Long, Position> hongbaoList = new ConcurrentHashMap<Long, Position>();

	private final Map<Long, Pickup> pickups = new ConcurrentHashMap<Long, Pickup>();

	private PickUpManager() {
	}

	public static PickUpManager getInstance() {
		return instance;
	}

	public Map<Long, Pickup> getPickups() {
		return pickups;
	}

	public Pickup getPickup(long key) {
		return pickups.get(key);
	}

	/** Puts a pickup of the item baseId at pos in the scene; null when there is no such scene. */
	public Pickup plant(long key, int baseId, long sceneId, Position pos, int pickupType) {
		Scene s = SceneManager.getInstance().getSceneById(sceneId);
		if (null == s)
			return null;
		return add(God.createPickup(key, baseId, s, pos, pickupType));
	}

	/** Puts a red packet of money at pos in the static scene of the map, under a new key. */
	public Pickup plantHongBao(int baseId, int mapId, Position pos, long money) {
		// The map id is used as the scene id, which finds only static scenes, since their id is
		// their map id.
		Scene s = SceneManager.getInstance().getSceneById(mapId);
		if (null == s)
			return null;
		// The key comes from SceneNpcManager.getNextId, so red packets share that id sequence with
		// NPCs.
		return add(God.createHongbao(SceneNpcManager.getInstance().getNextId(), baseId, s, pos, money));
	}

	private Pickup add(Pickup p) {
		pickups.put(p.getUniqueId(), p);
		p.getScene().getAllPickups().put(p.getUniqueId(), p);
		return p;
	}

	public Pickup remove(long key) {
		Pickup p = pickups.remove(key);
		// A pickup without a scene is still removed from the global index.
		if (null != p && null != p.getScene())
			p.getScene().getAllPickups().remove(key);
		return p;
	}
}
