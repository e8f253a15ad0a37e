/*
 * A team task that keeps its round count in the role's CatchGhostRole record instead of the task
 * bean, reading and writing currentNum there, and always allows rewards.
 */
package ares.logic.task;

import ares.logic.activity.catchghost.CatchGhostRole;

public class CatchGhostTask extends TeamTask{

	public CatchGhostTask(long roleId, xbean.Task taskBean) {
		super(roleId, taskBean);
	}

	@Override
	public int getRound() {
		return CatchGhostRole.getCatchGhost(getRoleId(), true).getCurrentNum();
	}

	@Override
	protected void setRound(int round){
		CatchGhostRole.getCatchGhost(getRoleId(), false).setCurrentNum(round);
	}

	@Override
	protected boolean canGetReward(){
		return true;
	}
}
