/*
 * Takes a robot role offline by running PRoleOffline with the role id and 1, and returns that
 * result.
 */
package ares.logic.robot.cmd;

import ares.logic.state.PRoleOffline;

public class RobotOffline extends CmdWithRoleId{
	public RobotOffline(long roleId){
		super(roleId);
	}
	@Override
	public boolean process() {
		boolean call = new PRoleOffline(roleId, 1).call();
		return call;
	}
}
