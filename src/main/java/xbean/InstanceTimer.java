/*
 * Timer bean: an int status, start and end times as longs, and a long future key, all with getters
 * and setters.
 */
package xbean;

import xdb.Bean;

public interface InstanceTimer extends Bean {
    InstanceTimer copy();

    InstanceTimer toPoolData();

    InstanceTimer toData();

    InstanceTimer toBean();

    InstanceTimer toDataIf();

    InstanceTimer toBeanIf();

    /**
     * Named status values 0 to 2; setStatus accepts any int, so these three are not enforced here.
     */
    public static final int STATUS_UNSTART = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_END = 2;

    public int getStatus();

    public long getStarttime();

    public long getEndtime();

    public long getFuturekey();

    public void setStatus(int status);

    public void setStarttime(long starttime);

    public void setEndtime(long endtime);

    public void setFuturekey(long futurekey);

}
