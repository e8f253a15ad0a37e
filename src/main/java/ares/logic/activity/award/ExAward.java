/*
 * Holds the config rows of one award as four parallel lists, which the constructor starts with the
 * first row. The getters return the lists themselves, so further rows are added through them. Each
 * row must go to all four lists at once, or index i stops pointing at the same row.
 */
package ares.logic.activity.award;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra awards configured for one award id. Index i of the four lists is one config row: the
 * window it holds in, the zones it is for and the award id it gives.
 */
public class ExAward {
	private final List<Long> startTimes = new ArrayList<Long>();
	private final List<Long> endTimes = new ArrayList<Long>();
	private final List<String> zoneids = new ArrayList<String>();
	private final List<Integer> exawardids = new ArrayList<Integer>();

	/** Starts with the first row of awardid (the key the caller keeps it under). */
	public ExAward(int awardid, long startTime, long endTime, String zoneid, int exawardid) {
		startTimes.add(startTime);
		endTimes.add(endTime);
		zoneids.add(zoneid);
		exawardids.add(exawardid);
	}

	public List<Long> getStartTimes() {
		return startTimes;
	}

	public List<Long> getEndTimes() {
		return endTimes;
	}

	public List<String> getZoneids() {
		return zoneids;
	}

	public List<Integer> getExawardids() {
		return exawardids;
	}
}
