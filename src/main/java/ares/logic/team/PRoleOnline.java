/*
 * On login, the role's default formation is sent after commit, and the role is marked online in
 * its team while every member is locked. A separate procedure then runs after commit and resends
 * the fast-team wait state to the client.
 */
package ares.logic.team;

import ares.logic.team.fastteam.SJoinFastTeam;

import xbean.TeamWaiterInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2teamid;
import xtable.Teamwaiterinfodb;

public class PRoleOnline extends Procedure {
	
	private long roleId;

	public PRoleOnline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() {
		SSetMyFormation sSetMyFormation = new SSetMyFormation();
		sSetMyFormation.formation=Properties.selectDefultform(roleId);
		sSetMyFormation.entersend=1;//确认进入游戏时的阵型设置
		psendWhileCommit(roleId,sSetMyFormation);
		// Any exception from the team step is logged and swallowed, so the formation message and
		// the follow-up procedure still go ahead.
		try{
			Long teamId = Roleid2teamid.select(roleId);		
			if (teamId != null) {
				Team t=new Team(teamId, false);		
				
				lock(Lockeys.get(Locks.ROLELOCK, t.getAllMemberIds()));
				if (t.isInTeam(roleId)) {
					t.roleOnline(roleId);
				}
			}
		}catch (Exception e){
			TeamManager.logger.error(e);
		}
		
		// 处于快速组队等待状态时，重新通知客户端
		Procedure.pexecuteWhileCommit(new Procedure(){

			@Override
			protected boolean process() throws Exception {
				TeamWaiterInfo twInfo=Teamwaiterinfodb.select(roleId);
				if(twInfo!=null)
				{
					Long teamid=Roleid2teamid.select(roleId);
					if(teamid!=null)
					{
						Team team=TeamManager.getTeamByTeamID(teamid);
						if(team.getTeamLeaderId()==roleId)
						{
							SJoinFastTeam joinFastTeam=new SJoinFastTeam();
							joinFastTeam.groupid=twInfo.getGroupids().get(0);
							joinFastTeam.minlevel=twInfo.getMinlevel();
							joinFastTeam.maxlevel=twInfo.getMaxlevel();
							joinFastTeam.levelparam=twInfo.getLevelparam();
							
							psendWhileCommit(roleId, joinFastTeam);
						}
					}
					else
					{
						SJoinFastTeam joinFastTeam=new SJoinFastTeam();
						joinFastTeam.groupid=twInfo.getGroupids().get(0);
						joinFastTeam.minlevel=twInfo.getMinlevel();
						joinFastTeam.maxlevel=twInfo.getMaxlevel();
						joinFastTeam.levelparam=twInfo.getLevelparam();
						
						psendWhileCommit(roleId, joinFastTeam);
					}
				}
				return true;
			}
		});
		return true;
	}
	
}
