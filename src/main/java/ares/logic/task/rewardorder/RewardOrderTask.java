/*
 * Reward-order task that never grants the normal task reward. It ends the reward order through
 * PRewardOrderTaskEnd before the base completion or abandon runs. A false result from that call
 * skips the base step.
 */
package ares.logic.task.rewardorder;

import ares.logic.task.BranchScenarioTask;

public class RewardOrderTask extends BranchScenarioTask {
    public RewardOrderTask(long roleId, xbean.Task taskBean) {
        super(roleId, taskBean);
    }

    @Override
    protected boolean canGetReward() {
        return false;
    }

    @Override
    protected boolean onTaskLineCompleted() {
        if (!new PRewardOrderTaskEnd(roleId, getTaskId(), true).call()) {
            return false;
        }
        return super.onTaskLineCompleted();
    }

    @Override
    public boolean abandon() {
        if (!new PRewardOrderTaskEnd(roleId, getTaskId(), false).call()) {
            return false;
        }
        return super.abandon();
    }
}
