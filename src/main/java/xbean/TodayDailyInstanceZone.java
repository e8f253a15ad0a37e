/*
 * Declares a bean with an int taodayfubenid and a long refreshtime, each with a getter and setter,
 * plus copy and conversion methods narrowed to this interface.
 */
package xbean;

 public interface TodayDailyInstanceZone extends xdb.Bean {
 
 	 @Override
	 public TodayDailyInstanceZone copy();
	 @Override
	 public TodayDailyInstanceZone toPoolData(); 
	 @Override
	 public TodayDailyInstanceZone toData(); 
	 @Override
	 public TodayDailyInstanceZone toBean(); 
	 @Override
	 public TodayDailyInstanceZone toDataIf(); 
	 @Override
	 public TodayDailyInstanceZone toBeanIf(); 
	 
	 public int getTaodayfubenid(); 
	 
	 public long getRefreshtime(); 
	 public void setTaodayfubenid(int _v_); 
	 public void setRefreshtime(long _v_); 
}
