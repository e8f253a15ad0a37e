/*
 * Declares a bean contract holding one long start time, with a getter and setter, beside six
 * methods that each return the same type.
 */
package xbean;

import xdb.Bean;

public interface QuackGiftInfo extends Bean {

    public QuackGiftInfo copy();

    public QuackGiftInfo toPoolData();

    public QuackGiftInfo toData();

    public QuackGiftInfo toBean();

    public QuackGiftInfo toDataIf();

    public QuackGiftInfo toBeanIf();

    public long getStarttime(); // 礼包开始时间

    public void setStarttime(long _v_); // 礼包开始时间

}
