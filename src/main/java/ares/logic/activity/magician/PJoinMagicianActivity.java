/*
 * Lets a solo role, or a team leader on behalf of the whole team, join the activity. It checks the
 * open time, leadership, team shape and scene capacity, then picks a room. It locks every joining
 * role, checks each one, and only then enters them into the room.
 */
package ares.logic.activity.magician;

import ares.logic.EnumerManager;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.event.MagicianJoinEvent;
import ares.logic.event.Poster;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.npc.SSinglepkactivitygroup;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xbean.AwardLimitByDayType;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PJoinMagicianActivity extends Procedure{
	private final long roleId;
	private final int activityId;
	
	
	public PJoinMagicianActivity(long roleId,int activityId){
		this.roleId = roleId;
		this.activityId = activityId;
	}
	
	@Override
	protected boolean process() throws Exception {
		boolean checkOpenTime = MagicianActivityManager.getInstance().checkOpenTime();
		if(!checkOpenTime){
			Message.psendMsgNotifyWhileRollback(roleId, 170829, null);
			return false;
		}
		
		Team team =  TeamManager.getTeamByRoleId(roleId);
		// A team member who is not the leader cannot join for the team.
		if(null!=team&&!team.isTeamLeader(roleId)){
			Message.sendMsgNotify(roleId, 162730, null);
			return false;
		}
		//组队数超限
		if(null!=team&&(team.getAllMemberIds().size()!=team.getNormalMemberIds().size()||team.getAllMemberIds().size()>EnumerManager.getIntegerValue("MQXS_TEAM_LIMITNUM"))){
			Message.sendMsgNotify(roleId, 170795, null);
			return false;
		}
		MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(activityId, false);
		if(!magicianActivity.canEnterScene()){
			Message.psendMsgNotifyWhileRollback(roleId, 170775, null);
			return false;
		}
		Set<Long> roleIds = new HashSet<>();
		if(null==team){
			roleIds.add(roleId);
		}else{
			roleIds.addAll(team.getAllMemberIdSet());
		}
		
		// The room is chosen before the role locks are taken; nothing is entered into it until
		// enterMagicianRoom runs.
		long roomId = magicianActivity.getEnterRoomId(roleId,roleIds);
		
		lock(Locks.ROLELOCK,roleIds);
		if(!checkRoleCondition(roleIds)){
			return false;
		}
		
		magicianActivity.enterMagicianRoom(roleId,roleIds,roomId);
		
		
		return true;
	}

	
	/**
	 * Checks members one by one and stops at the first failure, sending the notice to the
	 * requesting role rather than to the failing member. When a later member fails, earlier
	 * members have already had their daily count, activity points and battle pass progress added
	 * within this procedure.
	 */
	private boolean checkRoleCondition(Collection<Long> roleIds){
		SSinglepkactivitygroup conf = MagicianActivityManager.getInstance().getSSinglepkactivitygroup(activityId);
		for(Long memberId:roleIds){
			BuffRoleImpl buffRoleImpl = new BuffRoleImpl(memberId,false);
			if(!buffRoleImpl.canAddBuff(MagicianActivityManager.getInstance().getMagicianBuffId())){
				Message.sendMsgNotify(roleId, 161284, null);
				return false;
			}
			if(buffRoleImpl.existBuff(506004)||buffRoleImpl.existBuff(506005)){
				Message.sendMsgNotify(roleId, 161284, null);
				return false;
			} 
			long level = Properties.selectLevel(memberId);
			// Level bounds are inclusive, so a level equal to the minimum or the maximum passes.
			if(level<conf.getMinlevel()||level>conf.getMaxlevel()){
				Message.sendMsgNotify(roleId, 170808, null);
				return false;
			}
			AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(memberId, false);
			// Adds one to the member's daily count; a result of zero or less blocks the join.
			if(limit.addAwardLimit(1,AwardLimitByDayType.MAGICIAN_COUNT)<=0){//此用法与检查是否可以领取奖励一致
				Message.sendMsgNotify(roleId, 170781, null);
				return false;
			}
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(memberId);
			actrole.addActive(265);
			BattlePassRole.getBattlePassRole(memberId, false).addTaskEventNum(16);
			//邑梦守异人活动梦旅奇谈事件
			Poster.getPoster().dispatchEvent(new MagicianJoinEvent(memberId));
		}
		return true;
	}
}
