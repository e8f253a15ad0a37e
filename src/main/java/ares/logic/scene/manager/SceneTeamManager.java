/*
 * Concurrent map from team id to SceneTeam. getOrCreateTeam builds a team with SceneTeam's id
 * constructor only when the id is absent, and removeTeam returns the removed team or null.
 */
package ares.logic.scene.manager;

import ares.logic.scene.movable.SceneTeam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The teams of the roles in the scenes, by team id.
 */
public class SceneTeamManager {
	private static final SceneTeamManager instance = new SceneTeamManager();

	private final Map<Long, SceneTeam> teams = new ConcurrentHashMap<Long, SceneTeam>();

	private SceneTeamManager() {
	}

	public static SceneTeamManager getInstance() {
		return instance;
	}

	public SceneTeam getTeamById(long teamId) {
		return teams.get(teamId);
	}

	/** The team of that id, made empty when it is new. */
	public SceneTeam getOrCreateTeam(long teamId) {
		// computeIfAbsent makes at most one team per id, even when two threads ask at once.
		return teams.computeIfAbsent(teamId, SceneTeam::new);
	}

	public SceneTeam removeTeam(long teamId) {
		return teams.remove(teamId);
	}
}
