/*
 * Handles a role's request to enter an instance zone, after locking its instance-zone key. Single
 * zones are refused to anyone in a team; otherwise the role re-enters its existing zone of the
 * same id or falls back to PRequestCreateInstZone. Team zones need the caller to lead a team,
 * creating one if it has none. All members are then locked, and the team's existing zone is reused
 * when valid, possibly after a confirmation vote, or a new one is created.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.LockUtil;

import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 
 * 请求进入副本
 * 
 *
 */
public class PRequestEnterInstZone extends Procedure{

	private final long roleId;
	private final int instZoneId;
	private final int hardLevel;
		
	public PRequestEnterInstZone(long roleId,int instZoneId,int hardLevel) {
		this.roleId = roleId;
		this.instZoneId = instZoneId;
		this.hardLevel = hardLevel;
	}
	
	@Override
	protected boolean process() throws Exception {
    	// 获取配置
    	InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get( instZoneId );
    	if( null == instZoneCfg ) return false;
    	
    	LockUtil.getInstance().lockInstZoneKeyWhileEnter(roleId);
    	
    	if( 0 == instZoneCfg.teamType ) {
    		return requestEnterSingleZone();
    	}
    	
    	if( 1 == instZoneCfg.teamType ) {
    		return requestEnterTeamZone();
    	}
		
		return true;
	}
	
	/**
	 * 
	 * 组队无法进入单人副本
	 * 
	 */
	public boolean requestEnterSingleZone() {
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		if( null != team) {
			Message.psendMsgNotify(roleId, 142945, null);
			return false;
		}
		
		InstanceZone oldInstZone = InstanceZoneFactory.getInstanceZoneByRoleId(roleId, false);
		// Only an existing zone with the same id is re-entered; a different zone leads to
		// creation.
		if( null != oldInstZone && oldInstZone.getInstZoneId() == instZoneId ) {
			return oldInstZone.enter(roleId);
		}
		return new PRequestCreateInstZone( roleId,instZoneId,hardLevel ).call();
	}
	
	/**
	 * 
	 * 组队请求进入多人副本
	 * 
	 */
	public boolean requestEnterTeamZone() {
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		if( null == team ) {
			team = TeamManager.getInstance().createNewTeam(roleId);
			if(null == team) {
				Message.psendMsgNotify(roleId, 160669,null);
				return false;
			}
		}
		
		// Only the leader may request a team zone.
		if( !team.isTeamLeader(roleId) ) {
			Message.psendMsgNotify(roleId, 161073,null);
			return false;
		}
		
		// 需要完全锁住队员
	    Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getAllMemberIdSet()));
	    
	    // 暂时使用团队创建
		InstanceZone oldInstZone = InstanceZoneFactory.getInstanceZoneByTeam(team,false);
	    // Only a zone that passes isValideOldInstanzone is reused; anything else falls through to
	    // creation below.
	    if( isValideOldInstanzone(oldInstZone,team) ) {

	    	// Confirmation is asked only when the zone needs a vote, hasSaveDiff returns false and
	    	// checkTeamSetting fails. hasSaveDiff is false when some member's save differs from
	    	// the leader's or the team has one normal member. Every other case enters directly.
	    	if( ( 1 == oldInstZone.getZoneConfig().needVote ) 
	    			&& !hasSaveDiff(team)
	    			) {

	    		if( !PRequestCreateInstZone.checkTeamSetting( team ) ) {
	    			
		    		List<Long> mutexRoleIds = PRequestCreateInstZone.getChangeMutexRoles(roleId,oldInstZone.getZoneConfig());
		    		return new PInstZoneVote(roleId,instZoneId,hardLevel,mutexRoleIds,PInstZoneVote.TEAM_ZONE_COMFIRM).call();
	    		}else {
	    			return oldInstZone.enter(roleId);
	    		}
	    	}else {
	    		return oldInstZone.enter(roleId);
	    	}
	    	
	    }
		
		return new PRequestCreateInstZone( roleId,instZoneId,hardLevel ).call();
	}
	
	/**
	 * 
	 * 是否进入的是队伍已有副本
	 * 
	 */
	public boolean isValideOldInstanzone(InstanceZone oldInstZone,Team team) {
		
		if( null == oldInstZone ) return false;
		if( oldInstZone.getInstZoneId() != instZoneId ) return false;
		// A requested hardLevel of -1 accepts whatever difficulty the existing zone has.
		if( oldInstZone.getZoneBean().getHardlevel() != hardLevel &&  hardLevel != -1 ) return false;
		
		// 队长的记录中要包含该地图，否则也不能进入
		long leadRoleId = team.getTeamLeaderId();
		InstanceZonesRole leaderInstZones = InstanceZonesRole.getInstanceZoneRole(leadRoleId, false);
		
		// The leader must hold a record for this zone id, otherwise the existing zone is not
		// reused.
		if( null == leaderInstZones.getRoleInstanceZoneBean(instZoneId) ) return false;
		
		return true;
	}
	
	/**
	 * 
	 * 是否存在队员之间存在期数不一致
	 * 
	 */
	private boolean hasSaveDiff(Team team) {
		
		// Returns false for a team with at most one normal member, or as soon as any non-leader's
		// active save differs from the leader's. Otherwise, e.g. leader and members all on save 2,
		// it returns true.
		long leaderRoleId = team.getTeamLeaderId();
		
		if( team.getNormalMemberIds().size() <= 1 ) {
			return false;
		}
		
		InstanceZonesRole leaderInstZones = InstanceZonesRole.getInstanceZoneRole(leaderRoleId, true);
		for( long enterRoleId : team.getNormalMemberIds() ) {
			
			if( enterRoleId == leaderRoleId ) continue;
			InstanceZonesRole memberInstZones = InstanceZonesRole.getInstanceZoneRole(enterRoleId, true);
			if( leaderInstZones.getActiveSave(instZoneId) != memberInstZones.getActiveSave(instZoneId) ) {
				return false;
			}
		}
		
		return true;
	}
}
