/*
 * Holds the online roles in a concurrent map. On insert it also records the role id in a set for
 * the role's school and in one for its camp, each made on first use. remove drops only the role
 * entry; the school and camp sets are cleared through their own calls, which scan every set.
 */
package ares.logic.scene.manager;

import ares.logic.scene.movable.Role;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import xio.Protocol;

/**
 * The roles in the scenes, by role id, and the ids of each school's and each camp's roles.
 */
public class RoleManager {
	private static final RoleManager instance = new RoleManager();

	private final Map<Long, Role> roles = new ConcurrentHashMap<Long, Role>();
	private final Map<Integer, Set<Long>> schoolRoles = new ConcurrentHashMap<Integer, Set<Long>>();
	private final Map<Integer, Set<Long>> campRoles = new ConcurrentHashMap<Integer, Set<Long>>();

	private RoleManager() {
	}

	public static RoleManager getInstance() {
		return instance;
	}

	public Role getRoleById(long roleId) {
		return roles.get(roleId);
	}

	/** The role that sent the client protocol p. */
	public Role getRoleByProtocol(Protocol p) {
		// Onlines maps the protocol's link to a role id; the result is null when that role is not
		// held here.
		return roles.get(Onlines.getInstance().findRoleid(p));
	}

	public Map<Long, Role> getRoles() {
		return roles;
	}

	public void insert(long roleId, Role role) {
		roles.put(roleId, role);
		schoolRoles.computeIfAbsent(role.getSchoolId(), k -> ConcurrentHashMap.newKeySet()).add(roleId);
		campRoles.computeIfAbsent(role.getCamp(), k -> ConcurrentHashMap.newKeySet()).add(roleId);
	}

	public Role remove(long roleId) {
		return roles.remove(roleId);
	}

	/** A copy of the ids of the school's roles. */
	public Set<Long> getSchoolRoles(int school) {
		Set<Long> ids = schoolRoles.get(school);
		// Returns a new HashSet, empty for an unknown school, so callers may change it without
		// touching the index.
		return null == ids ? new HashSet<Long>() : new HashSet<Long>(ids);
	}

	public void removeRoleFromSchool(long roleId) {
		for (Set<Long> ids : schoolRoles.values())
			ids.remove(roleId);
	}

	public void removeRoleFromCamp(long roleId) {
		for (Set<Long> ids : campRoles.values())
			ids.remove(roleId);
	}
}
