/*
 * Starts a watch of a role's battle for the GM, taking the target as a role id or a role name.
 */
package ares.logic.gm;

import ares.logic.battle.watch.PSendWatchBattle;

import xtable.Rolename2key;

public class Cmd_watch extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		long roleid = 0;
		
		// All-digit text is taken as an id; "0" stays zero and is then tried as a name.
		if (args[0].matches("\\d+")) {
		    roleid = Long.valueOf(args[0]);
		}
		
		if (roleid <= 0) {
			
			String name = args[0];
			Long rid = Rolename2key.select(name);
			
			if (rid != null) {
				
				roleid = rid;
			}
		}
		
		if (roleid <= 0) {
			
			sendToGM("参数格式错误：" + usage());
			return false;
		}

		new PSendWatchBattle(this.getGmroleid(), roleid, 0).submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//watch [角色ID或者名称]";
	}
}
