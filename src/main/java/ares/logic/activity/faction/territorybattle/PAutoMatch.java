/*
 * Pairs up roles on one territory map for battle. The list is shuffled, then roles under the
 * safe-time limit, roles already in a battle and team members are dropped. Each remaining role is
 * matched with the next later role of a different faction, and PReqFighter is scheduled for that
 * pair. The passed-in list itself is changed.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2battleid;

/**
 * 领地战自动匹配
 */
public class PAutoMatch extends Procedure {
    private int id;
    /**
     * Changed in place: it is shuffled and shrunk by each filter below.
     */
    private List<Long> roles;

    public PAutoMatch(int id, List<Long> roles) {
        this.id = id;
        this.roles = roles;
    }

    @Override
    protected boolean process() throws Exception {
        long now = WorldTime.getInstance().getTimeInMillis();
        int cd = EnumerManager.getIntegerValue("FACTIONSTEAL_SAFE_TIME");

        Collections.shuffle(roles);
        // 移除防止刷CD
        Iterator<Long> it = roles.iterator();
        while (it.hasNext()) {
            long roleid = it.next();
            TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(roleid, true);
            // Roles whose getBattleCD(now) is under FACTIONSTEAL_SAFE_TIME are dropped.
            if (role.getBattleCD(now) < cd) {
                it.remove();
            }
        }

        // 移除队伍成员
        for (Long roleid : new LinkedList<>(roles)) {
            if (Roleid2battleid.select(roleid) != null) {
                // roleid is a Long, so this removes by value rather than by index.
                roles.remove(roleid);
            }
            Team team = TeamManager.selectTeamByRoleId(roleid);
            if (team == null || !team.isTeamLeader(roleid)) {
                continue;
            }
            // When the role leads a team, every id in getMemberIds leaves the list.
            roles.removeAll(team.getMemberIds());
        }

        for (int i = 0; i < roles.size(); i++) {
            Long roleid = roles.get(i);
            Long facKey = Properties.selectFactionkey(roleid);
            // Only later positions are searched, so a role that has already started a match is
            // never picked again as a partner.
            for (int j = i + 1; j < roles.size(); j++) {
                Long matchid = roles.get(j);
                Long matchFacKey = Properties.selectFactionkey(matchid);
                if (!Objects.equals(facKey, matchFacKey)) {
                    // Removes by index j, so the matched role can neither start nor join another
                    // pair. Example: with [A1, B1, A2] in factions A and B, A1 pairs with B1 and
                    // B1 is removed; A2 then finds no later role and stays unmatched.
                    roles.remove(j);
                    CommonUtil.executeProcedure(new PReqFighter(roleid, matchid));
                    TerritoryManager.logger.info("PAutoMatch mapid:" + id + " roleid:" + roleid + " match:" + matchid);
                    break;
                }
            }
        }
        return true;
    }
}
