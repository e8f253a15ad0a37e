/*
 * Declares an xdb bean for one entered role: its id, a long last-out-of-battle time, an int flag,
 * separate battle win and loss counts, an out-map index and an award id. Each field has a getter
 * and a setter.
 */
package xbean;

import xdb.Bean;

public interface EnterRole extends Bean {
    public EnterRole copy();

    public EnterRole toPoolData();

    public EnterRole toData();

    public EnterRole toBean();

    public EnterRole toDataIf();

    public EnterRole toBeanIf();

    public long getRoleid();

    public long getLastoutbattletime();

    public int getFlag();

    public int getBattlewin();

    public int getBattlelost();

    public int getOutmapindex();

    public int getAwardid();

    public void setRoleid(long v);

    public void setLastoutbattletime(long v);

    public void setFlag(int v);

    public void setBattlewin(int v);

    public void setBattlelost(int v);

    public void setOutmapindex(int v);

    public void setAwardid(int v);
}
