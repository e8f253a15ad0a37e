/*
 * Declares the row type used as the value of the GrandTotal and GrandTotalPageBean maps, holding
 * int confid, count and state, each with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface GrandTotalRowBean extends Bean {
    public GrandTotalRowBean copy();

    public GrandTotalRowBean toPoolData();

    public GrandTotalRowBean toData();

    public GrandTotalRowBean toBean();

    public GrandTotalRowBean toDataIf();

    public GrandTotalRowBean toBeanIf();

    public int getConfid();

    public int getCount();

    public int getState();

    public void setConfid(int _v_);

    public void setCount(int _v_);

    public void setState(int _v_);

}
