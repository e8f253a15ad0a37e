/*
 * Maps item ids to ContributeInfo records for one role, keeping one entry per item id; the map has
 * no setter, so contributions are recorded through the map that getContributes returns.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ContributeRoleInfo extends Bean {
    public ContributeRoleInfo copy();

    @Override
    public ContributeRoleInfo toPoolData();

    @Override
    public ContributeRoleInfo toData();

    public ContributeRoleInfo toBean();

    @Override
    public ContributeRoleInfo toDataIf();

    public ContributeRoleInfo toBeanIf();

    public Map<Integer, ContributeInfo> getContributes(); // 所贡献的物品：itemid=>贡献信息

    @SuppressWarnings("deprecation")
	public Map<Integer, ContributeInfo> getContributesAsData(); // 所贡献的物品：itemid=>贡献信息





}
