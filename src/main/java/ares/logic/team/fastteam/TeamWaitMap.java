/*
 * Wraps one group's waiting record from Teamgroupsdb, loaded in the constructor and exposed
 * through getters for its role and leader queues. getInstance builds a new wrapper on every call,
 * with no caching.
 */
package ares.logic.team.fastteam;

import java.util.List;

import xbean.Pod;
import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterQueue;

import xtable.Teamgroupsdb;

// 按只读或可写方式获取分组的等待数据
public class TeamWaitMap {
	private int groupid;
	private boolean readonly;
	
	private TeamGroupWaitIng teamGroupWaitIng;
	
	private TeamWaitMap() {}
	
	private TeamWaitMap(int _groupid, boolean _readonly) {
		groupid = _groupid;
		readonly = _readonly;
		
		// 只读
		if( readonly ) {
			// The read-only path never writes: a missing record is replaced by a new object from
			// Pod that is not stored.
			teamGroupWaitIng = Teamgroupsdb.select(groupid);
			if( teamGroupWaitIng == null ) {
				teamGroupWaitIng = Pod.newTeamGroupWaitIngData();
			}
		}
		// 可写
		else {
			// The writable path inserts a new record with groupid set when none exists, so later
			// lookups for this group find it.
			teamGroupWaitIng = Teamgroupsdb.get(groupid);
			if( teamGroupWaitIng == null ) {
				teamGroupWaitIng = Pod.newTeamGroupWaitIng();
				teamGroupWaitIng.setGroupid(groupid);
				
				Teamgroupsdb.insert(groupid, teamGroupWaitIng);
			}
		}
	}
	
	public static TeamWaitMap getInstance(int _groupid, boolean _readonly) {
		return new TeamWaitMap(_groupid, _readonly);
	}
	
	public int getGroupid() {
		return groupid;
	}
	
	public boolean isReadonly() {
		return readonly;
	}
	
	public TeamGroupWaitIng getTeamGroupWaitIng() {
		return teamGroupWaitIng;
	}
	
	public List<TeamWaiterQueue> getWaitRoleList() {
		// Returns the record's list itself; no copy is made here.
		return teamGroupWaitIng.getRolelist();
	}
	
	public List<TeamWaiterQueue> getLeaderList() {
		return teamGroupWaitIng.getLeaderlist();
	}
}
