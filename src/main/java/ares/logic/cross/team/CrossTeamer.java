/*
 * Declares team queries keyed by a role id: membership, the members who may fight, the leader id
 * and the commander id.
 */
package ares.logic.cross.team;

import java.util.Collection;

/**
 * 跨服队伍的接口
 */
public interface CrossTeamer {
	public boolean inTeam(long roleId);
	public Collection<Long> getCanBattleMembers(long roleId);
	public long getLeaderId(long roleId);
	public long getCommander(long roleId);
}
