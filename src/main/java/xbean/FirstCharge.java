/*
 * Declares a bean with a settable long first charge time and an Integer-keyed map of ChargeGood
 * entries that is exposed only through its two getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FirstCharge extends Bean {
    public FirstCharge copy();

    public FirstCharge toPoolData();

    public FirstCharge toData();

    public FirstCharge toBean();

    public FirstCharge toDataIf();

    public FirstCharge toBeanIf();

    public long getFirstchargetime();

    public Map<Integer, ChargeGood> getFirstchargegood();

    public Map<Integer, ChargeGood> getFirstchargegoodAsData();

    public void setFirstchargetime(long _v_);

}
