/*
 * Declares an xdb bean that holds a settable int finalscore and a map from Long to Integer that
 * has getters only.
 */
package xbean;

import xdb.Bean;

public interface DailyInstanceZone extends Bean {
    public DailyInstanceZone copy();
    public DailyInstanceZone toPoolData();
    public DailyInstanceZone toData();
    public DailyInstanceZone toBean();
    public DailyInstanceZone toDataIf();
    public DailyInstanceZone toBeanIf();

    public int getFinalscore();
    /**
     * Because no setter exists for roleawards, the map cannot be replaced through this interface.
     */
    public java.util.Map<Long,Integer> getRoleawards();
    public java.util.Map<Long,Integer> getRoleawardsAsData();

    public void setFinalscore(int o);
}
