/*
 * Decides how an instance zone gets created for a role, after the config lookup and
 * InstanceZoneFactory.validCreate. Single zones (teamType 0) and team zones with refreshType 0 go
 * straight to PCreateEnterInstZone. Other team zones first refresh the caller's saves when needed,
 * then either start a PInstZoneVote or create directly. getChangeMutexRoles and checkTeamSetting
 * are also used by PRequestEnterInstZone to make the same vote decision.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * 副本创建
 * 
 *
 */
public class PRequestCreateInstZone extends Procedure{

	private final long roleId;
	private final int instZoneId;
	private final int hardLevel;
	
	private InstanceZoneConfig instZoneCfg;
	
	public PRequestCreateInstZone(long roleId,int instZoneId,int hardLevel) {
		this.roleId = roleId;
		this.instZoneId = instZoneId;
		this.hardLevel = hardLevel;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 获取配置
    	instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get( instZoneId );
    	if( null == instZoneCfg ) return false;
    	
    	if( !InstanceZoneFactory.validCreate(roleId, instZoneCfg) ) return false;
    	
    	// A teamType other than 0 or 1 returns true without creating anything.
    	if( 0 == instZoneCfg.teamType ) {
    		return requestCreateSingleZone();
    	}
    	
    	if( 1 == instZoneCfg.teamType ) {
    		return requestCreateTeamZone();
    	}
    	
		return true;
	}
	
	public boolean requestCreateSingleZone() {
		return new PCreateEnterInstZone( roleId,instZoneId,hardLevel ).call();
	}
	
	public boolean requestCreateTeamZone() {
		
		// The config is looked up again here rather than read from the field, so this method also
		// works when called on its own.
		InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get( instZoneId );
    	if( null == instZoneCfg ) return false;
    	
    	if( 0 == instZoneCfg.refreshType ) {
    		return new PCreateEnterInstZone( roleId,instZoneId,hardLevel ).call();
    	}
    	
		Team team = TeamManager.getTeamByRoleId(roleId);
		if( null == team) return false;
		
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
    	int activeSave = instZonesRole.getActiveSave(instZoneId);
    	// -1 means no active save, which always forces a refresh. An active save equal to the cd
    	// save forces one only when the config forbids creating in cd. A failed refresh notifies
    	// the role and aborts.
    	if( -1 != activeSave ) {
    	    if ( (activeSave == instZoneCfg.getCdSave() ) && !instZoneCfg.createInCd ) {
    	    	if(!instZonesRole.refreshZoneSaves(instZoneId)) {
    	    		Message.psendMsgNotify(roleId, 142988, -1, null);
    	    		return false;
    	    	}
    	    }
    	}else {
    		if( !instZonesRole.refreshZoneSaves(instZoneId) ) {
    			Message.psendMsgNotify(roleId, 142988, -1, null);
	    		return false;
	    	}
    	}
    	
    	// Re-read because refreshZoneSaves may have moved the active save.
    	activeSave = instZonesRole.getActiveSave(instZoneId);
    	
    	// A vote is needed only when the config asks for one, the team has more than one normal
    	// member, and not every non-leader member has setting 13 non-zero.
    	if( ( 1 == instZoneCfg.needVote ) 
    			&& team.getNormalMemberIds().size() > 1
    			&& !checkTeamSetting( team ) ) {
    		  		
			List<Long> mutexRoleIds = getChangeMutexRoles(roleId,instZoneCfg);
			
				// An active save of 0 starts a vote (mode 1); any other save asks for confirmation
				// (mode 0).
				if( 0 == activeSave ) {
					return new PInstZoneVote(roleId,instZoneId,hardLevel,mutexRoleIds,PInstZoneVote.TEAM_ZONE_VOTE).call();
				}else {
					return new PInstZoneVote(roleId,instZoneId,hardLevel,mutexRoleIds,PInstZoneVote.TEAM_ZONE_COMFIRM).call();
				}
    	}
    	
    	return new PCreateEnterInstZone( roleId,instZoneId,hardLevel ).call();
	}
	
	/**
	 * Finds the zone opposite the role's mutex zone and returns the team members holding an
	 * unfinished save there. Example: if the opposite zone's cd save is 5, a member on save 3 is
	 * added, while saves 5 or 0 are not. The list is empty when there is no team or the opposite
	 * id is 0 or less.
	 */
	public static List<Long> getChangeMutexRoles(long roleId,InstanceZoneConfig instZoneCfg) {
		
		List<Long> roleIds = new ArrayList<Long>();
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		if( null == team) return roleIds; 	
		
		InstanceZonesRole leaderInstZones = InstanceZonesRole.getInstanceZoneRole(roleId, true);
		int mutexInstZoneId = leaderInstZones.getMutexInstZoneId(instZoneCfg.instZoneId);
		
		int oppositeInstZoneId = instZoneCfg.getOppositeInstZoneId(mutexInstZoneId, instZoneCfg.instZoneId);
		if( oppositeInstZoneId <= 0 ) return roleIds;
		
		for( long memberId : team.getNormalMemberIds() ) {
			InstanceZonesRole enterRole = InstanceZonesRole.getInstanceZoneRole(memberId, true);
			if( null == enterRole ) continue;
			
			int activeSaveId = enterRole.getActiveSave(oppositeInstZoneId);
			
	    	InstanceZoneConfig mutexZoneCfg = Module.getInstance().getInstanceZoneConfigs().get( oppositeInstZoneId );
	    	if( ( activeSaveId > 0 ) && ( activeSaveId != mutexZoneCfg.getCdSave() ) ) {
	    		roleIds.add( memberId );
	    	}
		}
		return roleIds;
	}
	
	/**
	 * True when the save is ahead or at least one mutex role exists.
	 */
	public boolean needVote(boolean isSaveAhead,List<Long> mutexRoleIds) {
		
		if( isSaveAhead ) return true;

		if( mutexRoleIds.size() > 0 ) return true;
		
		return false;
	}
	
	/**
	 * True only when every non-leader normal member has a non-null, non-zero value under key 13 in
	 * their system settings; with no such members it is true.
	 */
	public static boolean checkTeamSetting(Team team) {

		for (long memberid : team.getNormalNotLeaderMemberIds()) {
			Map<Integer, Integer> memSysSettings = Properties.selectSyssettings(memberid);
			Integer hardset = memSysSettings.get(13);
			if (hardset != null && hardset != 0) {
			}else
				return false;
		}
		return true;

	}
}
