/*
 * Starts a territory battle, with escape turned off, between a requesting role and a target on the
 * same territory map. Neither side may already be in a battle. The battles either side is watching
 * are locked first, then their teams, then every role on both sides; only after that do the
 * cooldown and faction checks run. Both sides' cooldowns must reach FACTIONSTEAL_SAFE_TIME and the
 * two must be in different factions. Watchers are then pulled out of spectating, and a PNewBattle
 * carrying a BattleHandler for the territory runs inside this procedure.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.STerritoryConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2battleid;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/*
 * 领地战抢夺采集物
 * */
public class PReqFighter extends Procedure {

    private long roleid;
    private long targetid;

    public PReqFighter(long roleid, long targetid) {
        this.roleid = roleid;
        this.targetid = targetid;
    }

    @Override
    protected boolean process() throws Exception {
        if (!TerritoryManager.isRunTime()) return false;
        Role role = RoleManager.getInstance().getRoleById(roleid);
        Role target = RoleManager.getInstance().getRoleById(targetid);
        // Both roles must be online and on the same map, and that map must have a territory
        // config.
        if (role == null || target == null || role.getMapId() != target.getMapId()) return false;
        STerritoryConfig conf = TerritoryManager.getConf(role.getMapId());
        if (conf == null) return false;
        // A role with an entry in Roleid2battleid cannot start another battle; this is checked for
        // both sides.
        Long battleid = Roleid2battleid.select(roleid);
        if (battleid != null) {
            return false;
        }
        battleid = Roleid2battleid.select(targetid);
        if (battleid != null) {
            return false;
        }
        // Watched battles are locked so the watch can be ended below. The lock is skipped when
        // neither role is watching.
        List<Long> allBattleIds = new ArrayList<>();
        Long hostBattleId = Watcherid2battleid.select(roleid);
        if (null != hostBattleId) {
            allBattleIds.add(hostBattleId);
        }
        Long guestBattleId = Watcherid2battleid.select(targetid);
        if (null != guestBattleId) {
            allBattleIds.add(guestBattleId);
        }

        if (!CommonUtil.isEmpty(allBattleIds)) {
            lock(Locks.BATTLE, allBattleIds);
        }

        Long hostTeamId = Roleid2teamid.select(roleid);
        Long guestTeamId = Roleid2teamid.select(targetid);
        Set<Long> teamIds = new HashSet<>();
        if (hostTeamId != null) {
            teamIds.add(hostTeamId);
        }
        if (guestTeamId != null) {
            teamIds.add(guestTeamId);
        }
        lock(Locks.TEAMLOCK, teamIds);
        // The target's side is gathered first, then the attacker's. A side with no team
        // contributes just its own id.
        List<Long> allRoles = new LinkedList<>();
        Team guestTeam = TeamManager.getTeamByRoleId(targetid);
        if (guestTeam != null) {
            allRoles.addAll(guestTeam.getAllMemberIds());
        } else {
            allRoles.add(targetid);
        }
        Team team = TeamManager.getTeamByRoleId(roleid);
        if (team != null) {
            allRoles.addAll(team.getAllMemberIds());
        } else {
            allRoles.add(roleid);
        }
        lock(Locks.ROLELOCK, allRoles);
        // getBattleCD(now) is compared against FACTIONSTEAL_SAFE_TIME, and the notice reports the
        // shortfall. For example, with cd 60 and battleCD 45, it reports 15. The target is checked
        // before the attacker, so when both fall short only the target's notice is sent.
        int cd = EnumerManager.getIntegerValue("FACTIONSTEAL_SAFE_TIME");
        long now = WorldTime.getInstance().getTimeInMillis();
        int battleCD = TerritoryBattleRole.getTerritoryBattle(targetid, false).getBattleCD(now);
        if (battleCD < cd) {
            Message.sendMsgNotify(roleid, 163392, Message.getStringList(cd - battleCD));
            return false;
        }
        battleCD = TerritoryBattleRole.getTerritoryBattle(roleid, false).getBattleCD(now);
        if (battleCD < cd) {
            Message.sendMsgNotify(roleid, 163393, Message.getStringList(cd - battleCD));
            return false;
        }
        //不能和自己帮派战斗
        if (Properties.selectFactionkey(roleid).equals(Properties.selectFactionkey(targetid))) {
            // An attack on the same faction fails without any notice.
            return false;
        }
        //退出观战
        endWatchBattle(roleid, team);
        endWatchBattle(targetid, guestTeam);
        PNewBattle newBattle = new PNewBattle(roleid, targetid, BattleType.BATTLE_TERRITORY, new BattleHandler(conf.id));
        // Escape is disabled before call(), and the result of call() becomes this procedure's
        // result.
        newBattle.setCanRunaway(false);// 不能逃跑
        return newBattle.call();
    }

    /**
     * Acts only when the role has buff state 506005. It then ends watching for the role alone, or
     * for every member returned by getNormalMemberIds when the role has a team. It always returns
     * true.
     */
    private boolean endWatchBattle(long roleId, Team team) {
        BuffAgent hostAgent = new BuffRoleImpl(roleId, true);
        if (hostAgent.existState(506005)) {
            if (null == team) {
                new PEndWatchBattle(roleId).call();
            } else {
                for (long member : team.getNormalMemberIds()) {
                    new PEndWatchBattle(member).call();
                }
            }

        }
        return true;
    }
}
