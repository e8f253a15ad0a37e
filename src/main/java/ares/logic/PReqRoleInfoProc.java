/*
 * Answers a role-info request with an SRspRoleInfo that carries the name of the role's faction and
 * is sent when the procedure commits.
 */
package ares.logic;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class PReqRoleInfoProc extends Procedure{

	private final long roleId;
	
	public PReqRoleInfoProc(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		SRspRoleInfo send = new SRspRoleInfo();
		// A role with no faction info gets an empty faction name rather than a null.
		send.factionname = factionInfo == null ? "" : factionInfo.getFactionname();
		Procedure.psendWhileCommit(roleId, send);
		return true;
	}
}
