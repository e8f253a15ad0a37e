/*
 * Adds the given number to the current zqhd score in the GM role's activity score record,
 * inserting a new record first if the role has none. exec returns false after submitting.
 */
package ares.logic.gm;

import xbean.ActivityScoreInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Roleactivityscore;

public class Cmd_addactscore extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}
		final long roleid = getGmroleid();
		final int score = Integer.valueOf(args[0]);
		new Procedure() {
			@Override
			public boolean process() {
				ActivityScoreInfo scoreInfo = Roleactivityscore.get(roleid);
				// Inserting a fresh record when none exists lets the addition below apply to it
				// within the same procedure.
				if (scoreInfo == null) {
					scoreInfo = Pod.newActivityScoreInfo();
					Roleactivityscore.insert(roleid, scoreInfo);
				}
				scoreInfo.setCurrentzqhdscore(scoreInfo.getCurrentzqhdscore() + score);
				return true;
			}
		}.submit();
		return false;
	}

	@Override
	String usage() {
		return "//addactscore 100(积分)";
	}

}
