/*
 * When a role comes online inside a pre-cross team, passes the team's current task step to the
 * role to refresh its task state. Roles without a team, or whose stored team no longer exists,
 * return false.
 */
package ares.logic.activity.precross;

import xdb.Procedure;

public class PRoleOnline extends Procedure {
	
	private long roleId;
	
	public PRoleOnline(long roleId){	
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 如果在战队里面上线，刷新任务状态
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long pCrossTeamId = pCrossRole.getTeamId();
		if( pCrossTeamId <= 0 ) return false;// 不在战队无需再执行
		
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(pCrossTeamId, true);
		if( null == pCrossTeam ) {
			PreCrossManager.logger.error("PRoleOnline: 玩家保存的战队不存在！ roleId=" + roleId + ", pCrossTeamId=" + pCrossTeamId);
			return false; // 战队不存在
		}
		
		// The step is read from the team rather than the role, so the role is brought in line with
		// its team's progress.
		pCrossRole.onlineProcessTask( pCrossTeam.getTaskStep() );
		
		return true;
	}

}
