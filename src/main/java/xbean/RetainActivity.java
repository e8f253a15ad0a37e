/*
 * Declares a bean contract with an int current id and two long times, an active time and a
 * can-award time, all readable and settable.
 */
package xbean;

import xdb.Bean;

public interface RetainActivity extends Bean {

    public RetainActivity copy();

    public RetainActivity toPoolData();

    public RetainActivity toData();

    public RetainActivity toBean();

    public RetainActivity toDataIf();

    public RetainActivity toBeanIf();

    public int getCurrentid(); // 当前登记的阶段id

    public long getActivetime(); // 每日key，激活时间

    public long getCanawardtime(); // 激活及领奖时间

    public void setCurrentid(int _v_); // 当前登记的阶段id

    public void setActivetime(long _v_); // 每日key，激活时间

    public void setCanawardtime(long _v_); // 激活及领奖时间

}
