/*
 * Declares an xdb.Bean holding a Map from Integer to GrandTotalRowBean named grandtotalpage,
 * reachable only through its two getters, and an int pagetype with getter and setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GrandTotalPageBean extends Bean {
    public GrandTotalPageBean copy();

    public GrandTotalPageBean toPoolData();

    public GrandTotalPageBean toData();

    public GrandTotalPageBean toBean();

    public GrandTotalPageBean toDataIf();

    public GrandTotalPageBean toBeanIf();

    public Map<Integer, GrandTotalRowBean> getGrandtotalpage(); // (aid, rowbean)

    public Map<Integer, GrandTotalRowBean> getGrandtotalpageAsData(); // (aid, rowbean)

    public int getPagetype();

    public void setPagetype(int _v_);

}
