/*
 * Scores one finished territory fight. It locks the winners' faction and all fighters, then totals
 * a score from the losers' win streaks. That score is split among the winners and added to the
 * role and faction ranks. It then drops a gather NPC worth the losers' gathered score, resets the
 * losers' streak and gather counts, and sends the losers back to their faction's spawn point. If
 * the activity has already ended, it only kicks everyone out.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.STerritoryKill;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class POnBattleEnd extends Procedure {
    /**
     * Both lists are expected to be non-empty; BattleHandler schedules this only when both sides
     * have players.
     */
    private List<Long> wins;
    private List<Long> losts;
    private int territory;

    public POnBattleEnd(List<Long> wins, List<Long> losts, int territory) {
        this.wins = wins;
        this.losts = losts;
        this.territory = territory;
    }

    @Override
    protected boolean process() throws Exception {
        long now = WorldTime.getInstance().getTimeInMillis();
        TerritoryBattle territoryBattle = TerritoryBattle.getTerritoryBattle(territory, false);

        // The faction that gets credit is that of the first winner.
        long faction = Properties.selectFactionkey(wins.get(0));
        lock(Locks.FACTIONLOCK, Arrays.asList(faction));
        // Team of the first loser, read before the role locks and used for the return trip at the
        // end.
        Team team = TeamManager.getTeamByRoleId(losts.get(0));

        Set<Long> all = new HashSet<>(wins.size() + losts.size());
        all.addAll(wins);
        all.addAll(losts);
        lock(Locks.ROLELOCK, all);
        // 活动已结束
        if (!TerritoryManager.isRunTime()) {
            for (long roleid : all) {
                TerritoryManager.kickOut(roleid);
            }
            return true;
        }
        // Must be read before the losers' winstreak is reset further down.
        int score = getLostScore();
        // Integer share per winner: a score of 25 for 2 winners gives 12 each.
        int roleScore = score / wins.size();
        for (long roleid : wins) {
            TerritoryBattleRole winner = TerritoryBattleRole.getTerritoryBattle(roleid, false);
            // 连续击败相同玩家次数
            winner.SetSameroleLostTime(winner.getSameroleLostTime() + 1);
            // The repeat count survives only when the previous losers include every current loser;
            // otherwise it restarts at 0.
            if (!winner.getLostRole().containsAll(losts)) {
                winner.SetSameroleLostTime(0);
            }
            // Once the limit is hit, score and roleScore stay 0 for this winner, for every later
            // winner in the loop and for the faction total.
            if (winner.getSameroleLostTime() >= EnumerManager.getIntegerValue("FACTIONSTEAL_MAXKILL_NUM")) {
                score = 0;
                roleScore = 0;
                Message.sendMsgNotify(roleid, 163522, Arrays.asList(String.valueOf(winner.getSameroleLostTime())));
            }
            winner.setLostRole(losts);

            // The role rank gets the winner's share and the number of roles beaten.
            territoryBattle.updateRoleRank(roleid, roleScore, losts.size());
            // 通知获得积分
            Message.sendMsgNotify(roleid, 163359, Message.getStringList(roleScore));
        }
        // Drops the remainder so the faction gets exactly the sum of the shares: 25 with 2 winners
        // becomes 24.
        score -= score % wins.size();
        territoryBattle.updateFactionRank(faction, score, losts.size());
        // 掉落
        createNpc();
        for (long roleid : losts) {
            TerritoryBattleRole lost = TerritoryBattleRole.getTerritoryBattle(roleid, false);
            lost.setWinstreak(0);
            lost.setGatherNum(0);
            lost.setGatherScore(0);
            lost.addLostNum();
            lost.setLastBattleTime(now);
        }
        for (long roleid : wins) {
            TerritoryBattleRole winner = TerritoryBattleRole.getTerritoryBattle(roleid, false);
            winner.setWinstreak(winner.getWinstreak() + 1);
        }
        // 失败方传回出生点
        long lostFaction = Properties.selectFactionkey(losts.get(0));
        // If the losing team's leader is among the losers, only the leader is moved; otherwise
        // each loser is moved one by one.
        if (team != null && losts.contains(team.getTeamLeaderId())) {
            TerritoryManager.jumpMap(team.getTeamLeaderId(), territory,
                    territoryBattle.getBorn(lostFaction), 516013);
        } else {
            for (long roleid : losts) {
                TerritoryManager.jumpMap(roleid, territory,
                        territoryBattle.getBorn(lostFaction), 516013);
            }
        }
        return true;
    }

    /**
     * Position for the drop: the first loser found in RoleManager, else the first winner, else
     * null.
     */
    public Position getPos() {
        Role role = null;
        for (long lostRoleId : losts) {
            role = RoleManager.getInstance().getRoleById(lostRoleId);
            if (role != null) {
                break;
            }
        }
        if (role == null) {
            role = RoleManager.getInstance().getRoleById(wins.get(0));
        }
        return role == null ? null : role.getPos();
    }

    private void createNpc() {
        int score = getDropScore();
        Position pos = getPos();
        // No NPC is spawned for a zero score or when nobody can be located.
        if (score <= 0 || pos == null) {
            return;
        }
        long npcKey = SceneNpcManager.getInstance().getNextId();
        Map<Integer, String> otherParas = new HashMap<>();
        // The drop value is stored under key 4 of the NPC's extra parameters.
        otherParas.put(4, String.valueOf(score));
        // The NPC lasts until the activity end time; nothing spawns if that time has already
        // passed.
        long time = TerritoryManager.getEndTime() - WorldTime.getInstance().getTimeInMillis();
        if (time <= 0) {
            return;
        }
        SceneNpcManager.createNpcByPosWhileCommit(npcKey, TerritoryManager.GATHER_NPC, "", territory, 0, pos, 0, 0, time, 0, new NpcOwnerParams(), otherParas);
    }

    private int getLostScore() {
        int count = 0;
        int defScore = EnumerManager.getIntegerValue("FACTIONSTEAL_KillPOINTS_NUM");
        for (long loster : losts) {
            TerritoryBattleRole territoryBattle = TerritoryBattleRole.getTerritoryBattle(loster, false);
            int winstreak = territoryBattle.getWinstreak();
            // Kill points come from the STerritoryKill entry for the loser's current win streak,
            // or from FACTIONSTEAL_KillPOINTS_NUM when there is no entry. Example: losers with
            // streaks 0 and 3, where only streak 3 is configured at 20, give the default plus 20.
            STerritoryKill conf = ConfigManager.getInstance().getConf(STerritoryKill.class).get(winstreak);
            int score = conf == null ? defScore : conf.Diepoints;
            count += score;
        }
        return count;
    }

    // 掉落的
    private int getDropScore() {
        // Sums the gather scores the losers are carrying.
        int count = 0;
        for (long loster : losts) {
            TerritoryBattleRole territoryBattle = TerritoryBattleRole.getTerritoryBattle(loster, false);
            count += territoryBattle.getGatherScore();
        }
        return count;
    }
}
