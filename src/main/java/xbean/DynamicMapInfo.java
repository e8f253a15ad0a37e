/*
 * Declares an xdb bean with a single long field, factionmap. Copy and the conversion methods
 * return this interface.
 */
package xbean;

import xdb.Bean;

public interface DynamicMapInfo extends Bean {
    public DynamicMapInfo copy();

    public DynamicMapInfo toPoolData();

    public DynamicMapInfo toData();

    public DynamicMapInfo toBean();

    public DynamicMapInfo toDataIf();

    public DynamicMapInfo toBeanIf();

    public long getFactionmap();

    public void setFactionmap(long v);
}
