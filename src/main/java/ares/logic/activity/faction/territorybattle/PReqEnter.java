/*
 * Handles a request to enter a territory battle map. It checks the activity phase and the caller's
 * faction standing, resolves the territory from the service id, and gathers the caller plus, if
 * the caller leads a team, every team member. Under role locks, each member must share the
 * leader's faction, be unbound or already bound to this territory, meet the level for activity 267
 * and accept the territory buff. Each member that passes is bound to the territory, credited with
 * activity 267 and a battle pass event, and gets a FactionBattleEvent. Only the requesting role is
 * passed to jumpMap at the end.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.event.FactionBattleEvent;
import ares.logic.event.Poster;
import ares.logic.faction.STerritoryConfig;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/*
 * 请求进入行会领地
 * */
public class PReqEnter extends Procedure {

    private long roleid;// 角色id
    private int serviceid;// 服务id


    public PReqEnter(long roleid, int serviceid) {
        this.roleid = roleid;
        this.serviceid = serviceid;
    }

    @Override
    protected boolean process() throws Exception {
        // The ready phase is checked before the run phase, so a request during the ready phase
        // gets message 163355 rather than 163348.
        if (TerritoryManager.isReadyTime()) {
            Message.sendMsgNotify(roleid, 163355, null);
            return false;
        }
        if (!TerritoryManager.isRunTime()) {
            Message.sendMsgNotify(roleid, 163348, null);
            return false;
        }
        if (!LastTimeBattleManager.isNormalFactionByRole(roleid)) {
            Message.sendMsgNotify(roleid, 163493, null);
            return false;
        }
        // An unknown service id fails without sending any notice.
        STerritoryConfig conf = TerritoryManager.getConfByServiceId(serviceid);
        if (conf == null)
            return false;
        TerritoryBattle territoryBattle = TerritoryBattle.getTerritoryBattle(conf.id, false);
        Team team = TeamManager.getTeamByRoleId(roleid);
        // The leader goes first in allRoles. The member == roleid branch below uses this to send
        // the map-name message for the leader and the name message for anyone else.
        List<Long> allRoles = new LinkedList<>();
        allRoles.add(roleid);
        if (team != null) {
            if (!team.isTeamLeader(roleid)) {
                Message.sendMsgNotify(roleid, 163415, null);
                return false;
            }
            // A team larger than conf.GroupPeople is refused, and every member, offline ones
            // included, is told the limit.
            if (team.getAllMemberIds().size() > conf.GroupPeople) {
                Message.psendMsgNotify(team.getAllMemberIds(), 163350, 0, Message.getStringList(conf.GroupPeople));
                return false;
            }
            // Offline members only trigger a warning to the leader. They are still added to
            // allRoles and checked below.
            if (team.getAllMemberIds().size() != team.getNormalMemberIds().size()) {// 队伍中有离线队员
                Message.sendMsgNotify(roleid, 147024, null);
            }
            for (long member : team.getAllMemberIds()) {
                if (member != roleid)
                    allRoles.add(member);
            }
        }
        // Role locks are taken once the roster is fixed, covering every role the loop reads or
        // changes.
        lock(Locks.ROLELOCK, allRoles);
        long faction = Properties.selectFactionkey(Long.valueOf(roleid));
        for (long member : allRoles) {
            if (Properties.selectFactionkey(member).longValue() != faction) {
                Message.psendMsgNotify(allRoles, 163407, 0, Message.getStringList(Properties.selectRolename(member)));
                return false;
            }
            TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(member, false);
            // A binding of 0 or of this territory passes. Any other binding refuses the whole
            // group.
            if (role.getTerritory() != 0 && role.getTerritory() != conf.id) {
                if (member == roleid) {
                    Message.psendMsgNotify(allRoles, 163378, 0, Message.getStringList(TerritoryManager.getMapName(role.getTerritory())));
                } else {
                    Message.psendMsgNotify(allRoles, 163353, 0, Message.getStringList(Properties.selectRolename(member)));
                }
                return false;
            }
            role.setTerritory(conf.id);
            if (!ActivityOpenLimitUtil.checkOpenLevel(member, 267)) {
                Message.psendMsgNotify(allRoles, 163408, 0, Message.getStringList(Properties.selectRolename(member)));
                return false;
            }
            if (!new BuffRoleImpl(member).canAddBuff(TerritoryManager.TERRITORY_BUFF)) {
                return false;
            }
            PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(member);
            actrole.addActive(267);
            BattlePassRole.getBattlePassRole(member, false).addTaskEventNum(9);
            Poster.getPoster().dispatchEvent(new FactionBattleEvent(member));
        }
        // The spawn point is chosen by the leader's faction. Every member was checked to share it,
        // so one value serves the group.
        int born = territoryBattle.getBorn(faction);
        TerritoryManager.jumpMap(roleid, conf.id, born);
        return true;
    }
}
