/*
 * Declares a bean with two int counters, draw times and free times, each with its own getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface FreeDrawXiake extends Bean {
    public FreeDrawXiake copy();

    public FreeDrawXiake toPoolData();

    public FreeDrawXiake toData();

    public FreeDrawXiake toBean();

    public FreeDrawXiake toDataIf();

    public FreeDrawXiake toBeanIf();

    public int getDrawtimes();

    public int getFreetimes();

    public void setDrawtimes(int _v_);

    public void setFreetimes(int _v_);

}
