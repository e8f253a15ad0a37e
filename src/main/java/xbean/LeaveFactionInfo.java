/*
 * Records a last faction id, a leave count and a leave time, each with a getter and setter;
 * nothing here raises the count when the time is set.
 */
package xbean;

import xdb.Bean;

public interface LeaveFactionInfo extends Bean {
    LeaveFactionInfo copy();

    LeaveFactionInfo toPoolData();

    LeaveFactionInfo toData();

    LeaveFactionInfo toBean();

    LeaveFactionInfo toDataIf();

    LeaveFactionInfo toBeanIf();

    public long getLastfactionid();

    public int getLeavefactioncount();

    public long getLeavefactiontime();

    public void setLastfactionid(long lastfactionid);

    public void setLeavefactioncount(int leavefactioncount);

    public void setLeavefactiontime(long leavefactiontime);

}
