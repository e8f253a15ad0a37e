/*
 * Maps each holiday id to the HolidayInfos of its opened sub-activities; the map has no setter, so
 * entries change only through the map that getHolidayinfos returns.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface CommonHolidays extends Bean {
    public CommonHolidays copy();

    @Override
    public CommonHolidays toPoolData();

    @Override
    public CommonHolidays toData();

    public CommonHolidays toBean();

    @Override
    public CommonHolidays toDataIf();

    public CommonHolidays toBeanIf();

    public Map<Integer, HolidayInfos> getHolidayinfos(); // 开启的节日活动<节日id, 开启的节日子活动id列表>

    @SuppressWarnings("deprecation")
	public Map<Integer, HolidayInfos> getHolidayinfosAsData(); // 开启的节日活动<节日id, 开启的节日子活动id列表>





}
