/*
 * Declares an xdb bean that pairs a long role id with an int score, each with a getter and a
 * setter.
 */
package xbean;

import xdb.Bean;

public interface FactionBossInfo extends Bean {
    public FactionBossInfo copy();

    public FactionBossInfo toPoolData();

    public FactionBossInfo toData();

    public FactionBossInfo toBean();

    public FactionBossInfo toDataIf();

    public FactionBossInfo toBeanIf();

    public long getRoleid();

    public int getScore();

    public void setRoleid(long v);

    public void setScore(int v);
}
