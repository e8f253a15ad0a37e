/*
 * Declares an xdb bean for one faction event: an int type id, a list of String content and a long
 * event time. The list has no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionEvent extends Bean {
    public FactionEvent copy();

    public FactionEvent toPoolData();

    public FactionEvent toData();

    public FactionEvent toBean();

    public FactionEvent toDataIf();

    public FactionEvent toBeanIf();

    public int getTypeid();

    public List<String> getContent(); // belong_to_bean

    public List<String> getContentAsData(); // belong_to_data

    public long getEventtime();

    public void setTypeid(int v);

    public void setEventtime(long v);
}
