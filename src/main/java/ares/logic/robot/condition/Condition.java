/*
 * Base for robot filters: check tests a RobotInfo and getType tags the kind. By default,
 * fillWaitRobotNeedInfo adds this condition to a WaitRobot's unmet list.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.WaitRobot;

public abstract class Condition {
	public abstract boolean check(RobotInfo robot);
	public abstract Type getType();
	
	public void fillWaitRobotNeedInfo(WaitRobot waitRobot){
		waitRobot.addNotPassCondition(this);
	}
	
	public enum Type{
		ONLINE,
		MIN_LV,
		MAX_LV,
		SCHOOL,
		CAMP,
		SEX,
		NOTEAM,
		NOTFINDED,
	}
}
