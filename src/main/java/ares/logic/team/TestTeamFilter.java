/*
 * Overrides TeamFilter so checkActive and checkEnterTeam both return false for every input.
 */
package ares.logic.team;

public class TestTeamFilter extends TeamFilter
{
    public boolean checkActive(long leaderid)
    { 
        return false;
    }
    
    // 检查进入队伍能否
	protected boolean checkEnterTeam(long teamId,long roleId)
    { 
        return false;
    }
}
