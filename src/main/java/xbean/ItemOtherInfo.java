/*
 * Wraps one int-to-int map named godequipaddattrcounts, reached through a plain getter or its
 * AsData twin; copy and conversions return ItemOtherInfo.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ItemOtherInfo extends Bean {
    ItemOtherInfo copy();

    ItemOtherInfo toPoolData();

    ItemOtherInfo toData();

    ItemOtherInfo toBean();

    ItemOtherInfo toDataIf();

    ItemOtherInfo toBeanIf();

    public Map<Integer, Integer> getGodequipaddattrcounts();

    public Map<Integer, Integer> getGodequipaddattrcountsAsData();

}
