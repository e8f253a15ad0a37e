/*
 * Checks that the target role exists and, if it does, submits a divorce procedure for it.
 */
package ares.logic.gm;

import ares.logic.friends.marry.PDivorce;

import xtable.Properties;

public class Cmd_divorce extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleId = this.getGmroleid();
		// Only exactly one argument overrides the target; with two or more, the GM's own role is
		// used.
		if(args.length == 1){
			roleId = Long.valueOf(args[0]);
		}
		if(null == Properties.select(roleId)){
			sendToGM("不存在的玩家:"+roleId);
			return false;
		}
		
		new PDivorce(roleId).submit();
		return true;
	}

	@Override
	String usage() {
		return "//divorce [roleid]";
	}

}
