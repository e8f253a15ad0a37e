/*
 * Static access to the activitycalendar table held by the shared _Tables_ instance, which maps
 * Long keys to ActivityCalendarStatus records. The get, insert, delete, add and remove methods
 * each forward directly to that one table object, and getTable and getCache expose the table and
 * its cache. Each select method first asks the table's local store with selectLocal and only calls
 * table.select on a miss, passing a TField that picks what comes back. Only the whole-record
 * select stores its fallback result with addLocal; selectWeek and selectDaystatus return theirs
 * without storing it.
 */
package xtable;

import xbean.ActivityCalendarStatus;
import xbean.DayFinishTask;

////////////////////////////////////////////////////////
/// 1
/// 活动日历
///        Long key;
///
///

public class Activitycalendar
{
	Activitycalendar()
	{
	}
	
	/**
	 * Every accessor reaches the table through _Tables_.getInstance(), so all static methods here
	 * act on whichever table object that instance holds at the time of the call.
	 */
	public static ActivityCalendarStatus get(Long key)
	{
        return (ActivityCalendarStatus)_Tables_.getInstance().activitycalendar.get(key);
	}

	public static ActivityCalendarStatus get(Long key, ActivityCalendarStatus value)
	{
        return (ActivityCalendarStatus)_Tables_.getInstance().activitycalendar.get(key, value);
	}

	public static void insert(Long key, ActivityCalendarStatus value)
	{
		_Tables_.getInstance().activitycalendar.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().activitycalendar.delete(key);
	}
	
	public static boolean add(Long key, ActivityCalendarStatus value)
	{
        return _Tables_.getInstance().activitycalendar.add(key, value);
	}

	public static boolean remove(Long key)
	{
        return _Tables_.getInstance().activitycalendar.remove(key);
	}
	
	public static xdb.TTableCache<Long, ActivityCalendarStatus> getCache()
	{
		return _Tables_.getInstance().activitycalendar.getCache();
	}

	public static xdb.TTable<Long, ActivityCalendarStatus> getTable()
	{
		return _Tables_.getInstance().activitycalendar;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 活动日历 
	/// @param key Long key 
	/// @return ActivityCalendarStatus 全部
	///
    public static ActivityCalendarStatus select(Long key)
	{
    	xdb.TTable<Long,ActivityCalendarStatus> table = getTable();
    	ActivityCalendarStatus value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Reached only when selectLocal found nothing for the key; the TField returns
    		// v.toPoolData() rather than v, so the value kept and returned is what toPoolData
    		// builds from the record.
    		value = table.select(key,new xdb.TField<ActivityCalendarStatus,ActivityCalendarStatus>() {
    			public ActivityCalendarStatus get(ActivityCalendarStatus v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Stores the fetched value under the same key that selectLocal was asked for, pairing
    		// this method's lookup with its store; a null from table.select is passed on to
    		// addLocal unchanged.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 活动日历 
	/// @param key Long key 
	/// @return Integer week 
	///
   public static Integer selectWeek(Long key)
	{
    	xdb.TTable<Long,ActivityCalendarStatus> table = getTable();
    	ActivityCalendarStatus value = table.selectLocal(key);
    	// A local hit returns the week straight from the locally held record, and the table is
    	// consulted only on a miss.
    	if (null != value) return value.getWeek();
		return table.select(key, 
			  new xdb.TField<ActivityCalendarStatus,Integer>() {
    			public Integer get(ActivityCalendarStatus v) { return v.getWeek(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 活动日历 
	/// @param key Long key 
	/// @return Map<Integer, DayFinishTask> daystatus 
	///
  public static java.util.Map<Integer, DayFinishTask> selectDaystatus(Long key)
	{
   	xdb.TTable<Long,ActivityCalendarStatus> table = getTable();
   	ActivityCalendarStatus value = table.selectLocal(key);
   	// The local path reads the map with getDaystatus, while the fallback reads it with
   	// getDaystatusAsData, so which getter supplies the map depends on whether selectLocal found a
   	// record.
   	if (null != value) return value.getDaystatus();
		return table.select(key, 
			  new xdb.TField<ActivityCalendarStatus, java.util.Map<Integer, DayFinishTask>>() {
    			public  java.util.Map<Integer, DayFinishTask> get(ActivityCalendarStatus v) { return v.getDaystatusAsData(); } 
			});
	}
}
