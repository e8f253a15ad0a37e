/*
 * Runs on the game server after the match server accepts a match entry. It re-locks and re-checks
 * the leader's team, deducts the match energy from the leader, and then gives every member the
 * matching buff and the start-match notice. Any failed check cancels the match for the leader.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import cross.rsp.activity.MSShuShanPKStartMatch;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * 成功加入匹配池后的procedure
 */
public class PJoinMatchSuccess extends Procedure {

	private final MSShuShanPKStartMatch p;
	public PJoinMatchSuccess(MSShuShanPKStartMatch p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(p.pktype);
		if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
			return false;
		}

		Team team = TeamManager.getTeamByRoleId(p.leaderid);
		List<Long> roleIds = new LinkedList<Long>();
		if (null == team) {
			roleIds.add(p.leaderid);
		}
		else {
			roleIds.addAll(team.getAllMemberIds());
		}
		lock(Locks.ROLELOCK, roleIds);
		
		// 条件检查
		if (!ShuShanPKManager.checkCondition(pkTypeEnum, p.leaderid, team, roleIds)) {
			failProcess(p.leaderid, pkTypeEnum);
			return false;
		}
		
		// 扣除队长体力
		int delEnergy = EnumerManager.getIntegerValue("SHUSHAN_PK_ACTIVITY");
		PropRole propRole = PropRole.getPropRole(p.leaderid, false);
		// delEnergy's return value is compared with the full cost; any other amount is treated as
		// not enough energy.
		if (delEnergy != propRole.delEnergy(delEnergy, ItemFromEnum.Shushan_PK_Match, false)) {
			Message.sendMsgNotify(p.leaderid, 163079, Message.getStringList(delEnergy));
			failProcess(p.leaderid, pkTypeEnum);
			return false;
		}

		/**
		 * 给队伍成员加入匹配buff，并发送通知
		 */
		int matchingBuff = ShuShanPKManager.getMatchingBuff(pkTypeEnum);
		for (Long roleId : roleIds) {
			BuffRoleImpl buffRole = new BuffRoleImpl(roleId.longValue());
			buffRole.addCBuff(matchingBuff);
			ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkTypeEnum, true);
			pkRole.sendStartMatchProtocol();
		}
		return true;
	}
	
	/**
	 * Both failure branches call this; the PCancelMatch for the leader is submitted through
	 * pexecuteWhileRollback, which ties it to this procedure's rollback after it returns false.
	 */
	private void failProcess(final long roleId, final ShuShanPKTypeEnum pkType) {
		Procedure.pexecuteWhileRollback(new PCancelMatch(p.leaderid, pkType));
	}
}
