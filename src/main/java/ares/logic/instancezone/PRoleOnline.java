/*
 * On login into a scene that maps to an instance zone, checks that the role still belongs to the
 * zone recorded for it. If it does, the role resumes inside that zone; if not, it is moved to the
 * zone's configured exit position. Single zones are checked against the role's single-zone key and
 * cd save. Team zones are checked against the team's recorded zone key and the zone's owner.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.map.Transfer;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Role2instancezone;

/**
 * 
 * 角色上线
 * 
 *
 */
public class PRoleOnline extends Procedure{

	private final long roleId;
	private final long sceneId;
	
	public PRoleOnline(long roleId,long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		// 上线时候做离线时的清理
		
		if( !Module.getInstance().map2InstZone.containsKey( (int)sceneId ) ) return true;
		
		// 找到对应的副本 地图数据
		Long instzonekey = Role2instancezone.select(roleId);
		if( null == instzonekey ) {
			return outInstanceZone();
		}
		
		InstanceZone instZone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		if( null == instZone ) {
			return outInstanceZone();
		}
		
		// A single-zone role is sent out when its single-zone key no longer matches, or when its
		// active save has reached the cd save.
		if(  0 == instZone.getZoneConfig().teamType  ) {
			InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, true);
			if( (instZonesRole.getSingleZoneKey() != instzonekey)
					|| instZonesRole.getActiveSave(instZone.getInstZoneId() ) == instZone.getZoneConfig().getCdSave() ) {
				return outInstanceZone();
			}
		}else if( 1 == instZone.getZoneConfig().teamType ) {
			Team team = TeamManager.getTeamByRoleId(roleId);
			// A team-zone role is sent out when it has no team, when the team points to another
			// zone, or when the zone is owned by a different team.
			if( null == team || team.getTeamInfo().getInstancezone() != instzonekey  
					|| instZone.getZoneBean().getOwnerid() != team.teamId  ) {
				return outInstanceZone();
			}
		}
		
		instZone = InstanceZoneFactory.getInstanceZone(instzonekey, false);
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		if( null != team ) {
			// Team members are locked before enterWhileOnline so the zone can update them
			// together.
			this.lock(Lockeys.get(Locks.ROLELOCK, team.getNormalMemberIds()));
		}
		
		instZone.enterWhileOnline(roleId,sceneId);
		
		return true;
	}

	/**
	 * Sends the role to the exit map and position of the zone mapped from sceneId. If no zone is
	 * mapped nothing happens; either way it returns true, so login proceeds.
	 */
	private boolean outInstanceZone() {
		
		int mapId = (int)sceneId;
		Integer instZoneId = Module.getInstance().map2InstZone.get(mapId);
		if( null != instZoneId  ) {
			InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
			Transfer.justGotoWhileCommit(roleId, instZoneCfg.outMapId, instZoneCfg.outPosx, instZoneCfg.outPosy, instZoneCfg.outPosz,516019);
		}
		return true;
	}
}
