/*
 * GM command that requests a school fortune wheel (type 14) for the GM's own role from the master
 * of the role's school, with the award id taken from the first argument. If the role already has a
 * type-14 wheel under that master, the usage text is sent instead.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.npc.FortuneWheelRole;
import ares.logic.npc.PReqFortuneWheel;
import ares.logic.role.RoleConfig;

public class Cmd_resetschoolwheel extends GMCommand{

	@Override
	boolean exec(String[] args) {
		FortuneWheelRole wheel = FortuneWheelRole.getFortuneWheelRole(getGmroleid(), true);
		PropRole role = PropRole.getPropRole(getGmroleid(), true);
		RoleConfig config = RoleConfigManager.getRoleConfigBySchoolID(role.getSchool());
		// Returns false when the role's school has no role config, so no wheel is requested.
		if(config == null){
			return false;
		}
		// 14: 门派转盘类型
		if(wheel.findWheelType(config.getMasterid(), 14) !=null){
			sendToGM(usage());
		} else {
			new PReqFortuneWheel(role.getRoleId(),0L,config.getMasterid(),0,0,0,Integer.valueOf(args[0]), 0,null, true,14).submit();
		}
		
		return true;
	}

	@Override
	String usage() {
		return "//resetschoolwheel [awardid] 已有奖励";
	}

}
