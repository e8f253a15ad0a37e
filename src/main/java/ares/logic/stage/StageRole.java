/*
 * Wraps one role's stage record and implements stage progression: activation, star grading,
 * completion checks and entry. getStageRole loads the record either read-only through select or
 * writable through get, and returns null when the role has no properties record. A stage must be
 * activated before it can be graded or entered. setStageStar keeps the best star, fires a
 * completion event and, on the first clear, activates the stages configured to follow. enterStage
 * adds entry-time, team and bag checks on top of activation before creating the instance zone.
 */
package ares.logic.stage;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.event.CompletStageEvent;
import ares.logic.event.Poster;
import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.PCreateEnterInstZone;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xbean.Pod;
import xbean.RoleInstanceZone;
import xbean.StageInfo;

import xtable.Properties;
import xtable.Stageroles;

/**
 * 主要完成关卡相关
 *
 */
public class StageRole {
    public static Logger logger = Logger.getLogger("StageRole");

    private final long roleId;
    /**
     * Backing record holding the activated stages keyed by stage id; in read-only mode it may be a
     * default object that was never inserted.
     */
    private final xbean.StageRole xrole;
    private final boolean readonly;

    public static StageRole getStageRole(long roleId) {
        return getStageRole(roleId, false);
    }

    /**
     * readonly picks select-style lookups and a non-inserted default; writable mode uses get and
     * inserts a fresh record, so the caller must allow table writes.
     */
    public static StageRole getStageRole(long roleId, boolean readonly) {
        xbean.StageRole xrole = null;
        if (readonly) {
            if (Properties.selectLevel(roleId) == null)
                return null;
            xrole = Stageroles.select(roleId);
        } else {
            if (xtable.Properties.get(roleId) == null)
                return null;
            xrole = Stageroles.get(roleId);
        }
        // A missing stage record is not an error: read-only callers get an empty default, writable
        // callers get a new one inserted under roleId.
        if (xrole == null) {
            if (readonly)
                xrole = Pod.newStageRoleData();
            else {
                xrole = Pod.newStageRole();
                Stageroles.insert(roleId, xrole);
            }
        }
        return new StageRole(roleId, xrole, readonly);
    }

