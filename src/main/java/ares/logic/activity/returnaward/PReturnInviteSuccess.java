/*
 * Transaction that updateReturnLiveness schedules once a returning role passes its liveness goal.
 * It first checks that the returning role exists, logging and returning false if not. It then adds
 * that role to the inviter's invitee list, which may mail the inviter a reward.
 */
package ares.logic.activity.returnaward;

import ares.logic.PropRole;

import xdb.Procedure;

public class PReturnInviteSuccess extends Procedure {
	private final long inviter;
	private final long returnRoleId;
	
	public PReturnInviteSuccess(long inviter, long returnRoleId) {
		this.inviter = inviter;
		this.returnRoleId = returnRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		PropRole returnPropRole = PropRole.getPropRole(returnRoleId, true);
		if (null == returnPropRole) {
			ReturnAwardManager.logger.error("邀请回归玩家成功刷新数据失败。回归玩家不存在。inviterRoleId = " + inviter + ", returnRoleId = " + returnRoleId);
			return false;
		}
		ReturnAwardRole inviterRole = ReturnAwardRole.getReturnAwardRole(inviter, false);
		return inviterRole.inviteSuccess(returnRoleId);
	}

}
