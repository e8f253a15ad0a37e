/*
 * Clears every achievement info entry of the GM's role in a submitted procedure, provided that
 * role is online.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.task.achievement.AchievementRole;

import xdb.Procedure;

/**
 * 清除成就
 *
 */
public class Cmd_resetcj extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// If the GM role is offline, the method returns false, and nothing is submitted or sent.
		if(!StateCommon.isOnline(getGmroleid()))
			return false;
		final long roleid = getGmroleid();
		String msg = "";
		new Procedure(){
			@Override
			protected boolean process() {
				AchievementRole achievementRole = AchievementRole.getAchievementRole(roleid,false);
				achievementRole.getXinfos().getInfos().clear();
				return true;
			}			
		}.submit();
		sendToGM(msg);
		return true;
	}

	@Override
	String usage() {
		return "//resetcj";
	}
}
