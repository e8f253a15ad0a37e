/*
 * Bean holding a settable int week plus a map from integer key to DayFinishTask, read through
 * getDaystatus or getDaystatusAsData.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ActivityCalendarStatus extends Bean {
	@Override
	ActivityCalendarStatus copy();

	@Override
	ActivityCalendarStatus toPoolData();

	@Override
	ActivityCalendarStatus toData();

	@Override
	ActivityCalendarStatus toBean();

	@Override
	ActivityCalendarStatus toDataIf();

	@Override
	ActivityCalendarStatus toBeanIf();


	int getWeek();

	Map<Integer, DayFinishTask> getDaystatus();

	Map<Integer, DayFinishTask> getDaystatusAsData();

	void setWeek(int _v_);

}
