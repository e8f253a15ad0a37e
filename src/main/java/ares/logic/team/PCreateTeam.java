/*
 * Creates a new team led by the requesting role, but only if buff 506006 may be added to that
 * role, the role is online and the role has no entry in Roleid2teamid. On success it stores the
 * new id for getTeamId, queues an optional log record through doLogWhileCommit and notifies the
 * role; each failure path logs and returns false.
 */
package ares.logic.team;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.StateCommon;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class PCreateTeam extends Procedure{
	/**
	 * 当前请求创建队伍的玩家所处队伍的队长的roleid	
	 */
	private final long leaderRoleId;

	/**
	 * Stays -1 on every failure path, so callers reading getTeamId after process can tell that no
	 * team was made.
	 */
	private long teamId=-1;


	public PCreateTeam(final long roleId){
		this.leaderRoleId=roleId;
	}

	/**
	 * 创建队伍
	 */
	@Override
	protected boolean process() throws Exception {
		BuffAgent buffagent = new BuffRoleImpl(leaderRoleId, false);
		// This buff check runs before the online and team checks, so a role that is refused gets
		// only this notice.
		if(!buffagent.canAddBuff(506006)){
			Message.sendMsgNotify(leaderRoleId,141618,null);
			TeamManager.logger.info("玩家(roleId="+leaderRoleId+")处于不能组队的状态 roleid:"+leaderRoleId);
			return false;
		}
		
		if(StateCommon.isOnline(leaderRoleId)){
			if(Roleid2teamid.get(leaderRoleId)==null){
				Team team= TeamManager.getInstance().createNewTeam(leaderRoleId);
				// createNewTeam can return null even after the Roleid2teamid check passed; the log
				// text attributes this to a state conflict.
				if(team==null){
					TeamManager.logger.info("FAIL:创建队伍失败（可能由于状态冲突）。roleid:" + leaderRoleId);
					return false;
				}
				if(LogUtil.isOpenFastTeamAndTeamLog()){
					// Errors in building the log record are caught and logged, so logging can
					// never make team creation fail.
					try{
						Map<String, Object> param=new HashMap<String, Object>();
						LogUtil.putRoleBasicParams(leaderRoleId, param);
						team.fillLogParams(param);
						LogManager.getInstance().doLogWhileCommit(54,param);
					}catch(Exception e){
						TeamManager.logger.error(e);
					}
				}
				teamId=team.teamId;
				Message.sendMsgNotify(leaderRoleId,160579,null);
				if(TeamManager.logger.isDebugEnabled()){
					TeamManager.logger.debug("SUCC:创建队伍, leaderRoleId: " + team.teamId);
				}
				return true;
			}else{
				TeamManager.logger.info("FAIL:玩家已经在队伍中, leaderRoleId: " +leaderRoleId);
			}
		}else{
			TeamManager.logger.info("FAIL:玩家已经不在线, leaderRoleId: " +leaderRoleId);
		}
		return false;
	}
	public long getTeamId() {
		return teamId;
	}

}
