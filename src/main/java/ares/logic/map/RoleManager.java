/*
 * Keeps the roles standing in scenes in one concurrent map keyed by role id, held by a singleton
 * that SceneManager and others read live. createRole replaces any earlier entry for the same id.
 * getRolesByConditions filters that map on scene, level, school and camp, reading the Properties
 * table for each role. It then hands the collected ids to a callback inside a new procedure.
 */
package ares.logic.map;

import ares.logic.move.Dir;
import ares.maplogic.IGetRolesCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import xdb.Procedure;

import xtable.Properties;

/**
 * The roles the game server knows to stand in a scene, by role id: added when the map logic reports
 * a role entering the world, removed when it leaves.
 */
public class RoleManager {
	private static final RoleManager instance = new RoleManager();

	private final Map<Long, Role> roles = new ConcurrentHashMap<Long, Role>();

	private RoleManager() {
	}

	public static RoleManager getInstance() {
		return instance;
	}

	public Role getRoleById(long roleId) {
		return roles.get(roleId);
	}

	/** The live map of the roles. */
	public Map<Long, Role> getRoles() {
		// Returned live, not copied: callers see later adds and removes, and writing to the map
		// changes the manager.
		return roles;
	}

	public Role createRole(long roleId, long sceneId, int x, int y, int z) {
		Role role = new Role(roleId, sceneId, new Position(x, y, z));
		roles.put(roleId, role);
		return role;
	}

	public Role removeRoleById(long roleId) {
		return roles.remove(roleId);
	}

	/** A facing in a random direction. */
	public static Dir randomRoleDir() {
		// The angle is uniform in [0, 2π), and its cosine and sine give a unit vector. For
		// example, an angle of π/2 gives (0, 1).
		double a = ThreadLocalRandom.current().nextDouble(2 * Math.PI);
		return new Dir((float) Math.cos(a), (float) Math.sin(a));
	}

	/**
	 * Finds the roles of a school, level range, scene and camp (-1: any; a max level of -1 has no
	 * upper bound) and hands their ids to callback, in a procedure of its own.
	 */
	public static void getRolesByConditions(int school, int minLevel, int maxLevel, long sceneId, int camp,
			final IGetRolesCallBack callback) {
		final List<Long> ids = new ArrayList<Long>();
		for (Role role : getInstance().roles.values()) {
			if (sceneId != -1 && role.getScene() != sceneId)
				continue;
			// The level is looked up only when a bound is given, and a role with no level row is
			// then skipped. Example: with min 30 and max -1, a role at level 45 is kept.
			if (minLevel != -1 || maxLevel != -1) {
				Integer level = Properties.selectLevel(role.getRoleId());
				if (level == null || level < minLevel || (maxLevel != -1 && level > maxLevel))
					continue;
			}
			if (school != -1 && !Integer.valueOf(school).equals(Properties.selectSchool(role.getRoleId())))
				continue;
			if (camp != -1 && !Integer.valueOf(camp).equals(Properties.selectCamptype(role.getRoleId())))
				continue;
			ids.add(role.getRoleId());
		}
		// The filtering runs on the caller's thread. Only the callback runs in the submitted
		// procedure, and the id list is already fixed by then.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				callback.process(ids);
				return true;
			}
		}.submit();
	}
}
