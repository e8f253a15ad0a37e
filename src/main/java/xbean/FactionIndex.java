/*
 * Declares an xdb bean holding an Integer-to-Long map named index. The map has a bean getter and
 * an AsData getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionIndex extends Bean {
    public FactionIndex copy();

    public FactionIndex toPoolData();

    public FactionIndex toData();

    public FactionIndex toBean();

    public FactionIndex toDataIf();

    public FactionIndex toBeanIf();

    public Map<Integer, Long> getIndex(); // belong_to_bean

    public Map<Integer, Long> getIndexAsData(); // belong_to_data
}
