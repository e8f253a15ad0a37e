/*
 * Periodically pairs Beifu and Nanting team leaders for camp battle fights. run submits this
 * procedure only inside battle time. process first filters each camp's role set down to eligible
 * leaders. selectPair then matches each Beifu leader to the first compatible Nanting leader and
 * starts a PRequestFight for that pair. Compatibility compares the two sides' member lists by
 * average level and headcount, with both limits read from EnumerManager.
 */
package ares.logic.activity.campbattle.task;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.campbattle.CampBattle;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.campbattle.PRequestFight;
import ares.logic.camp.CampRole;
import ares.logic.state.StateManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2battleid;

/**
 * 在设定时间里，周期性的触发匹配事件，并将符合要求的两两进行匹配。
 */
public class AutoMatchPKTask extends Procedure implements Runnable {

    @Override
    public void run() {
        // Outside battle time nothing is submitted, so process never runs.
        if (CampBattleManager.isBattleTime()) {
            this.submit();
            return;
        }
    }

    @Override
    protected boolean process() throws Exception {
        CampBattle campBattle = CampBattle.getCampBattle(true);
        Set<Long> beiFuRoles = campBattle.getBeiFuRoles();
        Set<Long> nanTingRoles = campBattle.getNanTingRoles();

        //过滤
        doFilterRoles(beiFuRoles);
        doFilterRoles(nanTingRoles);

        // Sizes are taken after filtering, so the logged counts include only eligible leaders.
        int beifuRoleNum = beiFuRoles.size();
        int nantingRoleNum = nanTingRoles.size();

        // Pairing needs at least one eligible leader in each camp; otherwise process returns false
        // without starting any fight.
        if (beifuRoleNum > 0 && nantingRoleNum > 0) {
            // The sets are copied into lists because selectPair removes matched Nanting entries by
            // index.
            int pairNum = selectPair(new ArrayList<Long>(beiFuRoles), new ArrayList<Long>(nanTingRoles));
            CampBattleManager.logger.info("阵营战自动匹配：本次匹配北府人数：" + beifuRoleNum + ", 南廷人数：" + nantingRoleNum + ", 匹配成功对数：" + pairNum);
        } else {
            CampBattleManager.logger.info("阵营战自动匹配为空：本次匹配北府人数：" + beifuRoleNum + ", 南廷人数：" + nantingRoleNum);
            return false;
        }

        return true;
    }

    /**
     * 过滤不符合条件的玩家
     * 
     * @param roles
     */
    public void doFilterRoles(Collection<Long> roles) {
        // The iterator's remove drops entries during iteration without a
        // ConcurrentModificationException; the collection passed in is modified in place.
        Iterator<Long> iterator = roles.iterator();

        while (iterator.hasNext()) {
            Long next = iterator.next();
            if (!canMatch(next)) {
                iterator.remove();
            }
        }
    }

    private boolean canMatch(long roleId) {
        Team team = TeamManager.selectTeamByRoleId(roleId);

        // Only a team leader is matched, on behalf of the whole team; a role with no team, or a
        // member who is not the leader, is filtered out.
        if (team != null && team.getTeamLeaderId() == roleId) {

            // 玩家处于状态4时不能匹配
            int state = StateManager.selectStateIdByRoleId(roleId);
            if (state == 4) {
                return false;
            }

            // 玩家在战斗中不能匹配
            Long battle = Roleid2battleid.select(roleId);
            if (battle != null) {
                return false;
            }

            // 距上次战斗未超过匹配间隔不能匹配
            CampRole.CampBattleInfo battleInfo = CampRole.getCampRole(roleId, true).getBattleInfo();
            // The config value is in seconds: 30 gives 30000 ms, so a leader whose last battle
            // time is T is eligible again only from T+30000.
            long matchGap = EnumerManager.getIntegerValue("ZHENYINGZHAN_PIPEI_TIME") * 1000L;
            if (battleInfo.getLastBattleTime() + matchGap > WorldTime.getInstance().getTimeInMillis()) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * 选择对手
     * 
     * @param dragonRoles 北府
     * @param tigerRoles 南廷
     * @return 成功配对 数量
     */
    private int selectPair(final List<Long> dragonRoles, final List<Long> tigerRoles) {
        int pairNum = 0;
        // Each Beifu leader takes the first compatible Nanting leader still left, so the result
        // depends on set iteration order and is not a maximum matching.
        for (int i = 0; i < dragonRoles.size(); i++) {
            try {
                for (int j = 0; j < tigerRoles.size(); j++) {
                    try {
                        if (canPair(dragonRoles.get(i), tigerRoles.get(j))) {
                            CommonUtil.executeProcedure(new PRequestFight(dragonRoles.get(i), tigerRoles.get(j), true));
                            // Removing the matched Nanting leader stops them being paired twice.
                            // The break then ends the inner loop, so the shifted index is not
                            // reused.
                            tigerRoles.remove(j);
                            pairNum++;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pairNum;
    }

    /**
     * 两队平均等级差是否超过匹配要求
     * 
     * @param hostRoleIds
     *            攻击方
     * @param guestRoleIds
     *            防守方
     * @return 等级差是否过大，true为不满足匹配要求，false为满足
     */
    public static boolean checkLevelGap(List<Long> hostRoleIds, List<Long> guestRoleIds) {

        // Returns true when the averages differ by strictly more than the limit: with limit 5,
        // averages 40 and 46 differ by 6 and are rejected, while 40 and 45 are allowed.
        int levelGap = EnumerManager.getIntegerValue("ZHENYINGZHAN_PIPEI_LEVEL");
        return Math.abs(getAvgLevel(hostRoleIds) - getAvgLevel(guestRoleIds)) > levelGap;

    }

    /**
     * 获取参数中角色的平均等级
     * 
     * @param roleIds
     */
    private static int getAvgLevel(List<Long> roleIds) {
        // An empty list averages to 0 instead of dividing by zero.
        if (roleIds.isEmpty()) {
            return 0;
        }
        int sumLevel = 0;
        for (long roleId : roleIds) {
            sumLevel += Properties.selectLevel(roleId);
        }
        // Integer division truncates: levels 30 and 31 average to 30.
        return sumLevel / roleIds.size();
    }

    private boolean canPair(long hostRoleId, long guestRoleId) {
        List<Long> hostMembers = getMembers(hostRoleId);
        List<Long> guestMembers = getMembers(guestRoleId);
        if (checkLevelGap(hostMembers, guestMembers)) {
            return false;
        }

        // 判断队伍人数相差是否过大
        if (Math.abs(hostMembers.size() - guestMembers.size()) > EnumerManager.getIntegerValue("ZHENYINGZHAN_PIPEI_TEAMNUM")) {
            return false;
        }
        return true;
    }

    private List<Long> getMembers(long roleId) {
        List<Long> members = new ArrayList<Long>();
        Team team = TeamManager.selectTeamByRoleId(roleId);
        // A team counts with its normal members only when this role is not absent from it;
        // otherwise the role is treated as a party of one.
        if (null != team && !team.isAbsentMember(roleId)) {
            members.addAll(team.getNormalMemberIds());
        } else {
            members.add(roleId);
        }
        return members;
    }

}
