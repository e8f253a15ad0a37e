/*
 * Declares an xdb Bean with a long sevendayonlinetime, an int todayid and a map from Integer keys
 * to AwardState values. Only the map has no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SevenDayAwardInfo extends Bean {
	public SevenDayAwardInfo copy();
	public SevenDayAwardInfo toPoolData();
	public SevenDayAwardInfo toData();
	public SevenDayAwardInfo toBean();
	public SevenDayAwardInfo toDataIf();
	public SevenDayAwardInfo toBeanIf();
	

	public long getSevendayonlinetime();
	public int getTodayid();
	public Map<Integer, AwardState> getSevendayaward();

	public Map<Integer, AwardState> getSevendayawardAsData();

	public void setSevendayonlinetime(long sevendayonlinetime);
	public void setTodayid(int todayid);


}
