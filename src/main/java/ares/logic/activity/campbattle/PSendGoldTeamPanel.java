/*
 * While the activity runs, builds the gold team panel for camp 1 or 2. Each gold team entry is
 * resolved to its current team. Its row gets the leader's id and name, the summed today scores of
 * the normal members and the leader's remaining cooldown.
 */
package ares.logic.activity.campbattle;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

import xtable.Properties;
import xtable.Role2camp;

public class PSendGoldTeamPanel extends Procedure {

	private long roleId;
	private int camp;
	
	public PSendGoldTeamPanel(long roleId, int camp){
		this.roleId = roleId;
		this.camp = camp;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!CampBattleManager.isRunTime()) {
			return false;
		}
		
		CampBattle campBattle = CampBattle.getCampBattle(true);
		List<xbean.GoldTeamInfo> goldTeamList = null;
		switch (camp) {
		case 1:
			goldTeamList = campBattle.getBeiFuGoldTeamList();
			break;
		case 2:
			goldTeamList = campBattle.getNanTingGoldTeamList();
			break;

		default:
			break;
		}
		// Camps other than 1 and 2 leave the list null, so nothing is sent.
		if (goldTeamList == null) {
			return false;
		}
		
		SGoldTeamPanel send = new SGoldTeamPanel();
		send.camp = camp;

		for(xbean.GoldTeamInfo goldTeam : goldTeamList){
			Team team = TeamManager.selectTeamByTeamID(goldTeam.getTeamid());
			// Entries whose team id no longer resolves are skipped instead of failing the panel.
			if(team == null){
				continue;
			}
			send.rank.add(buildGoldTeamInfo(team));
		}
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
	
	private ares.logic.activity.campbattle.GoldTeamInfo buildGoldTeamInfo(Team team){
		ares.logic.activity.campbattle.GoldTeamInfo info = new ares.logic.activity.campbattle.GoldTeamInfo();
		long leaderId = team.getTeamLeaderId();
		info.leaderid = leaderId;
		info.name = Properties.selectRolename(leaderId);
		List<Long> normalMemberIds = team.getNormalMemberIds();
		// Only normal members count, and members with no today score add nothing. For example, 30,
		// null and 20 sum to 50.
		for (Long menber : normalMemberIds) {
			Integer score = Role2camp.selectTodayscore(menber);
			if (score != null) {
				info.score += score;
			}
		}
		info.time = CampBattleManager.getLeftCD(leaderId);
		return info;
	}

}
