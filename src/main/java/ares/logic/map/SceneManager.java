/*
 * Sends protocols to the roles the game server tracks. Recipients come from RoleManager's map or,
 * for neighbours, from the scene's own role manager on the map thread. The condition filters read
 * level, school and camp from Properties for each role. The WhileCommit variants defer a send
 * until the current transaction's commit tasks run, or send at once when there is no transaction.
 */
package ares.logic.map;

import ares.logic.main.ConfigManager;
import ares.logic.scene.MapThread;
import ares.logic.scene.SendProtocolThread;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Transaction;

import xio.Protocol;

import xtable.Properties;

/**
 * The game server's sends to the roles in the scenes: to all of them (less those listed in
 * except), by school or condition, or to those around a role (worked out on the map thread).
 */
public class SceneManager {
	private SceneManager() {
	}

	public static String getMapNameByMapID(int mapId) {
		MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		// Returns an empty string, not null, when no row exists for mapId.
		return null == conf ? "" : conf.mapName;
	}

	public static void sendAll(Protocol p) {
		Onlines.getInstance().broadcast(p);
	}

	/** Sends p to every role in a scene but those of except. */
	public static void sendAll(Protocol p, Set<Long> except) {
		// Copies the key set, so removing except does not touch the live role map; a null except
		// sends to every tracked role.
		Set<Long> ids = new HashSet<Long>(RoleManager.getInstance().getRoles().keySet());
		if (null != except)
			ids.removeAll(except);
		Onlines.getInstance().send(ids, p);
	}

	public static void sendAllBySchool(Protocol p, int school) {
		// -1 for every other condition means any, and passing null means no role is excluded.
		sendAllByCondition(p, school, -1, -1, -1, -1, null);
	}

	public static void psendAllBySchoolWhileCommit(final Protocol p, final int school) {
		whileCommit(() -> sendAllBySchool(p, school));
	}

	/**
	 * Sends p to the roles of a school, level range, scene and camp (-1: any; a max level of -1 has
	 * no upper bound), but those of except.
	 */
	public static void sendAllByCondition(Protocol p, int school, int minLevel, int maxLevel, long sceneId, int camp,
			Set<Long> except) {
		Set<Long> ids = new HashSet<Long>();
		for (Role role : RoleManager.getInstance().getRoles().values()) {
			long id = role.getRoleId();
			if (null != except && except.contains(id))
				continue;
			if (sceneId != -1 && role.getScene() != sceneId)
				continue;
			// Skips the level lookup when both bounds are -1; otherwise a role without a level row
			// is dropped. Example: with min 20 and max 40, a role at level 41 is dropped.
			if (minLevel != -1 || maxLevel != -1) {
				Integer level = Properties.selectLevel(id);
				if (null == level || level < minLevel || (maxLevel != -1 && level > maxLevel))
					continue;
			}
			if (school != -1 && !Integer.valueOf(school).equals(Properties.selectSchool(id)))
				continue;
			if (camp != -1 && !Integer.valueOf(camp).equals(Properties.selectCamptype(id)))
				continue;
			ids.add(id);
		}
		Onlines.getInstance().send(ids, p);
	}

	/**
	 * Sends p to the role and the roles around it in its scene that are in none of the scene states
	 * exceptStates, but those of except.
	 */
	public static void sendAroundByCondition(final long roleId, final List<Integer> exceptStates, final Protocol p,
			final Set<Long> except) {
		// Runs later on the map thread; if the role is gone by then, nothing is sent.
		MapThread.getInstance().add(() -> {
			ares.logic.scene.movable.Role role = ares.logic.scene.manager.RoleManager.getInstance().getRoleById(roleId);
			if (null == role)
				return;
			Set<Long> ids = new HashSet<Long>();
			// The role itself is always included, even if it is listed in except or is in an
			// excluded state.
			ids.add(roleId);
			for (ares.logic.scene.movable.Role r : role.getAroundRoles().values()) {
				boolean skip = null != except && except.contains(r.getRoleId());
				// A neighbour is skipped if it is in except or in any one of exceptStates.
				if (null != exceptStates)
					for (int state : exceptStates)
						skip |= r.checkSceneState(state);
				if (!skip)
					ids.add(r.getRoleId());
			}
			SendProtocolThread.getInstance().send(ids, p);
		});
	}

	/** Once the current transaction commits, sends p to the role and the roles around it. */
	public static void psendAroundWhileCommit(final long roleId, final Protocol p) {
		whileCommit(() -> sendAroundByCondition(roleId, null, p, null));
	}

	private static void whileCommit(Runnable r) {
		// Outside a transaction, the send runs immediately on the calling thread.
		Transaction t = Transaction.current();
		if (null == t)
			r.run();
		else
			t.addCommitTask(r);
	}
}
