/*
 * Declares an xdb bean for faction construction state: faction money, loss days, construction,
 * gold bars, stolen and steal amounts with a last steal time, weekly and daily money figures with
 * their move times, an aim, a boss id, and a stockbuff map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionConstructionInfo extends Bean {
    public FactionConstructionInfo copy();

    public FactionConstructionInfo toPoolData();

    public FactionConstructionInfo toData();

    public FactionConstructionInfo toBean();

    public FactionConstructionInfo toDataIf();

    public FactionConstructionInfo toBeanIf();

    public int getFactionmoney();

    public int getLossday();

    public int getConstruction();

    public int getFactionglodbar();

    public int getFactionstealedmoney();

    public long getLaststealtime();

    /**
     * Maps Integer keys to Stockbuffeffect beans. There is no setter, so changes go through the
     * returned map.
     */
    public Map<Integer, Stockbuffeffect> getStockbuff(); // belong_to_bean

    public Map<Integer, Stockbuffeffect> getStockbuffAsData(); // belong_to_data

    /**
     * Last and this week's money, and yesterday's and today's money, come in pairs, each pair
     * beside a long move time. The interface declares no rollover, so any shift within a pair must
     * be done by callers through the setters.
     */
    public int getLastweekfactionmoney();

    public int getThisweekfactionmoney();

    public long getMoveweekfactionmoneytime();

    public int getYesterdayfactionmoney();

    public int getTodayfactionmoney();

    public long getMovedayfactionmoneytime();

    public int getFactionstealmoney();

    public long getAim();

    public long getBossid();

    public void setFactionmoney(int v);

    public void setLossday(int v);

    public void setConstruction(int v);

    public void setFactionglodbar(int v);

    public void setFactionstealedmoney(int v);

    public void setLaststealtime(long v);

    public void setLastweekfactionmoney(int v);

    public void setThisweekfactionmoney(int v);

    public void setMoveweekfactionmoneytime(long v);

    public void setYesterdayfactionmoney(int v);

    public void setTodayfactionmoney(int v);

    public void setMovedayfactionmoneytime(long v);

    public void setFactionstealmoney(int v);

    public void setAim(long v);

    public void setBossid(long v);
}
