/*
 * Handles a gather at a territory NPC while the activity runs. The score comes from the parameter
 * or from the map's collect config. That score and one gather are credited to the gatherer and,
 * for a team leader, to the normal team members, each up to a cap. The gather may then start a
 * monster battle whose reward goes to every role fighter.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.faction.STerritoryConfig;
import ares.logic.faction.Scollectbattle;
import ares.logic.faction.TerritoryCollect;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;

import java.util.HashSet;
import java.util.Set;

import xbean.Fighter;

import xdb.Procedure;

import xtable.Locks;

public class PGather extends Procedure {
    private long roleId;
    private int npcid;
    /**
     * Score per gather. A value of 0 means read it from the collect config, and process then
     * overwrites this field with that value.
     */
    private int score;

    public PGather(long roleId, int npcid, int score) {
        this.roleId = roleId;
        this.npcid = npcid;
        this.score = score;
    }

    @Override
    protected boolean process() throws Exception {
        if (!TerritoryManager.isRunTime()) {
            return false;
        }
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (role == null) {
            return false;
        }
        // The config is picked by the gatherer's current map.
        STerritoryConfig conf = TerritoryManager.getConf(role.getMapId());
        if (conf == null) {
            return false;
        }
        // 未指定积分时取采集配置
        if (score == 0) {
            TerritoryCollect collect = getConfByGatherId(conf);
            if (collect == null) {
                return false;
            }
            score = collect.collectpoints;
        }
        Set<Long> members = new HashSet<>();
        members.add(roleId);
        Team team = TeamManager.getTeamByRoleId(roleId);
        // Only a team leader brings the normal members along; a member gathering alone credits
        // just themself.
        if (team != null && team.isTeamLeader(roleId)) {
            members.addAll(team.getNormalMemberIds());
        }
        // Locks every member's role before any TerritoryBattleRole is changed.
        lock(Locks.ROLELOCK, members);
        // Caps gathers per role; the GATHER_NPC that POnBattleEnd spawns can be gathered only
        // once.
        int max = EnumerManager.getIntegerValue("FACTIONSTEAL_COLLECTMAX_TIME");
        if (npcid == TerritoryManager.GATHER_NPC) {
            max = 1;
        }
        for (long memberId : members) {
            TerritoryBattleRole menber = TerritoryBattleRole.getTerritoryBattle(memberId, false);
            int gatherNum = menber.getGatherNum();
            // A capped member gets notice 163357 and is skipped; the others are still credited.
            if (gatherNum >= max) {
                Message.sendMsgNotify(memberId, 163357, null);
                continue;
            }
            menber.setGatherNum(gatherNum + 1);
            menber.setGatherScore(menber.getGatherScore() + score);
        }
        // 随机出怪
        randomBattle();
        return true;
    }

    /**
     * 按配置概率触发采集战斗
     */
    private void randomBattle() {
        try {
            Scollectbattle conf = ConfigManager.getInstance().getConf(Scollectbattle.class).get(npcid);
            if (conf == null) {
                return;
            }
            // The battle starts only when the roll is at most collectmonster, so a higher
            // collectmonster makes a battle more likely.
            if (Misc.getRatePercent() > conf.collectmonster) {
                return;
            }
            new PNewBattle(roleId, conf.actionid, new BattleEndHandler() {
                @Override
                protected boolean handleDeath() {
                    // If the activity has ended by the time the fight finishes,
                    // TerritoryManager.kickOut is called for the gatherer.
                    if (!TerritoryManager.isRunTime()) {
                        TerritoryManager.kickOut(PGather.this.roleId);
                    }
                    return true;
                }

                @Override
                protected boolean handleAward() {
                    // Each role fighter in the battle gets actionreward, tagged with the territory
                    // battle item source.
                    for (Fighter fighter : getAllRoleFighters()) {
                        AwardManager.getInstance().distributeAllAward(
                                AwardBean.newBuilder(fighter.getUniqueid(), conf.actionreward, ItemFromEnum.Territory_battle).builder());
                    }
                    return true;
                }
            }).call();
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the gather credit above still stands.
            e.printStackTrace();
        }
    }

    private TerritoryCollect getConfByGatherId(STerritoryConfig conf) {
        // Linear search by CollectID. It returns null when the NPC has no entry, and process then
        // fails.
        for (TerritoryCollect c : conf.Collect) {
            if (c.CollectID == npcid) {
                return c;
            }
        }
        return null;
    }
}
