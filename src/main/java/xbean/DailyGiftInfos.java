/*
 * Declares an xdb bean that maps Integer keys to DailyGiftInfo beans, with getters only and no
 * setter.
 */
package xbean;

import xdb.Bean;

public interface DailyGiftInfos extends Bean {
    public DailyGiftInfos copy();
    public DailyGiftInfos toPoolData();
    public DailyGiftInfos toData();
    public DailyGiftInfos toBean();
    public DailyGiftInfos toDataIf();
    public DailyGiftInfos toBeanIf();

    public java.util.Map<Integer,DailyGiftInfo> getInfos();
    public java.util.Map<Integer,DailyGiftInfo> getInfosAsData();
}
