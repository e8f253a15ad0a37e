/*
 * Adds the sworn wine buffs when a role joins a team. The role must be a normal member of a team
 * with at least two normal members. Every other normal member must be sworn with it. Each of them
 * then gets PAddWineBuffPrefix, and finally the role itself.
 */
package ares.logic.friends.sworn;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.LockUtil;

import java.util.List;

import xdb.Procedure;

public class PAddWineBuff extends Procedure{

	private final long newRoleId;
	
	public PAddWineBuff(long newRoleId) {
		this.newRoleId = newRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(newRoleId);
		if(null == team || team.isAbsentMember(newRoleId)) return false;
		List<Long> memberIds = team.getNormalMemberIds();
		if(memberIds.size() < 2) return false;
		// The members are locked before the new role is removed from the list, so the new role is
		// locked as well.
		LockUtil.getInstance().multipleRolesLock(memberIds);
		memberIds.remove(Long.valueOf(newRoleId));		//排除掉自己
		
		boolean isHandel = false;
		for (long memberId : memberIds) {
			if(!isSwornRelation(memberId, newRoleId)) return false;		//不存在结拜关系直接结束
				
			new PAddWineBuffPrefix(memberId).call();		//给其他成员添加buff, 不需要添加结拜显示
			isHandel = true;
		}
		if(isHandel) {
			new PAddWineBuffPrefix(newRoleId).call();		//给自己加buff
		}
		return true;
	}
	
	public boolean isSwornRelation(long memberId,long newRoleId) {
		return SwornRole.getSwornInstance(memberId, false).isSwornRelation(newRoleId);
	}
	
}
