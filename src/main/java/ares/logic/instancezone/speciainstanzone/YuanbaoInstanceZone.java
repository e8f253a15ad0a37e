/*
 * Daily instance zone variant that passes its key, zone record, config and readonly flag straight
 * to the parent and adds no behavior of its own.
 */
package ares.logic.instancezone.speciainstanzone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.daily.DailyInstanceZone;

import xbean.InstanceZone;

public class YuanbaoInstanceZone extends DailyInstanceZone {

	public YuanbaoInstanceZone(long instZoneKey, InstanceZone instZoneBean, InstanceZoneConfig instZoneCfg,
			boolean readonly) {
		super(instZoneKey, instZoneBean, instZoneCfg, readonly);
	}

}
