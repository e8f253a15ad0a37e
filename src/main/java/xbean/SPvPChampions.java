/*
 * Holds a List of SPvPChampion entries, reached through a getter and its AsData twin.
 */
package xbean;

public interface SPvPChampions extends xdb.Bean {
    public SPvPChampions copy();

    public SPvPChampions toPoolData();

    public SPvPChampions toData();

    public SPvPChampions toBean();

    public SPvPChampions toDataIf();

    public SPvPChampions toBeanIf();

    public java.util.List<SPvPChampion> getChampions();

    public java.util.List<SPvPChampion> getChampionsAsData();

}
