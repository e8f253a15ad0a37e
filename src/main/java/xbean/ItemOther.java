/*
 * Maps long keys to ItemOtherInfo beans; the map is read through a plain getter or its AsData
 * twin, with no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ItemOther extends Bean {
    ItemOther copy();

    ItemOther toPoolData();

    ItemOther toData();

    ItemOther toBean();

    ItemOther toDataIf();

    ItemOther toBeanIf();

    public Map<Long, ItemOtherInfo> getItemotherinfo();

    public Map<Long, ItemOtherInfo> getItemotherinfoAsData();

}
