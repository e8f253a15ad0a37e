/*
 * Submits PZBDanMuPorc with a fixed text and the GM's role id; arguments are ignored.
 */
package ares.logic.gm;

import ares.logic.friends.PZBDanMuPorc;

public class Cmd_sendzb extends GMCommand{
	@Override
	boolean exec(String[] args) {
		new PZBDanMuPorc("我要睡觉，我要睡觉！",this.getGmroleid()).submit();
		return true;
	}

	@Override
	String usage() {
		return "//sendzb";
	}

}
