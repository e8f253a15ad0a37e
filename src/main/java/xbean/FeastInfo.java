/*
 * Declares a bean with a single int eat count, read by getEatnum and written by setEatnum.
 */
package xbean;

import xdb.Bean;

public interface FeastInfo extends Bean {
    public FeastInfo copy();

    public FeastInfo toPoolData();

    public FeastInfo toData();

    public FeastInfo toBean();

    public FeastInfo toDataIf();

    public FeastInfo toBeanIf();

    public int getEatnum();

    public void setEatnum(int _v_);

}
