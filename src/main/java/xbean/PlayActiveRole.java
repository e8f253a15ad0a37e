/*
 * Declares an xdb.Bean holding an int week with a setter and a nested ReceiveChestInfo bean. It
 * also holds two Integer-keyed maps of PlayActiveDay, activedays and lastweekactivedays, which
 * share key and value types and have only getters.
 */
package xbean;

public interface PlayActiveRole extends xdb.Bean {

    PlayActiveRole copy();

    PlayActiveRole toPoolData();

    PlayActiveRole toData();

    PlayActiveRole toBean();

    PlayActiveRole toDataIf();

    PlayActiveRole toBeanIf();

    int getWeek();

    xbean.ReceiveChestInfo getReceivechestinfoAsData();

    xbean.ReceiveChestInfo getReceivechestinfo();

    java.util.Map<Integer, xbean.PlayActiveDay> getActivedaysAsData();

    java.util.Map<Integer, xbean.PlayActiveDay> getActivedays();

    java.util.Map<Integer, xbean.PlayActiveDay> getLastweekactivedaysAsData();

    java.util.Map<Integer, xbean.PlayActiveDay> getLastweekactivedays();

    void setWeek( int _v_ );
}
