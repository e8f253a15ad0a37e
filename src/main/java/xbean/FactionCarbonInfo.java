/*
 * Declares an xdb bean that wraps one nested DynamicMapInfo bean. It offers a bean getter and an
 * AsData getter but no setter.
 */
package xbean;

import xdb.Bean;

public interface FactionCarbonInfo extends Bean {
    public FactionCarbonInfo copy();

    public FactionCarbonInfo toPoolData();

    public FactionCarbonInfo toData();

    public FactionCarbonInfo toBean();

    public FactionCarbonInfo toDataIf();

    public FactionCarbonInfo toBeanIf();

    public DynamicMapInfo getDynamicmap(); // belong_to_bean

    public DynamicMapInfo getDynamicmapAsData(); // belong_to_data
}
