/*
 * Builds a text summary of one page of team leaders waiting in a fast-team group and, when the
 * fast-team log switch is on, writes it to the log rather than replying to the GM. The GM passes a
 * group id and a page number. Reading the wait queue, the role-to-team table and each leader's
 * properties all happens inside one submitted Procedure.
 */
package ares.logic.gm;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.PropRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.team.fastteam.TeamWaitMap;
import ares.logic.util.PageInfo;
import ares.logic.util.PageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterQueue;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class Cmd_selectfastteamwaitinfos extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<2){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		// Both arguments are parsed with Integer.valueOf, so a non-numeric value throws before any
		// Procedure is submitted.
		final int groupid=Integer.valueOf(args[0]);
		final int page=Integer.valueOf(args[1]);
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				TeamWaitMap twMap=TeamWaitMap.getInstance(groupid, true);
				final TeamGroupWaitIng teamGroupWaitIng=twMap.getTeamGroupWaitIng();
				List<TeamWaiterQueue> leaderList=teamGroupWaitIng.getLeaderlist();
				// Each page holds 20 leaders. When PageUtils returns null, no entries are added
				// and the summary is only the group prefix.
				PageInfo pageInfo=PageUtils.getPageInfo(leaderList.size(), page, 20);
				String param="groupid="+groupid+":";
				int number=0;
				if(pageInfo!=null){
					// The end index is inclusive. Leaders with no row in Roleid2teamid are
					// skipped, so number counts only the entries appended and can be smaller than
					// the page. For example, a page of three leaders where one has no team yields
					// size=2.
					for(int i=pageInfo.getStartIndex();i<=pageInfo.getEndIndex();i++){
							TeamWaiterQueue queue=leaderList.get(i);
							long leaderId=queue.getRoleid();
							Long teamId=Roleid2teamid.select(leaderId);
							if(teamId!=null){
								Team team=TeamManager.selectTeamByTeamID(teamId);
								PropRole role=PropRole.getPropRole(leaderId, true);
								param+="(";
								param+="teamid="+team.getTeamId()+";";
								param+="leaderId="+leaderId+";";
								param+="leadername="+role.getName()+";";
								param+="school="+role.getSchool()+";";
								param+="level="+role.getLevel()+";";
								param+="members="+team.getAllMemberIds().size();
								param+=")";
								number++;
							}
					}
				}
				if(LogUtil.isOpenFastTeamAndTeamLog()){
					Map<String,Object> paras=new HashMap<String,Object>();
					paras.put("fastteamwaitinfodata", "size="+number+" "+param);
					LogManager.getInstance().doLogWhileCommit(213, paras);
				}
				return true;
			}	
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//selectfastTeamWaitInfos "+"[groupid]"+"[page]";
	}


}
