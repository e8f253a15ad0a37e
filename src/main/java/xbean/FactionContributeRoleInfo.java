/*
 * Declares an xdb bean with an int help count, a long last help time, an Integer-to-Integer
 * askcount map, a long last ask time and a list of ContributeAwardInfo entries.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface FactionContributeRoleInfo extends Bean {
    public FactionContributeRoleInfo copy();

    public FactionContributeRoleInfo toPoolData();

    public FactionContributeRoleInfo toData();

    public FactionContributeRoleInfo toBean();

    public FactionContributeRoleInfo toDataIf();

    public FactionContributeRoleInfo toBeanIf();

    public int getHelpcount();

    public long getLasthelptime();

    /**
     * The askcount map and the awardlist have no setters. They are changed only through the
     * collections these getters return.
     */
    public Map<Integer, Integer> getAskcount(); // belong_to_bean

    public Map<Integer, Integer> getAskcountAsData(); // belong_to_data

    public long getLastasktime();

    public List<ContributeAwardInfo> getAwardlist(); // belong_to_bean

    public List<ContributeAwardInfo> getAwardlistAsData(); // belong_to_data

    public void setHelpcount(int v);

    public void setLasthelptime(long v);

    public void setLastasktime(long v);
}
