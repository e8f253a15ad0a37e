/*
 * Collects every award id whose clear type is due this hour from AwardManager's clear limit map,
 * then in one submitted procedure sets each stored item count of those awards to 0. The set merges
 * ids due under several types, so each award is cleared once per run.
 */
package ares.logic.activity.award;

import ares.logic.EnumerManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.ActivityItemLimit;
import xbean.LimitItemInfo;

import xdb.Procedure;

import xtable.Awarditemlimit;

/**
 * Run at every full hour: resets the given counts of the award item limits that are due. The clear
 * type of an award says when: 5 every hour, 1 every day, 2 every week (on Monday) and 3 every month
 * (on the 1st), the last three at the hour the game's day starts (CLEAR_TIME_HOUR).
 */
public class ClearAwardItemLimit implements Runnable {

	@Override
	public void run() {
		// Hour, weekday and day of month come from the JVM's default time zone.
		Calendar now = Calendar.getInstance();
		Map<Integer, Set<Integer>> clearLimitMap = AwardManager.getInstance().getClearLimitMap();
		final Set<Integer> awardids = new HashSet<Integer>();
		addAll(awardids, clearLimitMap.get(5));
		if (now.get(Calendar.HOUR_OF_DAY) == EnumerManager.getIntegerValue("CLEAR_TIME_HOUR")) {
			addAll(awardids, clearLimitMap.get(1));
			if (now.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
				addAll(awardids, clearLimitMap.get(2));
			if (now.get(Calendar.DAY_OF_MONTH) == 1)
				addAll(awardids, clearLimitMap.get(3));
		}
		// With nothing due, no procedure is submitted at all.
		if (awardids.isEmpty())
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				for (int awardid : awardids) {
					ActivityItemLimit itemLimit = Awarditemlimit.get(awardid);
					// An award with no stored limit record has nothing to reset.
					if (itemLimit == null)
						continue;
					for (LimitItemInfo limitItemInfo : itemLimit.getLimititemmap().values())
						limitItemInfo.setNum(0);
				}
				return true;
			}
		}.submit();
	}

	/**
	 * A null set, when the map has no entry for that clear type, adds nothing.
	 */
	private static void addAll(Set<Integer> to, Set<Integer> awardids) {
		if (awardids != null)
			to.addAll(awardids);
	}
}
