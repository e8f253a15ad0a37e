/*
 * Starts a team vote or confirmation before entering an instance zone. It looks up the zone config
 * and the leader's team and locks the normal members. While an earlier vote is still inside the
 * confirm window it refuses; otherwise it stores a fresh vote record for the team. Each normal
 * member is then sent an SVoteToEnter with the zone, difficulty and save progress. getVoteData is
 * the shared accessor for the per-team record in Teamvote: write access creates and inserts it,
 * while read-only access returns a detached empty bean.
 */
package ares.logic.instancezone;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.List;

import xbean.Pod;
import xbean.voteData;

import xdb.Procedure;

import xtable.Locks;
import xtable.Teamvote;

public class PInstZoneVote extends Procedure {

	private long leaderRoleId;
	private int instZoneId;
	private int hardLevel;
	/**
	 * Members listed here get mutexflag 1; process calls size() and contains() on it, so it must
	 * not be null.
	 */
	private List<Long> mutexRoleIds;
	
	/**  0 确认情况 1 投票情况 */
	private int isNewInstZone;
	
	public PInstZoneVote() {
		
	}
	
	public PInstZoneVote(long roleId,int instZoneId,int hardLevel,List<Long> mutRoles,int isNewInstZone) {
		this.leaderRoleId = roleId;
		this.instZoneId = instZoneId;
		this.hardLevel = hardLevel;
		this.mutexRoleIds = mutRoles;
		this.isNewInstZone = isNewInstZone;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
		if( null == instZoneCfg ) return false;
		
		Team team = TeamManager.getTeamByRoleId(leaderRoleId);
		if( null == team ) return false;
		
		// The normal members' role locks are taken before their instance-zone records are read and
		// written in the loop below.
		this.lock(Locks.ROLELOCK, team.getNormalMemberIds()); 
		
		// A lone member with no mutex roles has nobody to vote, so the procedure fails.
		if( team.getNormalMemberIds().size() == 1 && mutexRoleIds.size() <= 0 ) {
			return false;
		}
		
		voteData voteInit = Teamvote.get( team.getTeamId() );
		if( null != voteInit ) {
			
			// The config value is in seconds, e.g. 30 gives 30000 ms, so a vote begun at time t
			// blocks new requests up to and including t + 30000.
			long waitTime = EnumerManager.getIntegerValue("FUBEN_CONFIRM_TIME") * 1000;
			if( WorldTime.getInstance().getTimeInMillis() <=  ( voteInit.getVotebegintime() + waitTime ) ) {
				Module.logger.debug("正在投票中，不能再次请求投票");
				Message.psendMsgNotifyWhileRollback(leaderRoleId, 160856,null);
				return false;
			}
			
			// An expired vote is dropped so that getVoteData below inserts a fresh record instead
			// of reusing the old one.
			Teamvote.remove( team.getTeamId() );
		}
		
		voteInit = getVoteData(team.getTeamId(),false);
		voteInit.setVotebegintime(WorldTime.getInstance().getTimeInMillis());
		voteInit.setHardlevel( hardLevel );
		
		InstanceZonesRole leaderInstZones = InstanceZonesRole.getInstanceZoneRole(leaderRoleId, false);
		for(long memberId : team.getNormalMemberIds()){
			SVoteToEnter sVote = new SVoteToEnter();
			sVote.instzoneid = instZoneId;
			sVote.isnewinstzone = isNewInstZone;
			sVote.hardlevel = Conv.toByte(hardLevel);
			
			if( mutexRoleIds.contains( memberId ) ) {
				sVote.mutexflag = 1;
			}else {
				sVote.mutexflag = 0;
			} 
			
			int leaderSaveId = leaderInstZones.getActiveSave(instZoneId);
			int initSaveId = instZoneCfg.getInitSave();
			int cdSaveId = instZoneCfg.getCdSave();
			
			// Saves are shown 1-based from the init save: init 100 and active 102 give 3; anything
			// below init minus one clamps to 0.
			int leaderSave =  leaderSaveId - initSaveId + 1;
			sVote.leadersave = Conv.toByte( leaderSave < 0 ? 0 : leaderSave );
			// Total is the distance from init save to cd save, e.g. 100 and 105 give 5.
			sVote.totalsave = Conv.toByte ( cdSaveId - initSaveId );
			
			InstanceZonesRole memInstZones = InstanceZonesRole.getInstanceZoneRole(memberId, false);
			int mySave = memInstZones.getActiveSave(instZoneId) - initSaveId + 1;
			sVote.mysave = Conv.toByte( mySave < 0 ? 0 : mySave );

			CommonUtil.sendProtocol( memberId, sVote );
		}
		
		return true;
	}
	
	/**
	 * Read-only uses select and returns an unsaved new bean when absent; write mode uses get and
	 * inserts a new bean under teamId when absent, so the result is never null.
	 */
	public static voteData getVoteData(long teamId,boolean readOnly) {
		voteData voteData;
		if(readOnly) {
			voteData = Teamvote.select(teamId);
		}else {
			voteData = Teamvote.get(teamId);
		}
		
		if(null == voteData) {
			if(readOnly) {
				voteData = Pod.newvoteDataData();
			}else {
				voteData = Pod.newvoteData();
				Teamvote.insert(teamId, voteData);
			}
		}
		
		return voteData;
	}
	
	/**
	 * Values passed as isNewInstZone: 0 asks members to confirm, 1 asks them to vote.
	 */
	public static final int TEAM_ZONE_COMFIRM = 0;
	public static final int TEAM_ZONE_VOTE = 1;

}
