/*
 * Asks a RefreshYaowang built with the GM's role id to flush; the command gives no usage text.
 */
package ares.logic.gm;

import ares.logic.activity.yaowang.RefreshYaowang;

public class Cmd_refreshyaowang extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new RefreshYaowang(super.getGmroleid()).flush();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
