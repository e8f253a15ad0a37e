/*
 * Copies the role's current state id from StateManager into its RobotInfo, records the change
 * time, and clears the found time when the state id is 0. Then it lets RobotManager react to the
 * updated robot.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;
import ares.logic.state.StateManager;

public class OnRobotStateChange extends CmdWithRoleId{
	public OnRobotStateChange(long roleId){
		super(roleId);
	}
	@Override
	public boolean process() {
		RobotInfo robot = RobotManager.getRobotInfo(roleId);
		// An unknown role is logged and the command fails before any field is touched.
		if(robot==null){
			RobotManager.logger.error("RobotInfo is null :"+roleId);
			return false;
		}
		int stateid = StateManager.getStateIdByRoleId(roleId);
		robot.setState(stateid);
		robot.setStatechangetime(System.currentTimeMillis());
		if(0==stateid){
			robot.setFindedtime(0);
		}
		RobotManager.onStateChange(robot);
		return true;
	}
}
