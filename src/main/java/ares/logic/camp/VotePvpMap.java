/*
 * Wraps one team's vote-map record in Teamvotepvpmap. getVotePvpMapData returns null for an
 * unknown team, otherwise reads the record. When no record exists, read-only callers get a
 * detached blank and writable callers get a newly inserted one. createVotePvpMap resets and
 * refills the wrapped record, and clearVotePvp deletes the row by team id.
 */
package ares.logic.camp;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xbean.Pod;
import xbean.votePvpMapData;

import xtable.Teamvotepvpmap;

/**
 * 队伍投票PVP地图数据Wrapper
 * 
 *
 */
public class VotePvpMap 
{

	private final xbean.votePvpMapData votePvpMapData;
	private final long teamId;
	private static Logger logger =  Logger.getLogger(VotePvpMap.class); 
	/**
	 * 
	 * @param teamId
	 * @param votePvpMapData
	 */
	private VotePvpMap(long teamId, votePvpMapData votePvpMapData) {
		this.votePvpMapData = votePvpMapData;
		this.teamId = teamId;
	}

	/**
	 * 加载需要投票的地图信息
	 * @param teamId
	 * @param readOnly
	 * @return
	 */
	public static VotePvpMap getVotePvpMapData(long teamId, boolean readOnly) {
		Team  team = TeamManager.selectTeamByTeamID(teamId);
		if(null == team)
		{
			logger.debug("Team is not exist!");
			return null;
		}
		votePvpMapData votePvpMapData;
		if (readOnly) {
			votePvpMapData = Teamvotepvpmap.select(teamId);
		} else {
			votePvpMapData = Teamvotepvpmap.get(teamId);
		}

		if (votePvpMapData == null) {
			if (readOnly) {
				// Read-only callers get an unsaved default so they never see null, while writable
				// callers get a row inserted under the team id.
				votePvpMapData = Pod.newvotePvpMapDataData();
			} else {
				votePvpMapData = Pod.newvotePvpMapData();
				Teamvotepvpmap.insert(teamId, votePvpMapData);
			}
		}
		return new VotePvpMap(teamId, votePvpMapData);
	}
	
	/**
	 * 获取地图数据
	 * @return
	 */
	public votePvpMapData getVotePvpMapData()
	{
		return votePvpMapData;
	}

	/**
	 * 创建vote PvP 地图数据
	 * @param mapId
	 * @param roleIds
	 */
	public void createVotePvpMap(int mapId, List<Long> roleIds)
	{
		// Clears the old map id, the full voter list and the cast votes before storing the new map
		// id, eligible voters and creation time.
		if(votePvpMapData != null)
		{
			votePvpMapData.setVotemapid(0);
			votePvpMapData.getAllvotemembers().clear();
			votePvpMapData.getVotemembers().clear();
		
		}
		votePvpMapData.setVotemapid(mapId);
		votePvpMapData.getAllvotemembers().addAll(roleIds);
		votePvpMapData.setCreatetime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * 清除pvp投票信息
	 */
	public void clearVotePvp() {
		// Deletes the table row; this wrapper still holds the record it was built with.
		Teamvotepvpmap.remove(teamId);
	}

}
