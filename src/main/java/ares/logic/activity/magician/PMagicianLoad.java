/*
 * Starts loading when op is 1 and stops it for any other op, for a role that is already in a room;
 * the loading state is applied to the leader's normal members, or to the solo role.
 */
package ares.logic.activity.magician;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class PMagicianLoad extends Procedure{

	private final long roleId;
	private final int op;
	public PMagicianLoad(long roleId,int op) {
		this.roleId = roleId;
		this.op = op;
	}
	@Override
	protected boolean process() throws Exception {
		List<Long> memberIds = new LinkedList<>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		// Only the leader or a solo role may toggle loading.
		if(team!=null&&!team.isTeamLeader(roleId)){
			return false;
		}
		if(team!=null){
			memberIds.addAll(team.getNormalMemberIds());
		}else{
			memberIds.add(roleId);
		}
		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId, false);
		if(magicianRole.getRoomId()<=0){
			return false;
		}
		if(op==1){//开始读条
			// Start and stop are each refused when the role is already in that state, so a
			// repeated start does not create a second future here.
			if(magicianRole.isLoading()){
				return false;
			}
			magicianRole.createLoadingFuture();
			MagicianActivityManager.getInstance().addMagicianLoadingState(memberIds);
		}else{//停止读条
			if(!magicianRole.isLoading()){
				return false;
			}
			magicianRole.cancalLoadingFuture();
			MagicianActivityManager.getInstance().removeMagicianLoadingState(memberIds);
			
		}
		return true;
	}

}
