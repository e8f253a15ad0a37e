/*
 * Holds one contribution's time and amount as a long and an int, each set separately;
 * ContributeRoleInfo keys these records by item id.
 */
package xbean;

import xdb.Bean;

public interface ContributeInfo extends Bean {
    public ContributeInfo copy();

    @Override
    public ContributeInfo toPoolData();

    @Override
    public ContributeInfo toData();

    public ContributeInfo toBean();

    @Override
    public ContributeInfo toDataIf();

    public ContributeInfo toBeanIf();

    public long getContributetime(); // 贡献的时间

    public int getContributenum(); // 贡献的数量

    public void setContributetime(long _v_);

    public void setContributenum(int _v_);



}
