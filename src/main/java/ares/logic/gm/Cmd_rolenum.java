package ares.logic.gm;

import ares.logic.map.RoleManager;

public class Cmd_rolenum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Counts every role RoleManager holds, with no online-state filter.
		int val = RoleManager.getInstance().getRoles().size();
		sendToGM("总在线人数"+val);
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
