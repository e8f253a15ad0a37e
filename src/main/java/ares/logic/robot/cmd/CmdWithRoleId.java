/*
 * Base for robot commands that act on one role, fixed at construction.
 */
package ares.logic.robot.cmd;

public abstract class CmdWithRoleId extends RobotCmd
{
	protected final long roleId;
	
	public CmdWithRoleId(long roleId)
	{
		super();
		this.roleId = roleId;
	}
	
}
