/*
 * Singleton condition that passes only when the robot's stored state equals 2.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

public class Online extends Condition{
	public static final Online INSTANCE=new Online();
	private Online(){}
	@Override
	public boolean check(RobotInfo robot) {
		// state 2 is the online state
		return robot.getState()==2;
	}
	@Override
	public Type getType() {
		return Type.ONLINE;
	}
}
