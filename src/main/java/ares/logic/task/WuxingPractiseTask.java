/*
 * Practice branch task whose round comes from the role's WuxingPracticeTaskRole record rather than
 * the task bean; the client sees that round plus one, and abandon always returns false.
 */
package ares.logic.task;

import ares.logic.task.wuxingpractice.WuxingPracticeTaskRole;

/**
 * 五行修习分任务
 *
 */
public class WuxingPractiseTask extends BranchScenarioTask {

    public WuxingPractiseTask(long roleId,xbean.Task taskBean) {
        super(roleId,taskBean);
    }
    
    @Override
    protected TaskInfo toProtocolData() {
        TaskInfo taskInfo = super.toProtocolData();
        taskInfo.round = getRound() + 1;
        return taskInfo;
    }
    
    @Override
    public int getRound() {
        WuxingPracticeTaskRole role = WuxingPracticeTaskRole.getInstance(roleId, true);
        return role.getCurOverTaskRound();
    }
    
    @Override
    public boolean abandon() {
        return false;
    }
    
}
