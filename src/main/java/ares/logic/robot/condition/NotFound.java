/*
 * Singleton condition that passes while the robot's found time is 0, which OnRobotStateChange sets
 * whenever the state id becomes 0.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

public class NotFound extends Condition{
	public static final NotFound INSTANCE=new NotFound();
	private NotFound(){}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getFindedtime()==0;
	}
	@Override
	public Type getType() {
		return Type.NOTFINDED;
	}
}
