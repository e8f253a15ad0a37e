/*
 * Declares a bean with a settable long charge time and an Integer-to-Boolean rewards map that
 * holds one flag per key and has no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FirstChargeAward extends Bean {
    public FirstChargeAward copy();

    public FirstChargeAward toPoolData();

    public FirstChargeAward toData();

    public FirstChargeAward toBean();

    public FirstChargeAward toDataIf();

    public FirstChargeAward toBeanIf();

    public long getChargetime();

    public Map<Integer, Boolean> getRewards();

    public Map<Integer, Boolean> getRewardsAsData();

    public void setChargetime(long _v_);

}
