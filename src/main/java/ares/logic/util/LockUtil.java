/*
 * Gathers the role ids or instance-zone records that a game operation touches and hands them to
 * the lock method inherited from Procedure, all through one shared singleton. The team methods
 * find the Team for a role or team id and lock every member id under Locks.ROLELOCK. They do
 * nothing when no team is found. The instance-zone methods read the role's current zone, or its
 * team's zone, only for the effect of the lookups, since each result is discarded.
 */
package ares.logic.util;

import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import xdb.Procedure;

import xtable.Instancezones;
import xtable.Locks;
import xtable.Role2instancezone;

public class LockUtil extends Procedure{

	private static LockUtil lockInstance = new LockUtil();
	public static LockUtil getInstance(){
		return lockInstance;
	}

	/**
	 * 副本中的锁
	 * @param roleId
	 */
	public void instanceZoneLock(long roleId){
		InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		teamLock(roleId);
	}

	public void teamLock(long roleId){
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(null == team){
			return;
		}
		// A role without a team locks nothing, not even its own id.
		lock(Locks.ROLELOCK, team.getAllMemberIds());
	}
	public void teamLockByTeamId(long teamId){
		Team team = TeamManager.getTeamByTeamID(teamId);
		if(null == team){
			return;
		}
		lock(Locks.ROLELOCK, team.getAllMemberIds());
	}

	public void userLock(long roleId){
	}

	public void coupleRolesLock(long myRoleId, long otherRoleId){
		List<Long> roleLocks = new ArrayList<Long>();
		roleLocks.add(myRoleId);
		roleLocks.add(otherRoleId);
		lock(Locks.ROLELOCK, roleLocks);
	}

	public void multipleRolesLock(long myRoleId, Collection<Long> roleIds){
		List<Long> roleLocks = new ArrayList<Long>();
		roleLocks.add(myRoleId);
		// The caller's id comes first and duplicates are not removed.
		roleLocks.addAll(roleIds);
		lock(Locks.ROLELOCK, roleLocks);
	}
	public void multipleRolesLock(Collection<Long> roleIds){
		List<Long> roleLocks = new ArrayList<Long>();
		roleLocks.addAll(roleIds);
		lock(Locks.ROLELOCK, roleLocks);
	}

    /**
     * 进副本的时候要拿到原先所在的副本key。
     */
    public void lockInstZoneKeyWhileEnter(long roleId)
    {
    	Long instZoneKey = Role2instancezone.select(roleId);
		if (null != instZoneKey) {
			Instancezones.get(instZoneKey);
			return;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null == team){
			return;
		}
		long teamInstZoneKey = team.getTeamInfo().getInstancezone(); 
		// A team zone key of 0 means no zone, so no lookup is made.
		if(0 != teamInstZoneKey){
			Instancezones.get(teamInstZoneKey);
		}
		return;
    }
}
