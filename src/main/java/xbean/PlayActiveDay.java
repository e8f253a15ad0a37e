/*
 * Declares an xdb.Bean with int weekday, activeness and chest, each with a setter. It also holds
 * an Integer-keyed map of PlayActiveData that has only getters. PlayActiveRole keeps these day
 * beans in two maps.
 */
package xbean;

public interface PlayActiveDay extends xdb.Bean {

    PlayActiveDay copy();

    PlayActiveDay toPoolData();

    PlayActiveDay toData();

    PlayActiveDay toBean();

    PlayActiveDay toDataIf();

    PlayActiveDay toBeanIf();

    int getWeekday();

    int getActiveness();

    int getChest();

    java.util.Map<Integer, xbean.PlayActiveData> getActivesAsData();

    java.util.Map<Integer, xbean.PlayActiveData> getActives();

    void setWeekday( int _v_ );

    void setActiveness( int _v_ );

    void setChest( int _v_ );
}
