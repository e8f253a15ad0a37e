/*
 * Keeps six scalar fields, each with a getter and setter: money, smoney, lastcountdate and
 * rewarddate as long, and exp and lastrewardidx as int.
 */
package xbean;

public interface RoleQuitStatistics extends xdb.Bean {
    public RoleQuitStatistics copy();

    public RoleQuitStatistics toPoolData();

    public RoleQuitStatistics toData();

    public RoleQuitStatistics toBean();

    public RoleQuitStatistics toDataIf();

    public RoleQuitStatistics toBeanIf();

    public long getMoney();

    public long getSmoney();

    /**
     * exp is an int while both money fields are long, so it has the narrower range.
     */
    public int getExp();

    public long getLastcountdate();

    public int getLastrewardidx();

    public long getRewarddate();

    public void setMoney(long _v_);

    public void setSmoney(long _v_);

    public void setExp(int _v_);

    public void setLastcountdate(long _v_);

    public void setLastrewardidx(int _v_);

    public void setRewarddate(long _v_);

}
