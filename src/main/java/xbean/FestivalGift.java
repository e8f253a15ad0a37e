/*
 * Declares a bean holding two longs, a time and an online total, each with a getter and setter,
 * plus the conversion methods.
 */
package xbean;

import xdb.Bean;

public interface FestivalGift extends Bean {
    public FestivalGift copy();

    public FestivalGift toPoolData();

    public FestivalGift toData();

    public FestivalGift toBean();

    public FestivalGift toDataIf();

    public FestivalGift toBeanIf();

    public long getTime();

    public long getOnlinetotal();

    public void setTime(long _v_);

    public void setOnlinetotal(long _v_);

}
