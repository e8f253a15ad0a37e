/*
 * Makes a robot leave its team through PQuitTeamProc, but only when its RobotInfo reports
 * needFree. Otherwise the command returns false and changes nothing.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;
import ares.logic.team.PQuitTeamProc;

public class RobotQuitTeam extends CmdWithRoleId{
	public RobotQuitTeam(long roleId){
		super(roleId);
	}
	@Override
	protected boolean process() throws Exception {
		RobotInfo robot = RobotManager.getRobotInfo(roleId);
		if(!robot.needFree()){
			return false;
		}
		boolean suc = new PQuitTeamProc(roleId).call();
		return suc;
	}
}
