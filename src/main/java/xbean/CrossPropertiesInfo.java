/*
 * Declares an xdb bean with one int field, fromserverid, plus the copy and conversion methods
 * shared by the other beans shown here.
 */
package xbean;

import xdb.Bean;

public interface CrossPropertiesInfo extends Bean {
    public CrossPropertiesInfo copy();
    public CrossPropertiesInfo toPoolData();
    public CrossPropertiesInfo toData();
    public CrossPropertiesInfo toBean();
    public CrossPropertiesInfo toDataIf();
    public CrossPropertiesInfo toBeanIf();

    public int getFromserverid();

    public void setFromserverid(int o);
}
