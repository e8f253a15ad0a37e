/*
 * Gathers int currenttimes, seasonid, outmapindex and firstclear, long lastendtime, gjroleid and
 * seasonendtime, two Lists of Long ids and a Map from Long keys to EnterRole. Each scalar has a
 * setter, while the two lists and the map are exposed only through getters and their AsData twins.
 */
package xbean;

public interface SPvPGrade extends xdb.Bean {
    public SPvPGrade copy();

    public SPvPGrade toPoolData();

    public SPvPGrade toData();

    public SPvPGrade toBean();

    public SPvPGrade toDataIf();

    public SPvPGrade toBeanIf();

    public int getCurrenttimes();

    public int getSeasonid();

    public long getLastendtime();

    public java.util.List<Long> getJuesairolesid();

    public java.util.List<Long> getJuesairolesidAsData();

    public java.util.Map<Long, EnterRole> getEnterrolesid();

    public java.util.Map<Long, EnterRole> getEnterrolesidAsData();

    public int getOutmapindex();

    public long getGjroleid();

    public int getFirstclear();

    public java.util.List<Long> getOutroleids();

    public java.util.List<Long> getOutroleidsAsData();

    public long getSeasonendtime();

    public void setCurrenttimes(int _v_);

    public void setSeasonid(int _v_);

    public void setLastendtime(long _v_);

    public void setOutmapindex(int _v_);

    public void setGjroleid(long _v_);

    public void setFirstclear(int _v_);

    public void setSeasonendtime(long _v_);

}