    private StageRole(long roleId, xbean.StageRole xrole, boolean readonly) {
        this.roleId = roleId;
        this.xrole = xrole;
        this.readonly = readonly;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public xbean.StageRole getStageRoleInfo() {
        return xrole;
    }

    /**
     * 判断激活关卡 直接激活
     */
    public boolean activeStage(int stageId, boolean examcondition) {
        // Returns false for invalid ids, unknown configs and stages already active, so repeated
        // activation changes nothing. With examcondition, the prerequisite stage must be active
        // with at least one star and the prerequisite task must be committed; passing false skips
        // both checks.
        if (stageId <= 0)
            return false;

        StageConfig stagecfg = StageManager.getStageConfig(stageId);
        if (stagecfg == null)
            return false;
        StageInfo xstage = xrole.getStages().get(stageId);// 该关卡已经激活
        if (xstage != null)
            return false;
        if (examcondition) {
            if (stagecfg.preStageId > 0) {
                StageInfo xprestage = xrole.getStages().get(stagecfg.preStageId);// 该关卡的前置关卡未通关
                if (xprestage == null)
                    return false;
                else {
                    if (xprestage.getMaxstar() == 0)
                        return false;
                }
            }
            if (stagecfg.preTaskId > 0) {
                ScenarioTaskColumn taskcol = new ScenarioTaskColumn(roleId, false);
                if (!taskcol.isCommited(stagecfg.preTaskId)) // 完成关卡所需要的任务未完成
                    return false;
            }
        }

        // New stages start at 0 stars (StarState.UNCOMPLETE), which isFinish and setStageStar
        // treat as not yet cleared.
        xstage = Pod.newStageInfo();
        xstage.setId(stageId);
        xstage.setMaxstar(0);
        xrole.getStages().put(stageId, xstage);
        return true;
    }

    /**
     * Default activation always enforces the prerequisite stage and task.
     */
    public boolean activeStage(int stageId) {
        return this.activeStage(stageId, true);
    }

    /**
     * Delegates to setStageStar and returns its result unchanged.
     */
    public boolean setStageStarAndSend(int stageId, int star) {
        boolean succ = this.setStageStar(stageId, star);
        if (!succ)
            return false;

        return true;

    }

    public boolean setStageStar(int stageId, int star) {
        StageConfig stagecfg = StageManager.getStageConfig(stageId);
        if (stagecfg == null)
            return false;
        // star must be in D..S (1..5); UNCOMPLETE is rejected, so a grade can never reset a stage
        // to unfinished.
        if (star < StarState.D || star > StarState.S)
            return false;

        StageInfo xstage = xrole.getStages().get(stageId);
        if (xstage == null) // 该关卡未激活
            return false;

        // Read before the update so that follow-up activation happens only on the first clear;
        // e.g. maxstar 0 and star 3 activates the next stages, while a later replay with star 5
        // only raises the record.
        boolean firstfinish = xstage.getMaxstar() == StarState.UNCOMPLETE;

        // Only improvements are stored: a replay with 2 stars after 4 keeps 4. The completion
        // event below fires on every valid grade, not just the first.
        if (star > xstage.getMaxstar())
            xstage.setMaxstar(star);

        // 抛出关卡通关事件
        Poster.getPoster().dispatchEvent(new CompletStageEvent(roleId, stageId));
        // Next stages go through the checked activeStage, so each must still meet its own
        // prerequisite stage and task; stages that are already active are left as they are.
        if (firstfinish) {
            List<Integer> nextstages = stagecfg.getNextStages();
            if (nextstages != null) {
                for (int stageid : nextstages) {
                    this.activeStage(stageid);
                }
            }
        }

        return true;
    }

    public void sendStages() {
    }

    /**
     * A stage counts as active only if its config exists and a record is present; a stage removed
     * from config reads as inactive even when a record remains.
     */
    public boolean isActive(int stageId) {
        StageConfig stagecfg = StageManager.getStageConfig(stageId);
        if (stagecfg == null)
            return false;
        StageInfo xstage = xrole.getStages().get(stageId);// 该关卡未激活
        if (xstage == null)
            return false;
        return true;
    }

    // 是否关卡已经完成
    public boolean isFinish(int stageId) {
        StageConfig stagecfg = StageManager.getStageConfig(stageId);
        if (stagecfg == null)
            return false;
        StageInfo xstage = xrole.getStages().get(stageId);// 该关卡未激活
        if (xstage == null)
            return false;
        // Zero stars means the stage was activated but never cleared.
        if (xstage.getMaxstar() == 0)// 该关卡未完成
            return false;
        return true;
    }

    /**
     * Checks run in this order: activation, entry time window, team rules for multi-player stages,
     * then bag and pet space. Only after all of them pass is the instance-zone creation procedure
     * called, and its result is returned.
     */
    public boolean enterStage(int stageId) {
        if (!isActive(stageId)) // 关卡未激活
            return false;
        // Cannot be null here, because isActive already returned false for a missing config.
        StageConfig stagecfg = StageManager.getStageConfig(stageId);
        if (!stagecfg.inEnterTime(System.currentTimeMillis()))
            return false;

        if (!stagecfg.isSingle()) { // 多人关卡
            if (!checkTeamStage(stagecfg))
                return false;
        }
        // 进入关卡获得奖励，检查背包是否已满
        if (!PropRole.getPropRole(roleId, true).checkBagAndPetGrid())
            return false;
        return new PCreateEnterInstZone(roleId, stagecfg.instZoneId).call();
    }

    /**
     * Only the team leader may start a multi-player stage, and every normal member other than the
     * leader must already have the stage active. The first failure sends the leader a notification
     * and stops the check. Member records are loaded writable, so a stage record is created for a
     * member who has none.
     */
    protected boolean checkTeamStage(StageConfig stagecfg) {
        Team team = TeamManager.getTeamByRoleId(roleId);
        if (team == null) // 没有队伍
        {
            Message.psendMsgNotify(roleId, 145576, -1, null);
            return false;
        }
        if (!team.isTeamLeader(roleId)) // 队员
        {
            Message.psendMsgNotify(roleId, 145577, -1, null);
            return false;
        }
        for (long rid : team.getNormalMemberIds()) {
            if (rid == roleId)
                continue;
            StageRole stagerole = StageRole.getStageRole(rid);
            if (!stagerole.isActive(stagecfg.stageId)) // 未激活该关卡
            {
                Message.psendMsgNotify(roleId, 145578, -1, Message.getStringList(AnonyRole.getAnonyRole(rid, false).getRoleName(145578)));
                return false;
            }
        }
        return true;
    }

    // 激活关卡是否不可以进入关卡
    public int getUnableStage(StageConfig stagecfg) {
        // Returns the stage id when the zone's refresh count is used up, otherwise 0; e.g. limit 3
        // with 3 used gives 3 - 3 = 0 and returns the stage id, while 2 used returns 0. Stages of
        // type 1, roles with no record for the zone and unknown zone configs all yield 0.
        int unStageId = 0;
        if (stagecfg.type == 1)
            return unStageId;
        // Loaded read-only; this method changes nothing.
        RoleInstanceZone roleInstance = InstanceZonesRole.getInstanceZoneRole(roleId, true).getRoleInstanceZoneBean(stagecfg.instZoneId);
        if (roleInstance == null) {
            return unStageId;
        }
        InstanceZoneConfig zonecfg = ares.logic.instancezone.Module.getInstance().getInstanceZoneConfigs().get(stagecfg.instZoneId);
        if (zonecfg == null)
            return unStageId;
        int useNum = roleInstance.getRefreshcount();
        if (zonecfg.getRefreshCount() - useNum == 0) {
            return stagecfg.stageId;
        }
        return unStageId;
    }
}
