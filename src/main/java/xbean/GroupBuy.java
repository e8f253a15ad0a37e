/*
 * Holds a Set of Integer grouprewards, in which each value appears at most once, plus an int
 * chargenum and a long refreshtime with setters.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface GroupBuy extends Bean {
    public GroupBuy copy();

    public GroupBuy toPoolData();

    public GroupBuy toData();

    public GroupBuy toBean();

    public GroupBuy toDataIf();

    public GroupBuy toBeanIf();

    public Set<Integer> getGrouprewards();

    public Set<Integer> getGrouprewardsAsData();

    public int getChargenum();

    public long getRefreshtime();

    public void setChargenum(int _v_);

    public void setRefreshtime(long _v_);

}
