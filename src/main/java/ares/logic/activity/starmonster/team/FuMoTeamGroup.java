/*
 * Wraps one group's stored record in Fumoteamgroups together with the reverse index
 * Fumoteam2group, which maps a team id to a group id. The two are kept in step: add writes both,
 * and remove deletes both. A handle is opened read-only, from select and never inserting, or
 * writable, from get and inserting an empty record when none exists; the mutators remove, add and
 * setAutoAgree throw on a read-only handle. getProtocol builds the STeamList reply and, while
 * doing so, hands PLiveGroup any entry that has timed out, whose team is gone or has four or more
 * members, or whose leader has changed; update applies the same member and leader rules.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.FuMoTeamInfo;
import xbean.Pod;

import xtable.Fumoteam2group;
import xtable.Fumoteamgroups;

public class FuMoTeamGroup {

	/**
	 * Key of this record in Fumoteamgroups and the value written into Fumoteam2group by add.
	 */
	private int groupid;
	private xbean.FuMoTeamGroup xGroup;
	private boolean readonly;
	
	private FuMoTeamGroup(int groupid, xbean.FuMoTeamGroup xGroup, boolean readonly) {
		this.groupid = groupid;
		this.xGroup = xGroup;
		this.readonly = readonly;
	}
	
	
	/**
	 * A missing record read-only gives a fresh empty object that is never inserted, so callers see
	 * an empty group without writing anything.
	 */
	public static FuMoTeamGroup getFuMoTeamGroup(int groupid, boolean readonly) {
		xbean.FuMoTeamGroup xGroup;
		if (readonly) {
			xGroup = Fumoteamgroups.select(groupid);
		} else {
			xGroup = Fumoteamgroups.get(groupid);
		}
		if (xGroup == null) {
			if (readonly) {
				xGroup = Pod.newFuMoTeamGroupData();
			} else {
				xGroup = Pod.newFuMoTeamGroup();
				Fumoteamgroups.insert(groupid, xGroup);
			}
		}

		return new FuMoTeamGroup(groupid, xGroup, readonly);
	}

	
	public FuMoTeamInfo remove(long teamId) {
		if (readonly) {
			throw new RuntimeException();
		}
		
		// The index entry is removed even if this group holds no entry for the team; the return
		// value is then null.
		Fumoteam2group.remove(teamId);
		return xGroup.getTeams().remove(teamId);
	}

	
	
	public void add(Team team, String msg) {
		if (readonly) {
			throw new RuntimeException();
		}
		
		FuMoTeamInfo info = Pod.newFuMoTeamInfo();
		info.setMsg(msg);
		// Seconds since the epoch cast to int, the same unit isTimeOut and update use.
		info.setTimestamp((int) (WorldTime.getInstance().getTimeInMillis() / 1000));
		// The leader is recorded now so that getProtocol and update can later detect a change of
		// leader.
		info.setLeader(team.getTeamLeaderId());
		// put replaces any earlier entry for the same team with this new info, and that info has
		// no autoagree value set here.
		xGroup.getTeams().put(team.teamId, info);
		
		Fumoteam2group.add(team.teamId, groupid);
	}
	
	
	
	public STeamList getProtocol() {
		STeamList send = new STeamList();
		send.group = groupid;
		// An empty group still replies with its group id and an empty team list.
		if (CommonUtil.isEmpty(xGroup.getTeams())) {
			return send;
		}
		
		List<Map.Entry<Long, FuMoTeamInfo>> list = new ArrayList<Map.Entry<Long,FuMoTeamInfo>>(xGroup.getTeams().entrySet());
		// Oldest timestamp first; for example, entries stamped 100 and 90 give 100 - 90 = 10 > 0,
		// so the 90 entry comes first.
		Collections.sort(list, new Comparator<Map.Entry<Long,FuMoTeamInfo>>() {
			@Override
			public int compare(Map.Entry<Long, FuMoTeamInfo> o1, Map.Entry<Long, FuMoTeamInfo> o2) {
				return o1.getValue().getTimestamp() - o2.getValue().getTimestamp();
			}});
		
		for(Iterator<Map.Entry<Long, FuMoTeamInfo>> it = list.iterator(); it.hasNext();) {
			Map.Entry<Long, FuMoTeamInfo> next = it.next();
			Long teamid = next.getKey();
			FuMoTeamInfo xinfo = next.getValue();
			
			// 判断过期
			if (isTimeOut(xinfo)) {
				// A stale entry is handed to PLiveGroup for removal and left out of this reply.
				CommonUtil.executeProcedure(new PLiveGroup(teamid));
				continue;
			}
			
			// 是否还在
			Team team = TeamManager.selectTeamByTeamID(teamid);
			// The entry is dropped when the team no longer exists or has four or more member ids.
			if (team == null || team.getMemberIds().size() >= 4) {
				CommonUtil.executeProcedure(new PLiveGroup(teamid));
				continue;
			}
			
			// 判断 leader 是否换人
			if (!team.isTeamLeader(xinfo.getLeader())) {
				CommonUtil.executeProcedure(new PLiveGroup(teamid));
				continue;
			}
			
			TeamInfo info = new TeamInfo();
			info.teamid = teamid;
			info.msg = xinfo.getMsg();
			List<Long> allMemberIds = team.getAllMemberIds();
			for (Long l : allMemberIds) {
				long memid = l;
				PropRole role = PropRole.getPropRole(memid, true);
				info.members.add(new MemberInfo(role.getName(), role.getShape(), role.getLevel(), role.getSchool()));
			}
			
			send.teams.add(info);
			
		}
		
		return send;
	}
	
	private boolean isTimeOut(FuMoTeamInfo xinfo) {
		// Value is in seconds, compared against timestamps in seconds.
		int outTime = EnumerManager.getIntegerValue("SHENMO_TEAM_TIME");
		// 永久
		if (outTime == 0) {
			return false;
		}
		
		int now = (int) (WorldTime.getInstance().getTimeInMillis() / 1000);
		// Example: with outTime 600 and a stamp of 1000, the entry times out at now 1600 (600 >=
		// 600) but not at 1599.
		return now - xinfo.getTimestamp() >= outTime;
	}

	public void setAutoAgree(long teamId, int state) {
		if (readonly) {
			throw new RuntimeException();
		}
		
		FuMoTeamInfo fuMoTeamInfo = xGroup.getTeams().get(teamId);
		// Setting the flag on a team that is not listed is treated as an error, not a no-op.
		if (fuMoTeamInfo == null) {
			throw new RuntimeException("setAutoAgree fuMoTeamInfo is null :" + teamId);
		}
		
		fuMoTeamInfo.setAutoagree(state);
		
	}
	
	public boolean isAutoAgree(long teamid) {
		FuMoTeamInfo fuMoTeamInfo = xGroup.getTeams().get(teamid);
		if (fuMoTeamInfo == null) {
			return false;
		}
		
		// Only 1 counts as on; a missing entry or any other stored value reads as off.
		return fuMoTeamInfo.getAutoagree() == 1;
	}

	public void update(Team team) {
		// Four or more members means removal instead of refresh.
		if (team.getMemberIds().size() >= 4) {
			CommonUtil.executeProcedure(new PLiveGroup(team.teamId));
			return;
		}
		
		FuMoTeamInfo fuMoTeamInfo = xGroup.getTeams().get(team.teamId);
		// 判断 leader 是否换人
		if (!team.isTeamLeader(fuMoTeamInfo.getLeader())) {
			CommonUtil.executeProcedure(new PLiveGroup(team.teamId));
			return;
		}
		
		// Renewing the stamp moves the isTimeOut window forward from now and also moves the team
		// later in getProtocol's ordering.
		fuMoTeamInfo.setTimestamp((int) (WorldTime.getInstance().getTimeInMillis() / 1000));
	}
}
