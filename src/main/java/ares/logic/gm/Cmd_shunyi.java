/*
 * GM command, with no arguments, that moves the GM's own role to a point within its current scene.
 */
package ares.logic.gm;

import ares.logic.map.Transfer;

public class Cmd_shunyi extends GMCommand {

	@Override
	boolean exec(String[] args) {
		Transfer.justGotoOnSameScene(getGmroleid());
		return true;
	}

	@Override
	String usage() {
		return "//shunyi   将当前角色瞬移到地图的默认跳转点上";
	}

}
