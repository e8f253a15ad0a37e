/*
 * Creates one DynamicScene per call. It registers the scene with SceneManager, then summons its
 * map's NPCs into it, in that order, and logs the new scene.
 */
package ares.logic.scene;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;

import java.util.concurrent.atomic.AtomicLong;

import com.goldhuman.Common.Octets;

/**
 * Makes the dynamic scenes: a new scene id keeps the map id in its low 32 bits and a running
 * number above it.
 */
public class SceneFactory {
	private static final AtomicLong serial = new AtomicLong();

	private SceneFactory() {
	}

	/**
	 * A new scene of a dynamic map for the owner, with the map's configured NPCs; its name is
	 * ownerName or, when empty, the map's name. lifeTime: seconds it stays once empty (negative:
	 * for ever).
	 */
	public static DynamicScene createDynamicScene(int mapId, long ownerId, String ownerName, int lifeTime, int sceneType,
			Octets param) {
		MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		String mapName = null == conf ? String.valueOf(mapId) : conf.mapName;
		// Example: the third scene made, on map 1001, gets the id (3 << 32) | 1001 = 12884902889.
		// The mask keeps a negative map id from spreading into the high bits.
		long sceneId = (serial.incrementAndGet() << 32) | (mapId & 0xFFFFFFFFL);
		DynamicScene s = new DynamicScene(sceneId, mapId, null == ownerName || ownerName.isEmpty() ? mapName : ownerName,
				ownerId, null == ownerName ? "" : ownerName, lifeTime, sceneType, param);
		SceneManager.getInstance().addDynamicScene(s);
		SceneManager.getInstance().summonMapNpcs(s);
		Scene.logger.info("动态场景创建: " + s + ", owner " + ownerId);
		return s;
	}
}
