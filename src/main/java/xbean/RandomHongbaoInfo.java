/*
 * Declares a bean contract for one received random share: the receiving role id, an int money
 * amount and a long receive time, each with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface RandomHongbaoInfo extends Bean {

    public RandomHongbaoInfo copy();

    public RandomHongbaoInfo toPoolData();

    public RandomHongbaoInfo toData();

    public RandomHongbaoInfo toBean();

    public RandomHongbaoInfo toDataIf();

    public RandomHongbaoInfo toBeanIf();

    public long getReceivedroleid();

    public int getRandommoney();

    public long getReceivedtime();

    public void setReceivedroleid(long _v_);

    public void setRandommoney(int _v_);

    public void setReceivedtime(long _v_);

}
