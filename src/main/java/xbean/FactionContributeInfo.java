/*
 * Declares an xdb bean that maps Long keys to ContributeRoleInfo beans. The map has a bean getter
 * and an AsData getter and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionContributeInfo extends Bean {
    public FactionContributeInfo copy();

    public FactionContributeInfo toPoolData();

    public FactionContributeInfo toData();

    public FactionContributeInfo toBean();

    public FactionContributeInfo toDataIf();

    public FactionContributeInfo toBeanIf();

    public Map<Long, ContributeRoleInfo> getFactioncontributerole(); // belong_to_bean

    public Map<Long, ContributeRoleInfo> getFactioncontributeroleAsData(); // belong_to_data
}
