/*
 * Holds a battle's start and end times as longs and an int stage, each with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface LastTimeBattle extends Bean {
    LastTimeBattle copy();

    LastTimeBattle toPoolData();

    LastTimeBattle toData();

    LastTimeBattle toBean();

    LastTimeBattle toDataIf();

    LastTimeBattle toBeanIf();

    /**
     * Named stage values 0 to 2; setStage accepts any int, so these are not enforced here.
     */
    public static final int OVER = 0;
    public static final int RUNNING = 1;
    public static final int FINAL = 2;

    public long getStarttime();

    public long getEndtime();

    public int getStage();

    public void setStarttime(long starttime);

    public void setEndtime(long endtime);

    public void setStage(int stage);

}
