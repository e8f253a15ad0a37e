/*
 * Tracks spending returns: the total spent, the total returned so far, the amount returned today,
 * and the last refresh time.
 */
package xbean;

import xdb.Bean;

public interface ConsumereturnsInfo extends Bean {
    public ConsumereturnsInfo copy();

    @Override
    public ConsumereturnsInfo toPoolData();

    @Override
    public ConsumereturnsInfo toData();

    public ConsumereturnsInfo toBean();

    @Override
    public ConsumereturnsInfo toDataIf();

    public ConsumereturnsInfo toBeanIf();

    /**
     * Amounts are ints, so a running total above Integer.MAX_VALUE would wrap to a negative
     * number.
     */
    public int getCostnum(); // 消耗总额

    public int getReturnnum(); // 已返还总额

    public int getTodaynum(); // 当天返还数额

    public long getRefreshtime(); // 上一次刷新的时间

    public void setCostnum(int _v_);

    public void setReturnnum(int _v_);

    public void setTodaynum(int _v_);

    public void setRefreshtime(long _v_);



}
