/*
 * Stamps the robot's RobotInfo with the current time as its last battle; the role must be a
 * registered robot.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;

/**
 * 记录机器人最近一次战斗的时间.
 * 
 */
public class OnBattleChange extends CmdWithRoleId
{
	public OnBattleChange(long roleId)
	{
		super(roleId);
	}
	
	@Override
	protected boolean process() throws Exception
	{
		RobotInfo robotInfo = RobotManager.getRobotInfo(roleId);
		robotInfo.setLastbattletime(System.currentTimeMillis());
		return true;
	}
	
}
