/*
 * Pays the reward for visiting an NPC. A role with no team, or one marked absent from its team,
 * visits for itself; a team leader triggers the visit for every normal member; any other member is
 * refused. Each visit checks the open level, the SnpcAward row for the npc and the role's
 * VisitActivity record. That record allows one award per npc until its daily reset.
 */
package ares.logic.activity;

import ares.log.Module;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SnpcAward;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.LockUtil;

import xdb.Procedure;

/**
 * 拜访NPC领取奖励, 队长拜访时全队成员一同领取
 */
public class PVisitActivity extends Procedure {

    private final int npcid;
    private final long roleId;

    public PVisitActivity(long roleId, int npcId) {
        this.roleId = roleId;
        this.npcid = npcId;
    }

    @Override
    protected boolean process() throws Exception {
        Team team = TeamManager.getTeamByRoleId(roleId);
        if (null == team || team.isAbsentMember(roleId)) {
            return visitNpc(roleId);
        } else {
            if (team.isTeamLeader(roleId)) {
                // Every member's record is locked before the loop touches any of them.
                LockUtil.getInstance().multipleRolesLock(team.getNormalMemberIds());
                for (long memberId : team.getNormalMemberIds()) {
                    // Per-member results are ignored, so the leader's call returns true even when
                    // some or all members are refused.
                    visitNpc(memberId);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The parameter shadows the field roleId, so each call works on the given member while npcid
     * is shared by all of them.
     */
    private boolean visitNpc(long roleId) {
        if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 285)) {
            Message.sendMsgNotify(roleId, 163461, null);
            return false;
        }
        // Loading the record can already clear the visited list on a new day, before the config
        // and award checks run.
        VisitActivity visitActivity = VisitActivity.getVisitActivity(roleId, npcid, false);
        SnpcAward conf = ConfigManager.getInstance().getConf(SnpcAward.class).get(npcid);
        if (conf == null) {
            Module.logger.error("SnpcAward 配置不存在");
            return false;
        }
        if (conf.awardid <= 0) {
            Module.logger.warn("SnpcAward 未配置对应奖励      npcid: " + npcid);
            return false;
        }
        if (!visitActivity.canAward(npcid)) {
            Message.sendMsgNotify(roleId, 163563, null);
            return false;
        }
        AwardManager.getInstance().distributeAllAward(
                AwardBean.newBuilder(roleId, conf.awardid, ItemFromEnum.Festival_Gift).builder());
        // The npc is recorded only after the award is handed out, so a failed check leaves it
        // claimable.
        visitActivity.recordVisitInfo(npcid);
        return true;
    }
}
