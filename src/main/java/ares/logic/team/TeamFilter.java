/*
 * Subclasses supply checkActive and checkEnterTeam. Unless overridden, the invite and request
 * checks both fall back to checkEnterTeam, passing the inviting or leading role first.
 */
package ares.logic.team;

public abstract class TeamFilter {
    public abstract boolean checkActive(long activeRoleId);
    protected abstract boolean checkEnterTeam(long acitveRoleId, long passiveRoleId);
    protected boolean checkInviteJoin(long invitorRoleId, long passiveRoleId) {
        return checkEnterTeam(invitorRoleId, passiveRoleId);
    }
    protected boolean checkRequestJoin(long leaderRoleId, long reqRoleId) {
        return checkEnterTeam(leaderRoleId, reqRoleId);
    }
}
