/*
 * GM command that deletes a role's stored team id only when that mapping is stale, meaning the
 * team no longer exists or no longer counts the role as a member.
 */
package ares.logic.gm;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class Cmd_delroleteamid extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length !=1){
			sendToGM("参数格式错误："+this.usage());
			return false;
		}
		
		final long delRoleid = Long.valueOf(args[0]);
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				Long teamId = Roleid2teamid.select(delRoleid);
				if(teamId!=null){
					Team team = TeamManager.selectTeamByTeamID(teamId);
					
					// A role still in a live team keeps its mapping. That case, and a role with no
					// stored team id, both fall through to the failure message without changing
					// data.
					if(team==null || !team.isInTeam(delRoleid)){
						Roleid2teamid.remove(delRoleid);
						sendToGM("成功移除"+delRoleid+"的队伍teamid");
						return true;
					}
				}
				sendToGM("成功失败"+delRoleid+"的队伍teamid");
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//delroleteamid [roleid]]";
	}

}
