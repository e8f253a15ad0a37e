/*
 * Declares a bean contract pairing a long retrieve time with a map from integer keys to
 * RetrieveActivity flag pairs. Only the time has a setter.
 */
package xbean;

import xdb.Bean;

public interface RetrieveExp extends Bean {

    public RetrieveExp copy();

    public RetrieveExp toPoolData();

    public RetrieveExp toData();

    public RetrieveExp toBean();

    public RetrieveExp toDataIf();

    public RetrieveExp toBeanIf();

    public long getRetrievetime(); // 找回经验时间

    public java.util.Map<Integer, RetrieveActivity> getRetrieveactivity(); // 活动

    public java.util.Map<Integer, RetrieveActivity> getRetrieveactivityAsData(); // 活动

    public void setRetrievetime(long _v_); // 找回经验时间

}
