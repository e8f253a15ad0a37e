/*
 * Wraps a faction's stored switch record, whose change time is stamped when trainee acceptance is
 * stopped by PForbidFactionAcceptTrainee and cleared to 0 by POpenFactionAcceptTrainee. A stop
 * lapses on its own, because the constructor clears the time once APPRENTICE_CLOSE_TIME hours have
 * passed.
 */
package ares.logic.faction.trainee;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.Pod;

import xtable.Factiontrainswitch;

public class FactionTrainSwitch {
	private xbean.FactionTrainSwitch trainSwitch;

	public FactionTrainSwitch(xbean.FactionTrainSwitch fts) {
		trainSwitch = fts;
		int diffHour = EnumerManager
				.getIntegerValue("APPRENTICE_CLOSE_TIME");
		// Example: with a close time of 24 and a change 30 hours ago, the time resets to 0. A time
		// already at 0 yields a huge gap and stays 0.
		if (TimeUtils.getHoursBetween(this.getTrainChangeTime(),
				WorldTime.getInstance().getTimeInMillis()) >= diffHour)
			this.setTrainChangeTime(0L);
	}

	public static FactionTrainSwitch getFactionTrainSwitch(long factionKey,
			boolean readonly) {
		xbean.FactionTrainSwitch trainSwitch = null;
		if (readonly)
			trainSwitch = Factiontrainswitch.select(factionKey);
		else
			trainSwitch = Factiontrainswitch.get(factionKey);
		if (null == trainSwitch) {
			if (readonly)
				trainSwitch = Pod.newFactionTrainSwitchData();
			else {
				trainSwitch = Pod.newFactionTrainSwitch();
				Factiontrainswitch.insert(factionKey, trainSwitch);
			}
		}
		return new FactionTrainSwitch(trainSwitch);
	}
	
	public void setTrainChangeTime(long time) {
		trainSwitch.setChangetime(time);
	}

	public long getTrainChangeTime() {
		return trainSwitch.getChangetime();
	}
}
