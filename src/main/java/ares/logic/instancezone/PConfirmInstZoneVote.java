/*
 * Finishes a team entry vote for the given role, normally the leader, at the given difficulty. It
 * consumes the vote record and, for team zones, either puts the role into the team's existing zone
 * when the difficulty matches or creates a new zone through PCreateEnterInstZone.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.LockUtil;

import xbean.voteData;

import xdb.Procedure;

import xtable.Teamvote;

public class PConfirmInstZoneVote extends Procedure {

	private long roleId;
	private int instZoneId;
	private int hardLevel;
	
	public PConfirmInstZoneVote(long _roleId, int _instZoneId, int _hardLevel){
		this.roleId = _roleId;
		this.instZoneId = _instZoneId;
		this.hardLevel = _hardLevel;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		
		//===========加锁===========
		LockUtil.getInstance().instanceZoneLock(roleId);
		
		
		InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
		if (null == instZoneCfg) {
			return false;
		}
		
		//队伍Id
		Team team = TeamManager.getTeamByRoleId(roleId);
		final long teamId = team.getTeamId();
		
		voteData voteDetail = Teamvote.get(teamId);
		// A missing record or a different difficulty is treated as already handled. The record is
		// deleted just below, so a repeated call stops here.
		if(null == voteDetail || voteDetail.getHardlevel() != hardLevel){
			return false; // 已处理
		}
		
		Teamvote.remove(teamId);

		// Zones whose teamType is not 1 only clear the vote and return true.
		if (instZoneCfg.teamType == 1) // 有队伍的副本
		{
			InstanceZone curInstZone = InstanceZoneFactory.getInstanceZoneByTeam(team, false);
			// 如果当前该队已在同难度的副本中
			if (null != curInstZone
					&& hardLevel == curInstZone.getZoneBean().getHardlevel())
			{
				// 直接进入该副本实例
				curInstZone.enter(roleId);
			} else
			{
				// The new zone is created only if validCreate accepts the role for this zone's
				// config.
				if (!InstanceZoneFactory.validCreate(roleId, instZoneCfg)) {
					return false; // 不能进入该副本
				}
				// 创建新的副本
				new PCreateEnterInstZone(roleId, instZoneId, hardLevel).call();
			}
		}
		return true;
	}
	
	


}
