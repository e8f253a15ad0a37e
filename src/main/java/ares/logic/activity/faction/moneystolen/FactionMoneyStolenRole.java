/*
 * Wraps one role's faction money-steal record (task stage, opposing faction key, diplomacy type,
 * boss battle time) and drives the role's branch task for the activity. getFactionMoneyStolenRole
 * loads the record or builds one when none exists. The constructor then drops the task stage back
 * to the pre-task stage once the daily clear hour has passed since the last reset.
 * exchangeBanggong swaps any running branch task for the main task, and offline abandons that task
 * when the role leaves from inside the activity scene.
 */
package ares.logic.activity.faction.moneystolen;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.TimeUtils;

import xbean.FactionMoneyStolen;
import xbean.Pod;

import xtable.Factionmoneystolenrole;
import xtable.Properties;

/**
 * 帮派夺金针对角色的各种数据存放
 *
 */
public class FactionMoneyStolenRole {

    /**
     * Role the record belongs to; also the key for every task and scene lookup made here.
     */
    private final long roleId;

    /**
     * Record read and written by every accessor; taken from Factionmoneystolenrole by select or
     * get depending on readOnly.
     */
    private FactionMoneyStolen moneyStolen;

    public FactionMoneyStolenRole(long roleId,
                                  FactionMoneyStolen moneyStolen) {
        this.roleId = roleId;
        this.moneyStolen = moneyStolen;
        // When canClearAtN reports that CLEAR_TIME_HOUR has been crossed since the stored reset
        // time, the stage goes to 0 so isPreTask turns true. Stamping resettime with the current
        // time makes the reset happen once per period rather than on every load.
        if (TimeUtils.canClearAtN(moneyStolen.getResettime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),
                false)) {
            moneyStolen.setTaskstage(0);
            moneyStolen.setResettime(WorldTime.getInstance().getTimeInMillis());
        }
    }

    /**
     * With readOnly true it uses select, and a missing row yields a fresh data object that is
     * never inserted. With false it uses get and inserts a new record, so later setters work on a
     * stored row.
     */
    public static FactionMoneyStolenRole getFactionMoneyStolenRole(long roleId,
                                                                   boolean readOnly) {
        FactionMoneyStolen moneyStolen;
        if (readOnly) {
            moneyStolen = xtable.Factionmoneystolenrole.select(roleId);
        } else {
            moneyStolen = xtable.Factionmoneystolenrole.get(roleId);
        }
        if (null == moneyStolen) {
            if (readOnly) {
                moneyStolen = Pod.newFactionMoneyStolenData();
            } else {
                moneyStolen = Pod.newFactionMoneyStolen();
                xtable.Factionmoneystolenrole.insert(roleId,
                        moneyStolen);
            }
        }
        return new FactionMoneyStolenRole(roleId, moneyStolen);
    }

    /**
     * Abandons the in-progress type-11 branch task, drops its pending award, then accepts the main
     * task. It returns false at the first failing step, so a failed abandon means no new task is
     * accepted.
     */
    public boolean exchangeBanggong() {
        // 11: 帮派夺金支线任务类型
        ScenarioTask task = new ScenarioTaskColumn(this.roleId, false).getBranchTaskByType(11);
        if (null != task && task.isProccessing()) {
            int oldTaskId = task.getTaskId();
            if (!new PAbandonScenarioTask(this.roleId, oldTaskId).call()) {
                Module.logger.error("FactionMoneyStolenRole ERROR, abandon exchangeBanggong fail,roleId:" + this.roleId + " taskId=" + oldTaskId);
                return false;
            }
            // The award is removed only after the abandon has succeeded.
            FactionMoneyStealManager.removeTaskAward(this.roleId, oldTaskId);
        }
        // Uses the static main task id directly, so the new task is the main one whatever the
        // role's current stage.
        int newTaskId = FactionMoneyStealManager.getTaskId();
        if (!new PAcceptScenarioTask(this.roleId, newTaskId).call()) {
            Module.logger.error("FactionMoneyStolenRole ERROR, accept exchangeBanggong fail,roleId:" + this.roleId + " taskId=" + newTaskId);
            return false;
        }

        return true;
    }

    /**
     * Acts only when the role's stored scene is the activity scene; everywhere else the role's
     * task and fields are left untouched.
     */
    public void offline() {
        long sceneId = Properties.selectSceneid(this.roleId);
        // 1032: 帮派夺金场景
        if (1032 == (int) sceneId) {
            ScenarioTask task = new ScenarioTaskColumn(this.roleId, false).getBranchTaskByType(11);
            if (null != task) {
                int curTaskId = task.getTaskId();
                if (task.isProccessing()) {
                    // A failed abandon returns here, leaving the diplomacy type and opposing
                    // faction key still set.
                    if (!new PAbandonScenarioTask(this.roleId, curTaskId).call()) {
                        Module.logger.error("PRoleLeaveOtherFactionScene ERROR, abandon factionmoneystolen fail, taskId=" + curTaskId);
                        return;
                    }
                    FactionMoneyStealManager.removeTaskAward(this.roleId, curTaskId);
                }
            }
            // Goes through a writable (get) lookup instead of this.moneyStolen, so the cleared
            // fields land on the stored row even if this instance was built through the read-only
            // path.
            FactionMoneyStolenRole moneyStolenRole = FactionMoneyStolenRole.getFactionMoneyStolenRole(this.roleId, false);
            moneyStolenRole.setDiplomacyType(0);
            moneyStolenRole.setOppoFactionKey(0);
        }
    }

    public long getOppoFaction() {
        return this.moneyStolen.getOppofactionkey();
    }

    public void setOppoFactionKey(long factionKey) {
        this.moneyStolen.setOppofactionkey(factionKey);
    }

    public int getDiplomacyType() {
        return this.moneyStolen.getDiplomacytype();
    }

    public void setDiplomacyType(int type) {
        this.moneyStolen.setDiplomacytype(type);
    }

    /**
     * Stage 0 maps to the pre-task id; any other stage, for example 1, maps to the main task id.
     */
    public int getTaskId() {
        if (isPreTask()) {
            return FactionMoneyStealManager.getPreTaskId();
        }
        return FactionMoneyStealManager.getTaskId();
    }

    public boolean isPreTask() {
        return this.moneyStolen.getTaskstage() == 0;
    }

    public void setTaskStage(int stage) {
        this.moneyStolen.setTaskstage(stage);
    }

    public long getBossBattleTime() {
        return this.moneyStolen.getBossbattletime();
    }

    public void setBossBattleTime(long time) {
        this.moneyStolen.setBossbattletime(time);
    }

}
