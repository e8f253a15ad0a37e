/*
 * When a role goes offline, sends each of its pre-cross teammates, through psendWhileCommit, a
 * member-status update of 0 for that role. Roles with no team, or whose stored team is missing,
 * are skipped and the procedure returns false.
 */
package ares.logic.activity.precross;

import ares.logic.util.Conv;

import java.util.List;

import xdb.Procedure;

public class PRoleOffline extends Procedure {

	private long roleId;
	
	public PRoleOffline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 从队伍里面下线：通知队友下线状态
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long preCrossTeamId = pCrossRole.getTeamId();
		if( preCrossTeamId <= 0 ) return false; // 未加入战队
		
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam( preCrossTeamId, true );
		if( null == pCrossTeam ) {
			PreCrossManager.logger.error("PRoleOffline: 玩家保存的战队信息不存在！roleId=" + roleId + ", 战队id=" + preCrossTeamId);
			return false;
		}
		
		// 通知玩家队友状态
		List<Long> notifyRoles = pCrossTeam.getMemberIdList();
		// Because roleId is a long, this call boxes it and removes by value rather than by index,
		// so only teammates are notified.
		notifyRoles.remove( roleId );
		psendWhileCommit( notifyRoles, new SRefreshPreCrossTeamMemberStatus( this.roleId, Conv.toByte( 0 ) ) );
		
		return true;
	}

}
