/*
 * Turns gather score into rewards and ranking points for a role and its team's normal members, on
 * a territory map during run time. The faction lock is taken first, then the role locks. Each
 * role's gather cooldown must reach FACTIONSTEAL_COLLECTCDFINISH_TIME. Each role with a positive
 * score receives the reward picked by getAwardId and gains role rank; its gather count and score
 * are reset to 0 and its last gather time set to now. The summed score then goes to the faction
 * rank, and the procedure returns false when nothing was submitted.
 */
package ares.logic.activity.faction.territorybattle;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.faction.Scollectreward;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/*
 *提交采集度
 * */
public class PSubmitGather extends Procedure {

    private long roleId;

    public PSubmitGather(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        // now is read once, so every member's cooldown check and last gather time use the same
        // instant.
        long now = WorldTime.getInstance().getTimeInMillis();
        if (!TerritoryManager.isRunTime())
            return false;
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (role == null) return false;
        int mapId = role.getMapId();
        if (!TerritoryManager.isActMap(mapId))
            return false;
        TerritoryBattle territoryBattle = TerritoryBattle.getTerritoryBattle(mapId, false);
        Long faction = Properties.selectFactionkey(roleId);
        lock(Locks.FACTIONLOCK, Arrays.asList(faction));
        Set<Long> roles = new HashSet<>();
        roles.add(roleId);
        Team team = TeamManager.getTeamByRoleId(roleId);
        if (team != null) {
            roles.addAll(team.getNormalMemberIds());
        }
        lock(Locks.ROLELOCK, roles);
        int count = 0;
        int CD = EnumerManager.getIntegerValue("FACTIONSTEAL_COLLECTCDFINISH_TIME");
        for (long roleid : roles) {
            TerritoryBattleRole terrioryRole = TerritoryBattleRole.getTerritoryBattle(roleid, false);
            int cd = terrioryRole.getGatherCD(now);
            // The first role below CD stops the loop with false, telling all roles the shortfall.
            // For example, CD 30 and cd 12 reports 18.
            if (cd < CD) {
                Message.psendMsgNotify(roles, 163358, 0, Message.getStringList(CD - cd));
                return false;
            }
            int score = terrioryRole.getGatherScore();
            // Roles with no score are skipped, and their last gather time is not touched.
            if (score <= 0)
                continue;
            int awardId = getAwardId(score);
            // Only a positive id gives an award. getAwardId returns 0 when no threshold is passed
            // and -1 when the table is empty or has a null entry.
            if (awardId > 0) {
                AwardManager.getInstance().distributeAllAward(
                        AwardBean.newBuilder(roleid, awardId, ItemFromEnum.Territory_Submit_Award).builder());
            }
            count += score;
            territoryBattle.updateRoleRank(roleid, score, 0);
            terrioryRole.setGatherNum(0);
            terrioryRole.setGatherScore(0);
            terrioryRole.setLastGatherTime(now);
            Message.sendMsgNotify(roleid, 163359, Message.getStringList(score));
        }
        // If no role had a positive score, the faction rank is left unchanged and false is
        // returned.
        if (count <= 0)
            return false;
        territoryBattle.updateFactionRank(faction, count, 0);
        return true;
    }

    /**
     * Walks the reward table in ascending key order and keeps the reward of the last entry whose
     * score is strictly below the given score. With entries 1:{score 0, reward 10} and 2:{score
     * 50, reward 20}, a score of 50 yields 10 and a score of 51 yields 20. If keys do not rise
     * with thresholds, the last matching key still wins.
     */
    private int getAwardId(int score) {
        TreeMap<Integer, Scollectreward> conf = ConfigManager.getInstance().getConf(Scollectreward.class);
        if (CommonUtil.isEmpty(conf)) {
            Module.logger.error("Scollectreward 配置表为空 ");
            return -1;
        }
        int awardId = 0;
        Scollectreward config;
        for (int key : conf.keySet()) {
            config = conf.get(key);
            if (config == null) {
                Module.logger.error("Scollectreward 的配置为空  ");
                return -1;
            }
            if (score > config.score) {
                awardId = config.rewardid;
            }
        }
        return awardId;
    }

}
