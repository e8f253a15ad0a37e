/*
 * Sends the career reputation exp of a role: the GM's own role by default, or the role id given as
 * the first argument.
 */
package ares.logic.gm;

import ares.logic.career.CareerRole;

/**
 *  GM 命令查看职业声望
 *
 */
public class Cmd_getzyexp extends GMCommand{

	@Override
	boolean exec(String[] args) {
		long roleId = getGmroleid();
		if(args.length >0){
			roleId = Long.valueOf(args[0]);
		}
		CareerRole careerRole = CareerRole.getCareerRole(roleId, true);
		sendToGM("当前职业声望："+careerRole.getExp());
		return true;
	}

	@Override
	String usage() {
		return "//getzyexp [roleid]";
	}

}
