/*
 * Holds an int-to-int counts map and a long freshtime; the map has only a plain and an AsData
 * getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface LazyBean extends Bean {
    LazyBean copy();

    LazyBean toPoolData();

    LazyBean toData();

    LazyBean toBean();

    LazyBean toDataIf();

    LazyBean toBeanIf();

    public static final int INSTANCE_ZONE = 1;

    public Map<Integer, Integer> getCounts();

    public Map<Integer, Integer> getCountsAsData();

    /**
     * freshtime is set on its own; nothing here clears or resets counts when it changes.
     */
    public long getFreshtime();

    public void setFreshtime(long freshtime);

}
