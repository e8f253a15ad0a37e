/*
 * Static helpers for PK features: forwarding a sparring check to the scene side, building a log
 * entry for a PK between two roles, and looking up map configuration. doPKLogWhileCommit fills one
 * parameter map in order: source role basics, source team, destination role basics, destination
 * team, then scene and fight fields, and passes it to LogManager under log id 53. The two team
 * helpers differ only in their key prefixes, s and d.
 */
package ares.logic.pk;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.npc.GCheckCanQiecuo;

import java.util.HashMap;
import java.util.Map;

import xbean.TeamMember;

import xtable.Properties;

public class PKConst {

	/**
	 * Only builds and sends the check message; nothing is decided or returned here.
	 */
	public static void checkCanQiecuo(long hostRoleID, long guestroleid,
			int checkLevel) {
		GCheckCanQiecuo gccq = new GCheckCanQiecuo(hostRoleID, guestroleid, checkLevel);
		GsClient.sendToScene(gccq);
	}
	
	public static void doPKLogWhileCommit(long roleid, long droleid,
			int reason, int useTishen , Long sceneid) {
		// Any exception while gathering data is caught and logged with both role ids, so a failed
		// log never reaches the caller.
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			LogUtil.putSRoleBasicParams(PropRole.getPropRole(roleid, true),
					paras);
			Team steam = TeamManager.selectTeamByRoleId(roleid);
			putSrcTeamInfo(steam, paras);
			LogUtil.putDRoleBasicParams(PropRole.getPropRole(droleid, true),
					paras);
			Team dteam = TeamManager.selectTeamByRoleId(droleid);
			putDstTeamInfo(dteam, paras);
			paras.put("mapid",sceneid);
			// Area fields are written as 0 here.
			paras.put("areaid", 0);
			paras.put("areatype", 0);
			paras.put("type", reason);
			paras.put("babyused", useTishen);
			LogManager.getInstance().doLogWhileCommit(
					53, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印pklog时出错+roleid" + roleid + "droleid:"
					+ droleid, e);
		}
	}

	
	private static void putSrcTeamInfo(Team team,
			Map<String, Object> param) {
		// Without a team every team key is still written, as 0, so the log entry has the same set
		// of keys either way.
		if (team == null){
			 param.put("steamid",0); 
			 param.put("sleaderid",0);  
			 param.put("steamrolelist",0);
			 param.put("steamoutrolelist",0);
			
			 param.put("szhenfa",0);
			 
			
				return ;
			
		}
		param.put("steamid",team.teamId); 
		 param.put("sleaderid",team.getTeamLeaderId());   //队长id
		 String noramlnum = "" ;
		 String absentnum = "" ;
		 int teamleaderlv = Properties.selectLevel(team.getTeamLeaderId()) ;
		 int totallv = teamleaderlv ;
		 int minlv = teamleaderlv ;
		 int maxlv = teamleaderlv ;
		 int num = 1 ;
		 xbean.TeamInfo teamInfo = team.getTeamInfo() ;
		 // Members with state 1 go to the normal list and any other state to the absent list, each
		 // id followed by ';'; e.g. member 101 in state 1 and 102 in state 2 give "101;" and
		 // "102;".
		 for (TeamMember tm : teamInfo.getMembers()) {
			if(tm.getState() == 1){
				noramlnum +=tm.getRoleid() + ";";
			}else{
				absentnum +=tm.getRoleid() + ";";
			}
			int level = Properties.selectLevel(tm.getRoleid()) ;
			 totallv += level;
			 if (level < minlv)
				 minlv = level ;
			 if(level > maxlv)
				 maxlv = level ;
			
			 num++;
		}
		 param.put("steamrolelist",noramlnum);  //正常队员列表
		 param.put("steamoutrolelist",absentnum);  //掉线队员列表
		
		 param.put("szhenfa",teamInfo.getFormation());  //阵法
	}
	
	private static void putDstTeamInfo(Team team,
			Map<String, Object> param) {
        if (team == null){
        	param.put("dteamid", 0);
        	param.put("dleaderid",0);
        	param.put("dteamrolelist",0);
       	 param.put("dteamoutrolelist",0);
       	 param.put("dzhenfa",0);
       	 return ;
		}
        param.put("dteamid",team.teamId); 
        param.put("dleaderid",team.getTeamLeaderId());   //队长id
        String noramlnum = "" ;
        String absentnum = "" ;
        
		 int teamleaderlv = Properties.selectLevel(team.getTeamLeaderId()) ;
		 int totallv = teamleaderlv ;
		 int minlv = teamleaderlv ;
		 int maxlv = teamleaderlv ;
	    int num = 1 ; 
		 xbean.TeamInfo teamInfo = team.getTeamInfo() ;
		 for (TeamMember tm : teamInfo.getMembers()) {
			if(tm.getState() == 1){
				noramlnum += tm.getRoleid() + ";";
			}else{
				absentnum += tm.getRoleid() + ";";
			}
			int level = Properties.selectLevel(tm.getRoleid()) ;
			 totallv += level;
			 if (level < minlv)
				 minlv = level ;
			 if(level > maxlv)
				 maxlv = level ;
			
			 num++;
		}
		 param.put("dteamrolelist",noramlnum);  //正常队员列表
		 param.put("dteamoutrolelist",absentnum);  //掉线队员列表
		
		 param.put("dzhenfa",teamInfo.getFormation());  //阵法
	}
	
	
	/**
	 * Callers such as PKSafeColumn.getPKList treat a null result as an unconfigured map.
	 */
	public static MapConfig getMapConfig(int mapid){
		return ConfigManager.getInstance().getConf(MapConfig.class).get(mapid) ;
	}
}
