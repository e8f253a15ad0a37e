/*
 * Procedure that expires a role's ornaments through a writable OrnamentRole. An online refresh
 * also sends the full list, while an offline one reports only expirations and then runs a separate
 * procedure to update team member info.
 */
package ares.logic.item.ornament;

import ares.logic.item.anony.PSendTeamMemberInfoWhileMyUpdate;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRefreshOrnaments extends Procedure
{
	private final long roleId;
	private final boolean isOnline;
	
	public PRefreshOrnaments(long roleId, boolean isOnline)
	{
		this.roleId = roleId;
		this.isOnline = isOnline;
	}

	@Override
	protected boolean process() throws Exception
	{
		OrnamentRole role = OrnamentRole.getOrnamentRole(roleId, false);
		role.refreshOrnamentInfos(isOnline);
		if(!isOnline)
		{
			CommonUtil.executeProcedure(new PSendTeamMemberInfoWhileMyUpdate(roleId));	
		}
		return true;
	}
}
