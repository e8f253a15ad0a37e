package ares.logic.main;

import ares.logic.role.SServerLogicOpenTime;

/**
 * Read-only view of the start time in milliseconds and the zone's open-time row.
 */
public interface GsInfoMXBean {

	long getStartTime();
	
	SServerLogicOpenTime getServerOpenConfig();
	
}
