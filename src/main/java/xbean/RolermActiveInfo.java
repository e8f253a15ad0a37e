/*
 * Combines an int num, a long lastsettime and a Map from Long keys to Integer values; the map has
 * no setter and is read through a getter and its AsData twin. RoleRefreshMonsterInfo stores these
 * per Integer key.
 */
package xbean;

public interface RolermActiveInfo extends xdb.Bean {
    public RolermActiveInfo copy();

    public RolermActiveInfo toPoolData();

    public RolermActiveInfo toData();

    public RolermActiveInfo toBean();

    public RolermActiveInfo toDataIf();

    public RolermActiveInfo toBeanIf();

    public int getNum();

    public java.util.Map<Long, Integer> getKillnpcmap();

    public java.util.Map<Long, Integer> getKillnpcmapAsData();

    public long getLastsettime();

    public void setNum(int _v_);

    public void setLastsettime(long _v_);

}
