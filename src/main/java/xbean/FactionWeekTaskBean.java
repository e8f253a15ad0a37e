/*
 * Keys WeekTaskBean records by Integer and keeps one long refresh time. The map has no setter and
 * is changed only through the returned collection.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionWeekTaskBean extends Bean {
   public FactionWeekTaskBean copy();

   public FactionWeekTaskBean toPoolData();

   public FactionWeekTaskBean toData();

   public FactionWeekTaskBean toBean();

   public FactionWeekTaskBean toDataIf();

   public FactionWeekTaskBean toBeanIf();

   public Map<Integer, xbean.WeekTaskBean> getWeektaskinfos();

   public Map<Integer, xbean.WeekTaskBean> getWeektaskinfosAsData();

   public long getRefreshtime();

   public void setRefreshtime(long value);
}
