/*
 * Records one team member's yes/no vote on travelling to a chosen PVP map and settles the vote
 * when every eligible member has answered. Only listed voters who have not voted yet are accepted.
 * When the vote completes, any 0 vote sends all normal members the refusers' names and the map
 * name. A unanimous yes moves the team leader to the map's configured position. The stored vote is
 * cleared after either outcome, so a new vote can start.
 */
package ares.logic.camp;

import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.msg.Message;
import ares.logic.task.ExecuteReqGoto;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.HashSet;
import java.util.Map;

import xbean.votePvpMapData;

import xdb.Procedure;

import xtable.Locks;

/**  
 * 选择运行的PVPMAP的投票   
 */
public class PChoicePvpMapVotePro extends Procedure {
	
	private final long roleId;
	private final byte isagree;
	
	public PChoicePvpMapVotePro(long roleId, byte isagree){
		this.roleId = roleId;
		this.isagree = isagree;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(null == team){
			return false;
		}
		VotePvpMap votePvpMap = VotePvpMap.getVotePvpMapData(team.getTeamId(), false);
		if(votePvpMap == null){
			return false;
		}
		votePvpMapData voteData = votePvpMap.getVotePvpMapData();
		// Role locks for the team's normal members are taken before the vote data is read and
		// changed.
		lock(Locks.ROLELOCK, team.getNormalMemberIds());
		if(!voteData.getAllvotemembers().contains(roleId)){
			return false;
		}
		// A repeat vote from the same role is ignored rather than overwriting the first choice.
		if(voteData.getVotemembers().containsKey(roleId)){
			return false;
		}
		// The byte is stored as an int; 0 counts as a refusal and any other value as agreement.
		voteData.getVotemembers().put(roleId, Conv.toInt(isagree));
		// The vote is settled only when the number of answers equals the number of eligible
		// voters.
		if(voteData.getVotemembers().size() == voteData.getAllvotemembers().size()){
			boolean isRefuse = false;
			String refuseNames = "";
			for(Map.Entry<Long, Integer> choiceEntry:voteData.getVotemembers().entrySet()){
				if(0 == choiceEntry.getValue()){
					isRefuse = true;
					refuseNames += AnonyRole.getAnonyRole(choiceEntry.getKey(), true).getRoleName(160830)+"、";
				}
			}
			if(!isRefuse){
				//所有人都同意，传送去投票选定的PvpMap
				confirmGoToPvpMap(team.getTeamLeaderId(),voteData.getVotemapid());
			}
			else if(refuseNames.length() > 0){
				//拒绝了，名单提示下
				refuseNames = refuseNames.substring(0, refuseNames.length() - 1);
				String mapName = ConfigManager.getInstance().getConf(MapConfig.class).get(voteData.getVotemapid()).getMapName();
				Message.sendMsgNotify(new HashSet<Long>(team.getNormalMemberIds()), 160830, 0, Message.getStringList(refuseNames,mapName));
			}
			votePvpMap.clearVotePvp();
		}
		return true;
	}
	
	public boolean confirmGoToPvpMap(long leaderId,int mapId){
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		if(null == mapConf){
			// A missing map config throws instead of sending the leader nowhere.
			throw new RuntimeException("CReqGoto ERROR!!! MapConfig is NULL. mapid=" + mapId);
		}
		// Config coordinates are scaled by 1000 into the integer units that gotoPos takes.
		Position dstPos = new Position(Conv.toInt(mapConf.xjPos*1000.0),Conv.toInt(mapConf.yjPos*1000.0),Conv.toInt(mapConf.zjPos*1000.0));
		ExecuteReqGoto.gotoPos(leaderId, mapId, dstPos.getX(), dstPos.getY(), dstPos.getZ());
		return true;
	}

}
