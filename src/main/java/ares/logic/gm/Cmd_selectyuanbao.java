/*
 * Replies to the GM with the yuanbao balance of the GM's own role, read through PropRole; the
 * command takes no arguments.
 */
package ares.logic.gm;

import ares.logic.PropRole;

public class Cmd_selectyuanbao extends GMCommand{
	@Override
	boolean exec(String[] args) {
		long roleId=this.getGmroleid();
		PropRole propRole=PropRole.getPropRole(roleId, true);
		this.sendToGM("元宝:"+propRole.getYuanbao());
		return true;
	}

	@Override
	String usage() {
		return null;
	}
}
