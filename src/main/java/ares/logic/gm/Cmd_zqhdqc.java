/*
 * Moves the GM role's stored zqhd time back by one day, inside a procedure.
 */
package ares.logic.gm;

import xbean.ActivityScoreInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Roleactivityscore;

public class Cmd_zqhdqc extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			public boolean process() {
				long roleid = getGmroleid();
				ActivityScoreInfo activeScoreInfo = Roleactivityscore.get(roleid);
				// A role with no activity-score record gets a new one inserted. The timestamp is
				// then set on that same object.
				if (activeScoreInfo == null) {
					activeScoreInfo = Pod.newActivityScoreInfo();
					Roleactivityscore.insert(roleid, activeScoreInfo);
				}
				// 把时间设为一天前
				activeScoreInfo.setZqhdtime(System.currentTimeMillis() - 86400000L);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
