/*
 * Procedure that sends SCloseCompass to the normal members of the role's team, but only when the
 * role leads that team. A role with no team or one that is not the leader sends nothing, and the
 * procedure returns true in every case.
 */
package ares.logic.activity.treasuremap;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PCloseShareView extends Procedure{
    private final long roleId;
    
    public PCloseShareView (long roleId)
    {
        this.roleId = roleId;
    }
    
    @Override
    protected boolean process() throws Exception
    {
        Team team = TeamManager.getTeamByRoleId(roleId);
        if (team != null && team.isTeamLeader(roleId))
        {
            CommonUtil.sendProtocol(team.getNormalMemberIds(), new SCloseCompass());
        }
        
        return true;
    }
}
