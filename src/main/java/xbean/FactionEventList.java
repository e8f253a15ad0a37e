/*
 * Declares an xdb bean that holds a list of FactionEvent entries. The list has a bean getter and
 * an AsData getter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionEventList extends Bean {
    public FactionEventList copy();

    public FactionEventList toPoolData();

    public FactionEventList toData();

    public FactionEventList toBean();

    public FactionEventList toDataIf();

    public FactionEventList toBeanIf();

    public List<FactionEvent> getEventlist(); // belong_to_bean

    public List<FactionEvent> getEventlistAsData(); // belong_to_data
}
