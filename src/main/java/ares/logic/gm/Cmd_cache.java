/*
 * Prints table cache information through the module registered under the name xdb; the command has
 * no usage text.
 */
package ares.logic.gm;

import ares.logic.main.ModuleManager;
import ares.logic.main.XdbModule;

public class Cmd_cache extends GMCommand {

	@Override
	boolean exec(String[] args) {
		XdbModule module = (XdbModule) ModuleManager.getInstance().getModuleByName("xdb");
		module.printTableCacheInfo();

		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
