/*
 * Records a long time, a long championroleid and an int wuxun, each with a getter and a setter;
 * SPvPChampions keeps these in a List.
 */
package xbean;

public interface SPvPChampion extends xdb.Bean {
    public SPvPChampion copy();

    public SPvPChampion toPoolData();

    public SPvPChampion toData();

    public SPvPChampion toBean();

    public SPvPChampion toDataIf();

    public SPvPChampion toBeanIf();

    public long getTime();

    public long getChampionroleid();

    public int getWuxun();

    public void setTime(long _v_);

    public void setChampionroleid(long _v_);

    public void setWuxun(int _v_);

}
