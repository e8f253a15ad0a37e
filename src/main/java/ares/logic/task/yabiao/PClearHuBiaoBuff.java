/*
 * Removes buff 506024 from roles when a YaBiao run ends, and notifies each role whose buff was
 * actually removed, choosing the notice by the success flag. A role with no team, or that is not
 * its team leader, clears only its own buff. A leader first takes the role lock of every member
 * and then clears the buff of each normal member.
 */
package ares.logic.task.yabiao;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PClearHuBiaoBuff extends Procedure {

	private long roleId;
	private boolean isSuc;

	public PClearHuBiaoBuff(long roleId, boolean isSuc) {
		this.roleId = roleId;
		this.isSuc = isSuc;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null || !team.isTeamLeader(roleId)) {
			removeBuff(roleId);
			return true;
		}
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getAllMemberIds()));

		for (long memberid : team.getNormalMemberIds()) {
			removeBuff(memberid);
		}
		return true;
	}

	public void removeBuff(long memberid) {
		Result result = new BuffRoleImpl(memberid).removeCBuff(506024);
		if (result.isSuccess()) {
			sendHuBiaoMsg(memberid);
		}
	}

	private void sendHuBiaoMsg(long memberid) {
		if(isSuc){
			Message.sendMsgNotify(memberid, 170086, null);
		}else{
			Message.sendMsgNotify(memberid, 170099, null);
		}
	}

}
