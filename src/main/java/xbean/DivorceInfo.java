/*
 * Declares an xdb bean with one boolean field, temp, and its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface DivorceInfo extends Bean {
    public DivorceInfo copy();
    public DivorceInfo toPoolData();
    public DivorceInfo toData();
    public DivorceInfo toBean();
    public DivorceInfo toDataIf();
    public DivorceInfo toBeanIf();

    public boolean getTemp();

    public void setTemp(boolean o);
}
