/*
 * Declares a bean contract holding an int buy count and a list of integers named gotawards. Only
 * the count has a setter.
 */
package xbean;

import xdb.Bean;

public interface RoleGrowFund extends Bean {

    public RoleGrowFund copy();

    public RoleGrowFund toPoolData();

    public RoleGrowFund toData();

    public RoleGrowFund toBean();

    public RoleGrowFund toDataIf();

    public RoleGrowFund toBeanIf();

    public int getBuynum();

    public java.util.List<Integer> getGotawards();

    public java.util.List<Integer> getGotawardsAsData();

    public void setBuynum(int _v_);

}
