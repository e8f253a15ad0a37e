/*
 * Builds a team on the cross server from a leader, a member list and an optional commander, all
 * within one Procedure. With no members it only drops the leader's leftover role-to-team row.
 * Otherwise it reads each role's old team id, locks those teams and then the roles, and detaches
 * each role from a team that still exists. It then creates the new team under the leader, adds the
 * members in list order and sets the commander when the id is positive.
 */
package ares.logic.cross.battle;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;

public class PNewCrossTeam extends Procedure {
    private final long leaderId;
    /**
     * Members besides the leader. An empty list means the leader joins alone, and an id repeated
     * here is passed to addNewMemberOnCross once per occurrence.
     */
    private final List<Long> members;
    private final long commanderId;

    public PNewCrossTeam(long leaderId, List<Long> members, long commanderId) {
        this.leaderId = leaderId;
        this.members = members;
        this.commanderId = commanderId;
    }

    @Override
    protected boolean process() throws Exception {
        // A list size is never negative, so this branch covers exactly the empty list, and the
        // early return skips all locking and team creation.
        if (members.size() <= 0) {
            // 单人参加：只清理残留的角色-队伍映射，不处理队伍本身
            Long teamId = Roleid2teamid.select(leaderId);
            if (null != teamId) {
                Roleid2teamid.remove(leaderId);
                TeamManager.logger.error("单人参加跨服活动，发现存在旧的队伍信息，删除成功。roleId = " + leaderId + ", members = " + members + ", oldTeamId = " + teamId);
            }
            return true;
        }

        // 所有队员找到所有的原始队伍id，然后锁定
        Set<Long> roles = new HashSet<>();
        // A set, so a leader who also appears in members is looked up and locked only once.
        roles.add(leaderId);
        roles.addAll(members);

        Map<Long, Long> roleId2TeamId = new HashMap<>();
        for (Long roleId : roles) {
            Long oldTeamId = Roleid2teamid.select(roleId);
            if (null != oldTeamId) {
                roleId2TeamId.put(roleId, oldTeamId);
            }
        }

        // Team locks are taken first, then role locks; the isEmpty check skips the team lock call
        // when no role had an old team.
        if (!roleId2TeamId.isEmpty()) {
            Lockeys.lock(Locks.TEAMLOCK, roleId2TeamId.values());
        }

        Lockeys.lock(Locks.ROLELOCK, roles);

        // Success and failure of each removal are only logged, so a role that cannot leave its old
        // team does not stop the new team from being created.
        for (Map.Entry<Long, Long> entry : roleId2TeamId.entrySet()) {
            long roleId = entry.getKey();
            long teamId = entry.getValue();
            Team oldTeam = TeamManager.getTeamByTeamID(teamId);
            if (null != oldTeam) { // 旧队伍仍存在时，将该角色从中移除
                if (oldTeam.removeTeamMemberWithSP(roleId, false)) {
                    TeamManager.logger.error("创建队伍时发现存在旧的队伍信息，删除成功。roleId = " + roleId + ", oldTeamId = " + teamId);
                } else {
                    TeamManager.logger.error("创建队伍时发现存在旧的队伍信息，删除失败。roleId = " + roleId + ", oldTeamId = " + teamId);
                }
            }
        }

        // The new team starts with the leader alone; members are added after it exists.
        Team team = TeamManager.getInstance().createNewTeamOnCross(leaderId);
        if (null == team) {
            TeamManager.logger.error("跨服创建队伍失败。leaderid = " + leaderId + ", members = " + members);
            return false;
        }

        for (Long memberId : members) {
            team.addNewMemberOnCross(memberId);
        }

        // A commander id of zero or less means none is set.
        if (commanderId > 0) {
            team.setCommanderNoTips(commanderId);
        }

        return true;
    }
}
