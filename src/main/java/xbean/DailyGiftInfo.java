/*
 * Declares an xdb bean for one gift that holds an int gift id, two long times and an int buy
 * status, with four named status values.
 */
package xbean;

import xdb.Bean;

public interface DailyGiftInfo extends Bean {
    /**
     * The constants run from 0 to 3; getBuystatus returns a plain int, so the interface does not
     * hold it to these values.
     */
    public static final int BUY_STATE_NOTIP = 0;
    public static final int BUY_STATE_NOORDER = 1;
    public static final int BUY_STATE_HAVEORDER = 2;
    public static final int BUY_STATE_BUYED = 3;

    public DailyGiftInfo copy();
    public DailyGiftInfo toPoolData();
    public DailyGiftInfo toData();
    public DailyGiftInfo toBean();
    public DailyGiftInfo toDataIf();
    public DailyGiftInfo toBeanIf();

    public int getGiftid();
    public long getTiptime();
    public long getBilltime();
    public int getBuystatus();

    public void setGiftid(int o);
    public void setTiptime(long o);
    public void setBilltime(long o);
    public void setBuystatus(int o);
}
