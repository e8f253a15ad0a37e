/*
 * GM command that reports the GM's own entry in activity 1: its flag and last battle exit time,
 * plus its current battle id when the flag is 2.
 */
package ares.logic.gm;

import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import xbean.EnterRole;

import xtable.Roleid2battleid;
import xtable.Spvpgrades;

public class Cmd_ssroleflag extends GMCommand{

	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		int activityId = 1;
		Map<Long, EnterRole> selected = Spvpgrades.selectEnterrolesid(activityId);
		// A missing entrant map is replaced with an empty one, so the lookup below sends the "not
		// in the arena" reply instead of failing.
		Map<Long, EnterRole> enterRoles = null == selected ? new HashMap<Long, EnterRole>() : new HashMap<Long, EnterRole>(selected);
		EnterRole enterRole = enterRoles.get(roleid);
		if (null  == enterRole) {
			sendToGM("该玩家不在品剑决战赛场中！");
			return false;
		}
		int flag = enterRole.getFlag();
		String str = "该玩家当前状态："+flag+",上一场战斗时间："+TimeUtils.formatTimeByType(enterRole.getLastoutbattletime(), null);
		if (flag == 2) {
			long battleid = Roleid2battleid.select(roleid);
			str = str + ",战斗id："+battleid;
		}
		sendToGM(str);
		return true;
	}

	@Override
	String usage() {
		return "//ssroleflag roleid";
	}

}
