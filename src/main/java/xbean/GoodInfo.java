/*
 * Holds one int restnum, readable and writable, and six conversion methods returning GoodInfo.
 */
package xbean;

import xdb.Bean;

public interface GoodInfo extends Bean {
    public GoodInfo copy();

    public GoodInfo toPoolData();

    public GoodInfo toData();

    public GoodInfo toBean();

    public GoodInfo toDataIf();

    public GoodInfo toBeanIf();

    public int getRestnum();

    public void setRestnum(int _v_);

}
