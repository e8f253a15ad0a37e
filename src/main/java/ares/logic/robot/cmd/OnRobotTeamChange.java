/*
 * Records a robot's new team id and leader flag, then tells RobotManager the robot changed. When
 * the robot has no team or leads one, it schedules a check after a delay derived from 20000 by
 * Misc.getRateValue. If the robot leads a team with a real player in it, that check makes the
 * robot quit. If every member is a robot, it schedules PDisMissTeam one second later. The check
 * then sends the robot to a fixed position. PDisMissTeam repeats the player check, locks every
 * member's role, removes all members except the leader, and dismisses the team.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;
import ares.logic.task.ExecuteReqGoto;
import ares.logic.team.PQuitTeamProc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;

import java.util.List;

import xtable.Locks;

public class OnRobotTeamChange extends RobotCmd{
	private long roleid;
	private long teamId;
	private boolean isLeader;
	public OnRobotTeamChange(long roleid,long teamid,boolean isLeader){
		this.roleid = roleid;
		this.teamId = teamid;
		this.isLeader = isLeader;
	}
	@Override
	protected boolean process() throws Exception {
		RobotInfo robot = RobotManager.getRobotInfo(roleid);
		robot.setTeamid(teamId);
		robot.setIsLeader(isLeader);
		RobotManager.onStateChange(robot);
		if(teamId==0||isLeader){
			int delay = Misc.getRateValue(20000);
			addDelayCmd(delay, new CmdWithRoleId(roleid) {
				@Override
				protected boolean process() throws Exception {
					// Gives up if the robot has since joined a team it does not lead; isLeader is
					// the value captured when this command was built.
					if(robot.getTeamid()!=0&&!isLeader){
						return false;
					}
					Team team = TeamManager.getTeamByRoleId(roleid);
					if(team != null&&team.isTeamLeader(roleid)){
						List<Long> allMemberIds = team.getAllMemberIds();
						for(long member:allMemberIds){
							if(!RobotManager.isRobot(member)){
								new PQuitTeamProc(roleid).call();
								return true;
							}
						}
						addDelayCmd(1000, new PDisMissTeam());
					}
					ExecuteReqGoto.gotoPos(roleId, 1035, 1, 1, 1);
					return true;
				}
			});
		}
		return true;
	}
	
	public class PDisMissTeam extends RobotCmd{
		@Override
		protected boolean process() throws Exception {
			Team team = TeamManager.getTeamByRoleId(roleid);
			if(team != null&&team.isTeamLeader(roleid)){
				List<Long> allMemberIds = team.getAllMemberIds();
				for(long member:allMemberIds){
					if(!RobotManager.isRobot(member)){
						new PQuitTeamProc(roleid).call();
						return true;
					}
				}
				lock(Locks.ROLELOCK, allMemberIds);
				for(long member:allMemberIds){
					if(member!=roleid){
						team.removeTeamMemberWithSP(member, true);
					}
				}
				return new ares.logic.team.PDisMissTeam(teamId, ares.logic.team.PDisMissTeam.REASON_LEADER).call();
			}
			return false;
		}
	}
}
