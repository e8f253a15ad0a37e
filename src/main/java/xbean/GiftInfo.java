/*
 * Declares an xdb.Bean holding an int giftid, long time and remaintime, a List of Integer
 * nullgrids, an int todayusenum and a long lastcleartime.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GiftInfo extends Bean {
    public GiftInfo copy();

    public GiftInfo toPoolData();

    public GiftInfo toData();

    public GiftInfo toBean();

    public GiftInfo toDataIf();

    public GiftInfo toBeanIf();

    public int getGiftid();

    public long getTime();

    public long getRemaintime();

    /**
     * nullgrids has no setter; it is reached through this getter or the getNullgridsAsData
     * variant.
     */
    public List<Integer> getNullgrids();

    public List<Integer> getNullgridsAsData();

    public int getTodayusenum();

    public long getLastcleartime();

    public void setGiftid(int _v_);

    public void setTime(long _v_);

    public void setRemaintime(long _v_);

    public void setTodayusenum(int _v_);

    public void setLastcleartime(long _v_);

}
