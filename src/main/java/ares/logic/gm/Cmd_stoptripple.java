/*
 * Turns the server-wide experience multiplier off by setting it to 0; Cmd_starttripple also runs
 * this command two hours after it starts.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardManager;

/**
 * Title: 关闭三倍经验
 */
public class Cmd_stoptripple extends GMCommand {

	@Override
	boolean exec(String[] args) {
		AwardManager.setIwebMultiExp(0);
		sendToGM("全服三倍已经关闭!");
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
