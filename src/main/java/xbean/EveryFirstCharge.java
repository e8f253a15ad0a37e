/*
 * Declares an xdb bean with an int charge count, a long refresh time and two Integer sets,
 * grouprewards and restrewards.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface EveryFirstCharge extends Bean {
    public EveryFirstCharge copy();

    public EveryFirstCharge toPoolData();

    public EveryFirstCharge toData();

    public EveryFirstCharge toBean();

    public EveryFirstCharge toDataIf();

    public EveryFirstCharge toBeanIf();

    /**
     * Because these are Sets, each reward id appears at most once. They have only getters, so
     * callers change them through the returned sets.
     */
    public Set<Integer> getGrouprewards(); // belong_to_bean

    public Set<Integer> getGrouprewardsAsData(); // belong_to_data

    public int getChargenum();

    public long getRefreshtime();

    public Set<Integer> getRestrewards(); // belong_to_bean

    public Set<Integer> getRestrewardsAsData(); // belong_to_data

    public void setChargenum(int v);

    public void setRefreshtime(long v);
}
