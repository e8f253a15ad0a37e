/*
 * GM command that lists the entrants of activity 1 in ascending award id order and sends one
 * message that numbers each entrant's role name, starting from first place.
 */
package ares.logic.gm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import xbean.EnterRole;

import xtable.Properties;
import xtable.Spvpgrades;

public class Cmd_ssrank extends GMCommand{

	@Override
	boolean exec(String[] args) {
		int activityId = 1;
		Map<Long, EnterRole> enterRoles = Spvpgrades.selectEnterrolesid(activityId);
		if (null == enterRoles) {
			sendToGM("活动数据不存在！");
			return true;
		}
		List<EnterRole> sortedRoles = new ArrayList<EnterRole>();
		sortedRoles.addAll(enterRoles.values());
		// The comparator subtracts award ids, so id 1 sorts before id 3. Entries with equal ids
		// keep the map's iteration order because Collections.sort is stable.
		Collections.sort(sortedRoles, new Comparator<EnterRole>(){

			@Override
			public int compare(EnterRole o1, EnterRole o2) {
				return o1.getAwardid() - o2.getAwardid();
			}
			
		});
		String str = "";
		for (int i = 0; i < sortedRoles.size(); i++) {
			EnterRole enterRole = sortedRoles.get(i);
			str = str+"第"+(i+1)+"名，玩家名字："+Properties.selectRolename(enterRole.getRoleid())+";";
		}
		
		sendToGM(str);
		
		return true;
	}

	@Override
	String usage() {
		return "//ssrank";
	}

}
