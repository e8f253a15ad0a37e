/*
 * Raises a robot role to a target level, one level per pass. Each pass adds the exp that the
 * current level needs and then runs a level-up. It rejects non-robots and targets at or below the
 * current level. Unless isGM is set, it also rejects targets above RobotManager's max level.
 */
package ares.logic.robot.cmd;

import ares.logic.PAddExpProc;
import ares.logic.PLevelUpProc;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.robot.RobotManager;
import ares.logic.role.NextExpAndResMoney;

public class RobotLvUp extends CmdWithRoleId{
	
	private int toLevel;
	/**
	 * When true, the server max-level check is skipped.
	 */
	public boolean isGM = false;
	
	public RobotLvUp(long roleId,int level){
		super(roleId);
		this.toLevel=level;
	}

	@Override
	public boolean process() {
		
		if(!RobotManager.isRobot(roleId)){
			RobotManager.logger.error("RobotLvUp is not robot :"+roleId);
			return false;
		}
		PropRole propRole = PropRole.getPropRole(roleId, false);
		int addlevel = toLevel - propRole.getLevel();
		if(addlevel<=0){
			return false;
		}
		if(!isGM){
			if(toLevel>RobotManager.getMaxLv()){
				RobotManager.logger.error("机器人等级不能高于服务器最高等级 :"+toLevel+" serverLv :"+RobotManager.getMaxLv());
				return false;
			}
		}
		int curlevel = propRole.getLevel();
		for(int i=0;i<addlevel;i++){
			long addexp = ConfigManager.getInstance().getConf(NextExpAndResMoney.class).get(propRole.getLevel()).exp;
			new PAddExpProc(roleId, addexp, ItemFromEnum.Cmd_AddRobotlevel, ItemFromEnum.Cmd_AddRobotlevel.getFromStr(), false).call();
			new PLevelUpProc(Integer.MAX_VALUE, roleId).call();
			// Stops once the target is reached: from level 10 to 13 there are at most three
			// passes.
			if(propRole.getLevel()==curlevel+addlevel){
				break;
			}
		}
		return true;
	}

}
