/*
 * Handles one role's request to join the team that another role belongs to. The procedure reads
 * the target's team, locks the leader and the applier, then runs an ordered chain of checks; the
 * first check that fails sends its own notice or error code to the applier and skips the rest.
 * When every check passes, one of two things happens. If the target is waiting for a fast team and
 * the applier meets that group's level limit, the applier is added at once through PAcceptToTeam.
 * Otherwise the applier is stored in the team's apply list with a timestamp, and the leader is
 * sent the application.
 */
package ares.logic.team;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.team.fastteam.FastTeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;

import xbean.Properties;
import xbean.TeamWaiterInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Roleonoffstate;
import xtable.Teamwaiterinfodb;

/**
 * 队伍申请机制
 * 申请者向目标角色所在的队伍提交入队申请
 */
public class PRequestJoinTeam extends Procedure {

	/**
	 * 申请角色id
	 */
	private long applierRoleId;

	/**
	 * 队伍中的任一成员
	 */
	private long roleid;
	
	/**
	 * 当前时间
	 */
	private long now = 0;

	/**
	 * 
	 * @param applierRoleId 申请角色id
	 * @param roleid 队伍中的任一成员
	 */
	public PRequestJoinTeam(long applierRoleId,long roleid) {
		this.applierRoleId = applierRoleId;
		this.roleid = roleid;
	}

	
	@Override
	protected boolean process() throws Exception {
		if (TeamManager.logger.isDebugEnabled()) {
			TeamManager.logger.debug("角色（Id = " + applierRoleId + "）申请 入队");
		}
		Team team=null;
		
		// The team id is read without a lock, and the Team built from it is only inspected; if the
		// target is no longer a member, the method returns with no message.
		final Long teamId = Roleid2teamid.select(roleid);
		
		if (teamId!=null){
			team=new Team(teamId, false);//只是做检查
			
			//目标角色不在队伍里
			if(!team.isInTeam(roleid))
				return true;
			
			// The leader id is read before locking, so the lock covers the leader and the applier,
			// not the target role unless it is the leader.
			long leaderRoleId = team.getTeamInfo().getTeamleaderid();
			
			// 按id从小到大加锁
            Long roleids[]=new Long[2];
        	// Sorting the pair gives every procedure the same lock order on these two roles, so
        	// two procedures cannot each hold one lock while waiting for the other. Example:
        	// leader 300 and applier 120 give {120, 300}; equal ids take the else branch and fill
        	// both slots with the same id.
        	if(leaderRoleId < applierRoleId)
    		{
    			roleids[0]=leaderRoleId;
    			roleids[1]=applierRoleId;
    		}
    		else 
    		{
    			roleids[0]=applierRoleId;
    			roleids[1]=leaderRoleId;
    		}
        	
            lock(Lockeys.get(Locks.ROLELOCK, (Object[]) roleids));		
	
			// Taken after the lock; it is stored as the application time at the apply-list put
			// below.
			now = System.currentTimeMillis();
			
			if (!checkOnline(applierRoleId)) {
				Message.psendMsgNotify(applierRoleId, 145402, null);
	    		
				if (TeamManager.logger.isDebugEnabled()) {
	    			TeamManager.logger.debug("FAIL:申请者不在线,applierRoleId" + applierRoleId);
	    		}
			} else if (!checkApplierNotInTeam(applierRoleId)) {
                // Unlike most branches, this notice and the team-full notice go through
                // sendMsgNotify rather than psendMsgNotify.
                Message.sendMsgNotify(applierRoleId, 140855, null);
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:申请者在队伍中,applierRoleId"+ applierRoleId);
				}
			} else if (!checkApplierStatusValid(applierRoleId)) {

		    	/*
		    	 * 申请者处于不能申请组队的状态（摆摊,飞行，跑商,押送等）
		    	 */
				
				psend(applierRoleId, new STeamError(9));
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:申请者处于不能申请组队的状态？（飞行，跑商，摆摊，押送等）,applierRoleId" + applierRoleId);
				}
			} else if(!TeamManager.canInvite2Team(leaderRoleId)){
	    		Message.psendMsgNotify(applierRoleId, 141201, null);
	    		if (TeamManager.logger.isDebugEnabled()) {
	    			TeamManager.logger.debug("FAIL:队长拒绝组队邀请, leaderRoleId" + leaderRoleId);
	    		}
			} else if(!checkLeaderStatus(leaderRoleId)){
				Message.psendMsgNotify(applierRoleId, 162194, null);
	    		if (TeamManager.logger.isDebugEnabled()) {
	    			TeamManager.logger.debug("FAIL:队长不能接收新队员, leaderRoleId" + leaderRoleId);
	    		}
			} else if (!checkTeamNotFull(team)) {
				Message.sendMsgNotify(applierRoleId, 145045,0,null);
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:队伍人数已满,teamId" + teamId);
				}
			} else if (!checkTeamFilter(team, applierRoleId)) {
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:TeamFilter否决,TeamId: " + teamId);
				}
			} else if(team.isApplyListFull()) {
				psend(applierRoleId, new STeamError(20));
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:队伍申请列表已满（15个）,teamId" + teamId);
				}
			} else if (team.getTeamInfo().getApplierids().containsKey(applierRoleId)) {
				Message.psendMsgNotify(applierRoleId, 160598, null);
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:申请者正在该队伍申请列表中,teamId" + teamId);
				}
			} else if (!checkLevelRequirementValid(team, applierRoleId)) {
				Message.psendMsgNotify(applierRoleId, 141207, null);
				if (TeamManager.logger.isDebugEnabled()) {
					TeamManager.logger.debug("FAIL:申请者未达到队伍级别要求,applierRoleId" + applierRoleId);
				}				
			} else {
				// 满足条件，成功，队伍可以接受申请者
				if(canAutoInTeam())
				{
					// The auto-join path returns without adding the applier to the apply list or
					// notifying the leader here.
					CommonUtil.executeProcedure(new PAcceptToTeam(roleid,applierRoleId,1,false));
					return true;
				}
				else
				{
					Role invitMaprole=RoleManager.getInstance().getRoleById(applierRoleId);
					Role desMaprole=RoleManager.getInstance().getRoleById(roleid);
					// If either role is not found in RoleManager, the method returns true without
					// any notice.
					if(null==invitMaprole || null==desMaprole)
						return true;
					int srcMapId=invitMaprole.getMapId();
					int desMapId=desMaprole.getMapId();
					
					// 任一方处于地图9999999时不处理申请
					if(9999999==srcMapId || 9999999==desMapId)
						return false;
					team.getTeamInfo().getApplierids().put(applierRoleId, now);
					// 发送消息给队长
					SAddTeamApply sAddTeamApply = new SAddTeamApply();
					
					TeamApplyBasic teamApplyBasic = new TeamApplyBasic();
					xbean.Properties applierProperty = xtable.Properties.get(applierRoleId);
					AnonyRole anonyRole = AnonyRole.getAnonyRole(applierRoleId, true);
					teamApplyBasic.level = Conv.toShort(applierProperty.getLevel());
					teamApplyBasic.roleid = applierRoleId;
					teamApplyBasic.rolename = anonyRole.getRoleName();
					teamApplyBasic.school = Conv.toByte(applierProperty.getSchool());
					teamApplyBasic.shape = Conv.toShort(anonyRole.getRoleShape());
					teamApplyBasic.camp = Conv.toByte(applierProperty.getCamptype());
					
					sAddTeamApply.applylist.add(teamApplyBasic);
					
					// Queued with psendWhileCommit, so the leader receives the application only if
					// the procedure commits.
					psendWhileCommit(leaderRoleId, sAddTeamApply);
					
					// 通知申请者：申请已发送给队长
					String rolename = AnonyRole.getAnonyRole(leaderRoleId, true).getRoleName(160597);
	    			ArrayList<String> param = new ArrayList<String>();
	    			param.add(rolename);
	    			Message.psendMsgNotify(applierRoleId, 160597, param);
					if (TeamManager.logger.isDebugEnabled()) {
						TeamManager.logger.debug("SUCC:满足条件，队伍可以接受申请者,teamId" + teamId);
					}
				}
			}
		} else {
			// 对方不在队伍中
			psend(applierRoleId, new STeamError(29));
			if (TeamManager.logger.isDebugEnabled()) {
				TeamManager.logger.debug("FAIL:申请失败，对方不在队伍中,roleid" + roleid);
			}
			return true;
		}
		return true;
	}

	/**
	 * 符合自动入队的玩家
	 * 1、目标角色必须处于快速组队等待状态且不是机器人
	 * 2、申请者的等级符合组队的等级要求
	 */
	public boolean canAutoInTeam()
	{
		// Reads the target role's wait info (the role asked about, not necessarily the leader),
		// and uses only the first group id.
		TeamWaiterInfo waiterRoleInfo=Teamwaiterinfodb.select(roleid);
		if(null==waiterRoleInfo || waiterRoleInfo.getGroupids().size()<=0)
			return false;
		
		if(RobotManager.isRobot(roleid))
			return false;
		
		Integer groupid=waiterRoleInfo.getGroupids().get(0);
		STeamMatchConfig conf=FastTeamManager.getTeamMatchConfig(groupid);
		if(null==conf)
			return false;
		
		// Example: with a levellimit of 30, an applier at level 30 passes and one at level 29 does
		// not.
		Integer level=xtable.Properties.selectLevel(applierRoleId);
		if(level>=conf.levellimit)
			return true;
		return false;
	}
	
	/**
	 * 申请者在线
	 * @param roleId
	 * @return true 在线, false 不在线
	 */
	private boolean checkOnline(long roleId) {		
		// Only state 2 counts as online; null or any other value gives false.
		Integer state = Roleonoffstate.select(roleId);
		
		if (state != null && state == 2) {
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * 检查申请者加入队伍前，自己不在队伍中
	 * @param applierRoleId
	 * @return true 不在队伍中,false 在队伍中
	 */
	private boolean checkApplierNotInTeam(long applierRoleId) {
		// 检查角色不在队伍中
		if (Roleid2teamid.get(applierRoleId) == null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 检查申请者是否处于可以申请组队的状态
	 * @param applierRoleId
	 * @return true 可以申请, false 处于不能组队的状态
	 */
	private boolean checkApplierStatusValid(long applierRoleId) {
		// The applier may apply only if buff 506006 could be added to them; the buff is only
		// tested here and is never added.
		BuffAgent buffagent = new BuffRoleImpl(applierRoleId, true);
		if(!buffagent.canAddBuff(506006)){
			TeamManager.logger.info("玩家(roleId="+applierRoleId+")处于不能组队的状态");
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 队伍filter检查
	 * @param team
	 * @param roleId
	 * @return
	 */
	private boolean checkTeamFilter (Team team, long roleId) {		
		TeamFilter filter = team.getFilter();
		// A team without a filter accepts every request.
		if(filter==null) return true;
		return filter.checkRequestJoin(team.getTeamLeaderId(), roleId);
	}
	
	/**
	 * 检查队伍不满员
	 * @param team
	 * @return true 队伍不满员,false 队伍满员了
	 */
	private boolean checkTeamNotFull(Team team) {
		// Example: 3 entries in the member list pass, 4 or more fail.
		int memberNumber = team.getTeamInfo().getMembers().size();
		// 检查队伍不满员
		if (memberNumber < 4) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 检查申请者达到该队伍等级要求
	 * @param team
	 * @return true 达到队伍等级要求, false 未达到队伍等级要求
	 */
	private boolean checkLevelRequirementValid(Team team, long applierRoleId) {
		int applierLevel = (xtable.Properties.get(applierRoleId)).getLevel();
		// Both bounds are inclusive: with min 20 and max 40, level 40 passes and 41 fails.
		if (applierLevel >= team.getTeamInfo().getMinlevel() && applierLevel <= team.getTeamInfo().getMaxlevel()) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * 检测队长状态
     *
     * @param teamLeaderid
     * @return true 队长的状态正常, false 队长的状态受限, 无法添加新队员.
     */
    public static boolean checkLeaderStatus(long teamLeaderid) {
        // Uses the same buff test as the applier check, with a different buff id; it is static, so
        // it can be called without an instance.
        BuffAgent buffagent = new BuffRoleImpl(teamLeaderid, true);
        if (!buffagent.canAddBuff(516029)) {
            TeamManager.logger.info("队长(roleId=" + teamLeaderid + ")处于不能添加新队员的状态");
            return false;
        }
        return true;
    }  
}
