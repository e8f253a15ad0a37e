/*
 * Removes wine buffs after a team change. The role always loses its buffs. Each listed teammate
 * loses theirs when no other listed teammate is sworn with them. The passed list is changed in
 * place: it briefly includes the role so the role is locked together with the others.
 */
package ares.logic.friends.sworn;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.util.LockUtil;

import java.util.List;

import xdb.Procedure;

/**
 * 当队伍中结拜成员少于两个人 或者成员自己不在队伍中
 */
public class PDelWineBuff extends Procedure{
	private final long newRoleId;
	private final List<Long> teamMembers;

	public PDelWineBuff(long newRoleId, List<Long> teamMembers) {
		this.newRoleId = newRoleId;
		this.teamMembers = teamMembers;
	}
	
	@Override
	protected boolean process() throws Exception {
		teamMembers.add(Long.valueOf(newRoleId));
		LockUtil.getInstance().multipleRolesLock(teamMembers);
		teamMembers.remove(Long.valueOf(newRoleId));
		
		delWineBuff(newRoleId);		//自己肯定是需要删除buff的
		
		for (long roleId : teamMembers) {
			if(needDelBuff(roleId)) delWineBuff(roleId);
		}
		
		if(teamMembers.size() == 1) delWineBuff(teamMembers.get(0).longValue());
		return true;
	}


	/**
	 * 是否需要删除buff
	 * @param roleId 队员id
	 * @return 队伍中没有与其结拜的其他成员时为true
	 */
	private boolean needDelBuff(long roleId) {
		// Only teammates in the list count. For a list [A, B], A keeps the buff only if B's sworn
		// record includes A.
		for (long memberId : teamMembers) {
			if(memberId == roleId) continue;
			if(isSwornRelation(memberId, roleId)) return false;
		}
		return true;
	}
	
	private boolean isSwornRelation(long memberId,long newRoleId) {
		return SwornRole.getSwornInstance(memberId, false).isSwornRelation(newRoleId);
	}
	
	/**
	 * 删除曾经拥有的buff
	 * @param newRoleId
	 */
	private void delWineBuff(long newRoleId) {
		SwornRole swornRole =  SwornRole.getSwornInstance(newRoleId, false);
		BuffAgent agent = new BuffRoleImpl(newRoleId,false);
		// Each wine id on the role's record maps to one buff id; a non-positive id aborts with an
		// exception.
		for (int wineId : swornRole.getWineIds()) {
			int buffId = SwornManager.getBuffIdByWineId(wineId);
			if(buffId <= 0) throw new RuntimeException("错误的buffid配置 buffId = " + buffId);
			agent.removeCBuffWithSP(buffId);
		}
	}


}
