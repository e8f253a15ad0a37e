/*
 * Defines an xdb Bean holding a battle count, a long refresh time and a double-points count, each
 * with a getter and a setter.
 */
package xbean;

import xdb.Bean;

public interface HangUpInfo extends Bean {
    HangUpInfo copy();

    HangUpInfo toPoolData();

    HangUpInfo toData();

    HangUpInfo toBean();

    HangUpInfo toDataIf();

    HangUpInfo toBeanIf();

    public int getBattlenum();

    public long getRefreshtime();

    public int getDoublepoints();

    public void setBattlenum(int battlenum);

    public void setRefreshtime(long refreshtime);

    public void setDoublepoints(int doublepoints);

}
