/*
 * Settles a camp-battle fight between a team and a scene NPC. handleDeath collects the host-side
 * player ids and scores and rewards them as a win or a loss. On a win it also removes the NPC. It
 * then updates each role's activity, team and ranking state, re-checks the camp buffs and
 * broadcasts the scores. The campBattle field is set at the start of handleDeath, and processWin
 * and processRolesByTeam read it, so they must only run after that assignment.
 */
package ares.logic.activity.campbattle;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.camp.CampRole;
import ares.logic.event.CampBattleEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.PQuitTeamProc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xbean.Fighter;

import xtable.Properties;

/**
 * PVE NPC
 */
public class CampBattleHandlerByMoster extends BattleEndHandler {

    /**
     * Null until handleDeath assigns it; processWin and processRolesByTeam depend on it being set
     * first.
     */
    private CampBattle campBattle;
    /**
     * Key of the scene NPC that was fought; the NPC is removed through this key only when the host
     * side wins.
     */
    private long npcKey;

    public CampBattleHandlerByMoster(long npcKey) {
        super();
        this.npcKey = npcKey;
    }

    /**
     * Gives no rewards here and reports success; rewards are sent from handleDeath through
     * sendAward instead.
     */
    @Override
    protected boolean handleAward() {
        return true;
    }

    @Override
    protected boolean handleDeath() {
        try {
            // Must run before the win/lose branch because processWin and processRolesByTeam read
            // this field.
            this.campBattle = CampBattle.getCampBattle(false);
            Collection<Fighter> fighters = this.battleBean.getFighters().values();
            Set<Long> roles = new HashSet<Long>();

            // Only fighters of type 1 on the host side are kept; collecting their ids in a set
            // means a repeated id is scored once.
            for (Fighter fighter : fighters) {
                if (fighter.getFightertype() == 1 && fighter.getIshost()) {
                    roles.add(fighter.getUniqueid());
                }

            }

            // Any result other than 1 goes to processLost.
            switch (battleBean.getBattleresult()) {
            case 1: // host side won
                this.processWin(roles);
                SceneNpcManager.premoveNpcWhileCommit(this.npcKey);
                break;
            default:
                this.processLost(roles);
                break;
            }

            // Runs after scoring in both branches, so every collected role is recorded, ranked and
            // notified whatever the outcome.
            this.processRolesByTeam(roles);
            CampBattle campBattle = CampBattle.getCampBattle(false);
            campBattle.checkAndUpBuff();
            campBattle.broadCampBattleScoreInfo();
        } catch (Exception e) {
            CampBattleManager.logger.error("e :+" + e);
            e.printStackTrace();
        }
        return true;
    }

    private void processRolesByTeam(Set<Long> roleIds) {
        for (Long roleId : roleIds) {
            // Each role first gets an activity count on its active record before its camp is
            // checked.
            PlayActiveRole.getPlayActiveRole_False(roleId).addActive(
                    209);

            CampRole role = CampRole.getCampRole(roleId, false);
            // A role with camp type 0 is taken out of its team and skipped, so it gets no record,
            // rank update or event.
            if (role.getCampType() == 0) {
                new PQuitTeamProc(roleId).call();
                continue;
            }

            // At the fight limit, the team leader is sent to the exit map and other members just
            // leave the team; every role in the set is then told this role's name, and processing
            // continues below.
            if (role.getBattleInfo().getCountTimes() >= CampBattleManager.getMaxFightNum()) {

                Team team = TeamManager.getTeamByRoleId(roleId);
                if (team != null && team.getTeamLeaderId() == roleId) {
                    CampBattleManager.jumpMap(roleId, CampBattleManager.getOutMap());
                } else {
                    new PQuitTeamProc(roleId).call();
                }
                Message.sendMsgNotify(roleIds, 170157, 0, Message.getStringList(
                        Properties.selectRolename(roleId)));

            }

            this.campBattle.getRoles().recordRole(roleId, role.getCampType());
            CommonUtil.executeProcedure(new PUpdateRankRole(roleId));
            Poster.getPoster().dispatchEvent(new CampBattleEvent(roleId));

        }

        // Once the battle phase is over, the first role in the set is moved to the exit map.
        if (!CampBattleManager.isBattleTime()) {
            CampBattleManager.jumpMap(roleIds.iterator().next(), CampBattleManager.getOutMap());
        }
    }

    /**
     * Every winner gets the same fixed score, and the camp total is credited to the camp of the
     * last role iterated. For example, a score of 10 with three roles adds 30.
     */
    private void processWin(Set<Long> winRoles) {
        this.sendAward(winRoles, true);
        int score = EnumerManager.getIntegerValue("ZHENYINGZHAN_SCORE_WINNPC");
        int teamAddScore = 0;
        int camp = 0;
        for (Long roleId : winRoles) {
            CampRole role = CampRole.getCampRole(roleId, false);
            camp = role.getCampType();
            CampRole.CampBattleInfo battleInfo = role.getBattleInfo();
            teamAddScore += score;
            battleInfo.onBattleEnd(true, true, score);
            Message.sendMsgNotify(roleId, 170159, Message.getStringList(score));
        }

        campBattle.addScore(camp, teamAddScore);
        if (CampBattleManager.logger.isDebugEnabled()) {
            CampBattleManager.logger.debug("阵营战 PVE 战斗胜利  camp:" + camp + " roles:" + winRoles
                    + " addscore:" + teamAddScore);
        }

    }

    /**
     * A configured award id of zero or less turns rewards off. A failure for one role is caught,
     * so the other roles still receive theirs.
     */
    private void sendAward(Set<Long> roleIds, boolean isWin) {
        int awardid = EnumerManager.getIntegerValue(isWin ? "ZHENYINGZHAN_AWARD_WIN"
                : "ZHENYINGZHAN_AWARD_FAIL");
        if (awardid <= 0) {
            return;
        }
        for (Long roleId : roleIds) {
            try {
                AwardManager.getInstance().distributeAllAward(
                        AwardBean.newBuilder(roleId, awardid, ItemFromEnum.CAMP_BATTLE).builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors processWin but uses the failure award and score, and records the battle end as a
     * loss.
     */
    private void processLost(Set<Long> lostRoles) {
        this.sendAward(lostRoles, false);
        int score = EnumerManager.getIntegerValue("ZHENYINGZHAN_SCORE_FAILNPC");
        int teamAddScore = 0;
        int camp = 0;
        for (Long roleId : lostRoles) {
            CampRole role = CampRole.getCampRole(roleId, false);
            camp = role.getCampType();
            CampRole.CampBattleInfo battleInfo = role.getBattleInfo();
            teamAddScore += score;
            battleInfo.onBattleEnd(false, false, score);
            Message.sendMsgNotify(roleId, 170160, Message.getStringList(score));
        }
        CampBattle campBattle = CampBattle.getCampBattle(false);
        campBattle.addScore(camp, teamAddScore);
        if (CampBattleManager.logger.isDebugEnabled()) {
            CampBattleManager.logger.debug("阵营战  战斗失败 camp:" + camp + " roles:" + lostRoles
                    + " addscore:" + teamAddScore);
        }
    }

}
