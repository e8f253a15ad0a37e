/*
 * Singleton condition that passes when the robot's team id is zero or negative, that is, when no
 * team id is set.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

public class NoTeam extends Condition{
	public static final NoTeam INSTANCE=new NoTeam();
	private NoTeam(){}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getTeamid()<=0;
	}
	@Override
	public Type getType() {
		return Type.NOTEAM;
	}
}
