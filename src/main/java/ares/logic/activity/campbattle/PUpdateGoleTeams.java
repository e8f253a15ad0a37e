/*
 * Replaces one camp's stored gold team list with a new list and keeps a camp battle buff in step
 * with the change. process picks the stored list by camp and calls getNotContains twice: once for
 * teams that dropped out, once for teams that joined. It queues one buff-removal procedure per
 * dropped team and one buff-add procedure per joined team on CommonSingleThread. It then rebuilds
 * the stored list from the new entries. The buff changes are handed off as separate procedures,
 * each locking that team's member roles, instead of running inside this one.
 */
package ares.logic.activity.campbattle;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

public class PUpdateGoleTeams extends Procedure {

    private List<xbean.GoldTeamInfo> newGoldTeams;

    private int camp;

    public PUpdateGoleTeams(List<xbean.GoldTeamInfo> goleTeams, int camp) {
        newGoldTeams = goleTeams;
        this.camp = camp;
    }

    @Override
    protected boolean process() throws Exception {
        CampBattle campBattle = CampBattle.getCampBattle(false);
        List<xbean.GoldTeamInfo> goldTeams = null;
        // Camp 1 selects the BeiFu list and camp 2 the NanTing list. Any other value leaves
        // goldTeams null, so callers must pass 1 or 2.
        switch (camp) {
            case 1:
                goldTeams = campBattle.getBeiFuGoldTeamList();
                break;
            case 2:
                goldTeams = campBattle.getNanTingGoldTeamList();
                break;
        }

        // Both differences are taken before the stored list is rebuilt, because afterwards it
        // would match newGoldTeams and both would come out empty. Example: stored [A, B] and new
        // [B, C] give removes [A] and add [C], while B keeps its buff untouched.
        List<xbean.GoldTeamInfo> removes = getNotContains(goldTeams, newGoldTeams);
        if (CommonUtil.isNotEmpty(removes)) {
            if (CampBattleManager.logger.isDebugEnabled()) {
                CampBattleManager.logger.debug("移除精英队 :" + removes);
            }
            removeGoldTeamBuff(removes);
        }

        List<xbean.GoldTeamInfo> add = getNotContains(newGoldTeams, goldTeams);
        if (CommonUtil.isNotEmpty(add)) {
            if (CampBattleManager.logger.isDebugEnabled()) {
                CampBattleManager.logger.debug("更新精英队 :" + add);
            }
            addGoldTeamBuff(add);
        }

        // The stored list is cleared and refilled in newGoldTeams order, holding each entry's
        // toBean result rather than the caller's objects.
        goldTeams.clear();
        for (xbean.GoldTeamInfo goldTeamInfo : newGoldTeams) {
            goldTeams.add(goldTeamInfo.toBean());
        }

        return true;
    }

    /**
     * Queues one procedure per team. goldTeamData is captured as a final local so the anonymous
     * procedure can still read it after this method returns.
     */
    private void addGoldTeamBuff(List<xbean.GoldTeamInfo> add) {
        for (xbean.GoldTeamInfo goldTeam : add) {
            final xbean.GoldTeamInfo goldTeamData = goldTeam.toData();
            CommonSingleThread.add(new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    // All member roles of the team are locked in one call before any buff is
                    // added, so every member is changed under the same set of locks.
                    lock(Locks.ROLELOCK, goldTeamData.getMembers());
                    for (long roleId : goldTeamData.getMembers()) {
                        BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId);
                        buffRoleImpl.addCBuff(CampBattleManager.CAMP_BATTLE_BUFF_GOLDTEAM);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Mirror of addGoldTeamBuff: each queued procedure locks a departed team's members and removes
     * the same gold team buff id from each of them.
     */
    private void removeGoldTeamBuff(List<xbean.GoldTeamInfo> removes) {
        for (xbean.GoldTeamInfo goldTeam : removes) {
            final xbean.GoldTeamInfo goldTeamData = goldTeam.toData();
            CommonSingleThread.add(new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    lock(Locks.ROLELOCK, goldTeamData.getMembers());
                    for (long roleId : goldTeamData.getMembers()) {
                        BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId);
                        buffRoleImpl.removeCBuff(CampBattleManager.CAMP_BATTLE_BUFF_GOLDTEAM);
                    }
                    return true;
                }
            });
        }
    }

    // 返回存在于source但是不存在于other中的部分
    private <T> List<T> getNotContains(List<T> source, List<T> other) {
        // Keeps source order and any duplicates in source. An empty source gives an empty list.
        // Each contains call scans other, so the cost grows with the product of the two sizes.
        List<T> result = new LinkedList<>();
        for (T v : source) {
            if (!other.contains(v)) {
                result.add(v);
            }
        }
        return result;
    }
}
