package ares.logic.scene;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.scene.config.MapNpcInfo;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.movable.Pickup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xdb.Xdb;

import xio.Protocol;

/**
 * The scenes: one static scene for each map that is not dynamic, made at init with the NPCs of its
 * npc.json; the dynamic scenes of each dynamic map, by owner, made by SceneFactory.
 */
public class SceneManager {
	public static final Logger logger = Logger.getLogger(SceneManager.class);
	private static final SceneManager instance = new SceneManager();

	/** The dynamic scenes of one dynamic map, by scene id. */
	public static class DynamicTemplate {
		public final Map<Long, DynamicScene> scenes = new ConcurrentHashMap<Long, DynamicScene>();
	}

	private final Map<Long, Scene> scenes = new ConcurrentHashMap<Long, Scene>();
	private final Map<Integer, DynamicTemplate> templates = new ConcurrentHashMap<Integer, DynamicTemplate>();
	private final Map<Integer, MapInfo> mapInfos = new HashMap<Integer, MapInfo>();

	private SceneManager() {
	}

	public static SceneManager getInstance() {
		return instance;
	}

	public void init() {
		for (MapConfig conf : ConfigManager.getInstance().getConf(MapConfig.class).values()) {
			MapInfo info = new MapInfo(conf.id);
			info.load();
			mapInfos.put(conf.id, info);
			if (1 == conf.dynamic) {
				templates.put(conf.id, new DynamicTemplate());
				continue;
			}
			Scene s = 2 == conf.visibletype ? new SingleStaticScene(conf.id, conf.mapName) : new StaticScene(conf.id, conf.mapName);
			scenes.put(s.getSceneId(), s);
			summonMapNpcs(s);
		}
		logger.info("场景初始化完成, 静态场景数：" + scenes.size() + ", 动态地图数：" + templates.size());
	}

	/** Puts the NPCs configured for the scene's map into it. */
	void summonMapNpcs(Scene s) {
		MapInfo info = mapInfos.get(s.getMapId());
		if (null == info || null == info.getConfNpcInfos())
			return;
		for (MapNpcInfo npc : info.getConfNpcInfos())
			SceneNpcManager.getInstance().summonNpcAndUpdateGS(s, npc);
	}

	public Scene getSceneById(long sceneId) {
		return scenes.get(sceneId);
	}

	/** The scene of a map: its static scene, or for a dynamic map the owner's scene (null if none). */
	public Scene getSceneByMapAndOwner(int mapId, long ownerId) {
		DynamicTemplate t = templates.get(mapId);
		if (null == t)
			return scenes.get((long) mapId);
		for (DynamicScene s : t.scenes.values())
			if (s.getOwnerId() == ownerId)
				return s;
		return null;
	}

	/** The dynamic scenes of a dynamic map; null for a map that is not dynamic. */
	public DynamicTemplate getDynamicTemplate(int mapId) {
		return templates.get(mapId);
	}

	void addDynamicScene(DynamicScene s) {
		DynamicTemplate t = templates.get(s.getMapId());
		if (null == t)
			templates.put(s.getMapId(), t = new DynamicTemplate());
		t.scenes.put(s.getSceneId(), s);
		scenes.put(s.getSceneId(), s);
	}

	/** Destroys the scene after its life time if it has stayed empty since. */
	void destroyWhenEmpty(final DynamicScene s) {
		final int emptied = s.emptied;
		final Runnable destroy = new Runnable() {
			@Override
			public void run() {
				if (s.isEmpty() && emptied == s.emptied)
					destroy(s);
			}
		};
		if (s.getLifeTime() == 0)
			destroy.run();
		else
			Xdb.executor().schedule(new Runnable() {
				@Override
				public void run() {
					MapThread.getInstance().add(destroy);
				}
			}, s.getLifeTime(), TimeUnit.SECONDS);
	}

	/** Takes a dynamic scene away with its NPCs and pickups. */
	public void destroy(DynamicScene s) {
		if (null == scenes.remove(s.getSceneId()))
			return;
		DynamicTemplate t = templates.get(s.getMapId());
		if (null != t)
			t.scenes.remove(s.getSceneId());
		for (NPC npc : new ArrayList<NPC>(s.getSceneNpcs().values())) {
			if (!SceneNpcManager.getInstance().removeNpcFromScene(npc.getNpcKey(), "destroy scene " + s.getSceneId()))
				SceneNpcManager.getInstance().delNpcWhileDestroyScene(npc.getNpcKey());
		}
		for (Pickup p : new ArrayList<Pickup>(s.getAllPickups().values()))
			PickUpManager.getInstance().remove(p.getUniqueId());
		logger.info("动态场景销毁: " + s);
	}

	/** Sends p to every role in any scene. */
	public static void sendAll(Protocol p) {
		SendProtocolThread.getInstance().send(RoleManager.getInstance().getRoles().keySet(), p);
	}
}
