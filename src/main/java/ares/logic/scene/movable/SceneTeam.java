/*
 * Keeps a team's roles in insertion order, with list position 0 acting as captain, plus a map of
 * hug indexes by role id. Removing a role also drops its hug entry, and the next role in the list
 * becomes captain.
 */
package ares.logic.scene.movable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A team as the scene sees it: its roles in team order, the first being the captain (team index
 * 1); the others are its members.
 */
public class SceneTeam {
	private final long teamId;
	private final List<Role> teammates = new ArrayList<Role>();
	private final Map<Long, Byte> hugIndexes = new HashMap<Long, Byte>();

	public SceneTeam(long teamId) {
		this.teamId = teamId;
	}

	public long getTeamId() {
		return teamId;
	}

	public Role getCapitan() {
		return teammates.isEmpty() ? null : teammates.get(0);
	}

	/** The roles after the captain. */
	public List<Role> getMembers() {
		// subList from 1 skips the captain; a one-role team yields an empty list.
		return teammates.isEmpty() ? new ArrayList<Role>() : new ArrayList<Role>(teammates.subList(1, teammates.size()));
	}

	/** All the roles, the captain first. */
	public List<Role> getAllTeammates() {
		return new ArrayList<Role>(teammates);
	}

	public Set<Long> getAllMemberIds() {
		Set<Long> ids = new HashSet<Long>();
		for (Role r : teammates)
			ids.add(r.getRoleId());
		return ids;
	}

	public int size() {
		return teammates.size();
	}

	/** Adds a role at the end (as captain when the team is empty). */
	public void add(Role r) {
		// Duplicate adds are ignored, so a role keeps its original place.
		if (!teammates.contains(r))
			teammates.add(r);
	}

	public void remove(Role r) {
		teammates.remove(r);
		hugIndexes.remove(r.getRoleId());
	}

	/** Whether the captain may lead the team on: every member able to move by its scene state. */
	public boolean canMove() {
		// Only roles with a team index above 0 are checked; a role with index 0 or below never
		// blocks movement.
		for (Role r : teammates)
			if (r.getTeamIndex() > 0 && !r.checkCanMoveState())
				return false;
		return true;
	}

	/** The team index of the teammate the role carries (hugs), 0 when none. */
	public byte getHugIndex(long roleId) {
		Byte index = hugIndexes.get(roleId);
		return null == index ? 0 : index;
	}

	public void setHugIndex(long roleId, byte index) {
		// Zero is stored as absence, matching getHugIndex's 0 default, so the map never holds a 0
		// entry.
		if (0 == index)
			hugIndexes.remove(roleId);
		else
			hugIndexes.put(roleId, index);
	}
}
