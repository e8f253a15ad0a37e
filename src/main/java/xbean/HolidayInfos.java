/*
 * Groups three int-keyed maps: tasks and awards of HolidayStatus beans, and tasknum of
 * BingoTaskInfo beans. Each map has a plain getter and an AsData getter, and none has a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface HolidayInfos extends Bean {
    HolidayInfos copy();

    HolidayInfos toPoolData();

    HolidayInfos toData();

    HolidayInfos toBean();

    HolidayInfos toDataIf();

    HolidayInfos toBeanIf();

    public Map<Integer, HolidayStatus> getTasks();

    public Map<Integer, HolidayStatus> getTasksAsData();

    public Map<Integer, HolidayStatus> getAwards();

    public Map<Integer, HolidayStatus> getAwardsAsData();

    public Map<Integer, BingoTaskInfo> getTasknum();

    public Map<Integer, BingoTaskInfo> getTasknumAsData();

}
