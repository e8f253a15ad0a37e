/*
 * Builds a list of players a team leader could invite and sends it to that leader. The source is
 * the leader's friends for list type 1 or faction members for list type 2. It draws candidates at
 * random from that list without putting them back, until INVITE_LIMIT_NUM players are taken or the
 * list is used up. Offline players, players who are in a team and players who fail the team
 * target's rules are dropped. Nothing is sent when the result is empty.
 */
package ares.logic.team.fastteam;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.team.STeamMatchConfig;
import ares.logic.team.SingleCharacterBasic;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;
import xtable.Roleid2teamid;

public class PSendInviteList extends Procedure {

    private long roleId;
    private int listtype;

    public PSendInviteList(long roleid, int listtype) {
        this.roleId = roleid;
        this.listtype = listtype;
    }

    @Override
    protected boolean process() throws Exception {
        Team team = TeamManager.selectTeamByRoleId(roleId);
        // Only a team leader may ask; anyone else, or a player with no team, gets false and
        // nothing is sent.
        if (team == null || !team.isTeamLeader(roleId))
            return false;

        List<Long> roleIds = null;
        switch (listtype) {
        case 1:
            roleIds = getFriendRoles();
            break;
        case 2:
            roleIds = getFactionRoles();
            break;
        // Unknown list types are rejected before any lookup.
        default:
            return false;
        }

        if (CommonUtil.isEmpty(roleIds))
            return false;

        SInviteList send = new SInviteList();
        send.listtype = listtype;
        int maxNum = EnumerManager.getIntegerValue("INVITE_LIMIT_NUM"); // 获取要发送的队员个数
        // The loop ends when enough roles are taken or the source list is empty, so a short or
        // mostly offline list gives fewer than maxNum roles.
        while (send.roles.size() < maxNum && roleIds.size() > 0) {
            // The returned value is used as the index to remove, so each candidate is drawn at
            // most once.
            int rate = Misc.getRateValue(roleIds.size() - 1);
            // With an int argument this calls List.remove(int), removing by position, and the
            // removed Long unboxes to the role id.
            long role = roleIds.remove(rate);
            if (!StateCommon.isOnline(role)) {
                continue;
            }
            Long teamId = Roleid2teamid.select(role);
            if (teamId != null || !checkTeamTarget(team, role)) {
                continue;
            }
            send.roles.add(buildRoleInfo(role));
        }

        if (CommonUtil.isEmpty(send.roles))
            return false;

        CommonUtil.sendProtocol(roleId, send);

        return true;
    }

    /**
     * Fills the client record from PropRole; the position fields keep their defaults if
     * RoleManager has no live Role for the id.
     */
    private SingleCharacterBasic buildRoleInfo(long roleId) {
        PropRole propRole = PropRole.getPropRole(roleId, true);
        Role role = RoleManager.getInstance().getRoleById(roleId);
        SingleCharacterBasic info = new SingleCharacterBasic();
        info.camp = (byte) propRole.getCamp();
        info.level = (short) propRole.getLevel();
        info.name = propRole.getName();
        info.roleid = roleId;
        info.school = (byte) propRole.getSchool();
        info.shape = (short) propRole.getShape();
        if (role != null) {
            Position pos = role.getPos();
            info.position.x = pos.getX();
            info.position.y = pos.getY();
            info.position.z = pos.getZ();
        }
        return info;
    }

    private boolean checkTeamTarget(Team team, long role) {
        int target = team.getTarget();
        STeamMatchConfig config = FastTeamManager.getTeamMatchConfig(target);
        // A target with no match config puts no limits on who may be invited.
        if (config == null) {
            return true;
        }

        Long memberTeamId = Roleid2teamid.select(role);
        if (memberTeamId != null)
            return false;
        int memSchool = Properties.selectSchool(role);
        // School, camp and faction rules are checked in turn against the team's current school mix
        // and its leader; the first failure drops the candidate.
        if (!FastTeamManager.checkFastTeamSchool(FastTeamManager.getSchoolMap(team), memSchool, target))
            return false;
        // 阵营检查
        if (!FastTeamManager.checkJoinTeamCamp(target, role, team.getTeamLeaderId()))
            return false;
        // 帮派检查
        if (!FastTeamManager.checkJoinTeamFaction(target, role, team.getTeamLeaderId()))
            return false;

        return true;
    }

    private List<Long> getFactionRoles() {
        List<Long> roleIds = new LinkedList<Long>();
        Long factionkey = Properties.selectFactionkey(roleId);
        // A missing or non-positive faction key means no faction, so an empty list is returned and
        // process returns false.
        if (factionkey == null || factionkey <= 0)
            return roleIds;
        FactionInfo xFactionInfo = Factions.select(factionkey);
        if (xFactionInfo == null)
            return roleIds;
        roleIds.addAll(xFactionInfo.getMembers().keySet());
        return roleIds;
    }

    private List<Long> getFriendRoles() {
        FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
        Set<Long> friends = friendRole.getMyFriends().keySet();

        // Copied into a LinkedList so process can remove entries by index without touching the
        // friend map's key set.
        return new LinkedList<Long>(friends);
    }

}
