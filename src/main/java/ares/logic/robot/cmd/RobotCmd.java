/*
 * Base type for robot procedures, with static helpers that queue a command on RobotManager either
 * at once or after a delay in milliseconds.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.RobotManager;

import xdb.Procedure;

public abstract class RobotCmd extends Procedure{
	public static void addCmd(RobotCmd cmd){
		RobotManager.addCmd(cmd);
	}
	public static void addDelayCmd(long delayMill,RobotCmd cmd){
		RobotManager.addDelayCmd(delayMill, cmd);
	}
}
