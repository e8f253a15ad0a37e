/*
 * Builds one page of teams waiting in a fast-team group and sends it to the requesting role. It
 * pages the group's leader queue 20 entries at a time, and for each leader still mapped to a team
 * whose wait has not timed out it gathers the leader's data and its members' schools and levels.
 * Leaders whose wait has run out are collected and cleared afterwards, each with a notice, and the
 * send is deferred with psendWhileCommit.
 */
package ares.logic.team;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.fastteam.FastTeamInfo;
import ares.logic.team.fastteam.SFastTeamInfo;
import ares.logic.team.fastteam.TeamWaitMap;
import ares.logic.util.PageInfo;
import ares.logic.util.PageUtils;

import java.util.ArrayList;
import java.util.List;

import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterQueue;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2teamid;

public class PFastTeamWaitInfos extends Procedure{
	private long roleid;
	private int groupid;
	private int page;
	
	public PFastTeamWaitInfos(long roleid, int groupid, int page) {
		super();
		this.roleid = roleid;
		this.groupid = groupid;
		this.page = page;
	}

	@Override
	protected boolean process() throws Exception {
		// Negative input throws instead of returning false, so the whole procedure fails.
		if(groupid<0 || page<0){
			throw new RuntimeException("获取组队匹配列表时数据不合法，roleid="+roleid+",groupid="+groupid+",page= "+page);
		}
		TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, true);
		TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
		List<TeamWaiterQueue> leaderList = teamGroupWaitIng.getLeaderlist();
		PageInfo pageInfo = PageUtils.getPageInfo(leaderList.size(), page, 20);
		SFastTeamInfo teaminfo = new SFastTeamInfo();
		teaminfo.groupid = groupid;
		// A null page info, as for a page past the end, sends a reply holding only the groupid and
		// an empty list.
		if(pageInfo==null){
		} else {			
			List<Long> removeList = new ArrayList<Long>();
			// The end index is inclusive here, so PageUtils is expected to return the last valid
			// index rather than one past it.
			for(int i=pageInfo.getStartIndex();i<=pageInfo.getEndIndex();i++){
				TeamWaiterQueue queue = leaderList.get(i);
				long leaderId = queue.getRoleid();
				Long teamId = Roleid2teamid.select(leaderId);
				// Queued leaders with no team mapping are skipped and neither shown nor cleared.
				if(teamId != null){
					if(!isTimeOut(queue.getJointime())){
						Team team = new Team(teamId,true);
						FastTeamInfo info = new FastTeamInfo();
						info.teamid=team.getTeamId();
						info.leaderid=leaderId;	
						info.leadername=AnonyRole.getAnonyRole(leaderId, true).getRoleName();
						info.school=Properties.selectSchool(leaderId);
						info.level=Properties.selectLevel(leaderId);
						info.shape=Properties.selectShape(leaderId);
						// members counts the leader, while schools and levels below list only the
						// other members.
						info.members=team.getAllMemberIds().size();
						for(long memberId :team.getAllMemberIds()){
							if(!team.isTeamLeader(memberId)){
								info.schools.add(Properties.selectSchool(memberId));
								info.levels.add(Properties.selectLevel(memberId));
							}
						}
						info.factionkey = Properties.selectFactionkey(leaderId);
						info.camp = Properties.selectCamptype(leaderId);
						teaminfo.fastteaminfos.add(info);	
					} else {
						removeList.add(leaderId);
					}
				}
			}
			 // Timed-out leaders are collected during the loop and cleared only after it, each
			 // through a deferred PClearFastTeamWaitInfo.
			 if(!removeList.isEmpty()){
				 removeOutTimeRole(removeList);
			 }
		}
		psendWhileCommit(roleid, teaminfo);
		return true;
	}
	public void removeOutTimeRole(List<Long> removeList) {
		for(long delRoleid : removeList){
			Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(delRoleid,true,0));
			Message.psendMsgNotify(delRoleid, 161788, null);
		}
	}
	public boolean isTimeOut(long jointime) {
		// MATCHING_WAIT_TIME is in minutes and converted to milliseconds; example: value 10 gives
		// 600000 ms, so a leader who joined at 1000000 is timed out from time 1600000 onward.
		return WorldTime.getInstance().getTimeInMillis()-jointime >= EnumerManager.getIntegerValue("MATCHING_WAIT_TIME")*60*1000L;
	}
}
