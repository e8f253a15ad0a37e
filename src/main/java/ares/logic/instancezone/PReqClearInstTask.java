/*
 * Clears the requesting role's instance-zone task through its writable InstanceZonesRole record
 * and reports success.
 */
package ares.logic.instancezone;

import ares.logic.team.TeamManager;

import xdb.Procedure;

/**
 * 
 * 请求完成任务
 * 
 *
 */
public class PReqClearInstTask extends Procedure{

	private long roleid;
	
	public PReqClearInstTask(long roleid) {
		this.roleid = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {

		TeamManager.getTeamByRoleId(roleid);

		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleid, false);
		instZonesRole.clearInstZoneTask();

		return true;
	}
	
}
