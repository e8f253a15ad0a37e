/*
 * Combines a List of SPvPQueueRole entries, a Set of Long joinroles and two int queue counters.
 * Being a Set, joinroles holds each id at most once, while the List keeps order and allows
 * repeats.
 */
package xbean;

public interface SPvPRace extends xdb.Bean {
    public SPvPRace copy();

    public SPvPRace toPoolData();

    public SPvPRace toData();

    public SPvPRace toBean();

    public SPvPRace toDataIf();

    public SPvPRace toBeanIf();

    public java.util.List<SPvPQueueRole> getWatingqueue();

    public java.util.List<SPvPQueueRole> getWatingqueueAsData();

    public java.util.Set<Long> getJoinroles();

    public java.util.Set<Long> getJoinrolesAsData();

    public int getCombowinqueuecount();

    public int getCombolosequeuecount();

    public void setCombowinqueuecount(int _v_);

    public void setCombolosequeuecount(int _v_);

}
