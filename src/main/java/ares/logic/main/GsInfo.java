package ares.logic.main;

import ares.logic.role.SServerLogicOpenTime;

import java.util.Calendar;

/**
 * Start time and this zone's open-time row, both captured once by onServerStart.
 */
public class GsInfo implements GsInfoMXBean {

	private long gsStartTime;

	private SServerLogicOpenTime openTimeConfig;
	
	void onServerStart() {
		gsStartTime = Calendar.getInstance().getTimeInMillis();
		SServerLogicOpenTime serverOpenTimeConf = 
				ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		// A missing row is fatal only when the open-time check is on. Otherwise the row stays null
		// and calcOpenTime falls back to the start time.
		if (serverOpenTimeConf==null && ConfigManager.getCheckServerOpenTime()) {
			throw new RuntimeException("SServerLogicOpenTime table is unexist zoneId ："+ConfigManager.getGsZoneId());
		}
		this.openTimeConfig = serverOpenTimeConf;
	}
	
	@Override
	public long getStartTime() {
		return gsStartTime;
	}

	@Override
	public SServerLogicOpenTime getServerOpenConfig() {
		return openTimeConfig;
	}
	
}
