/*
 * Holds LevelReward values in a NavigableMap keyed by Integer, so entries stay ordered by key;
 * each of the six conversion methods returns this same interface type.
 */
package xbean;

public interface RoleLevelReward extends xdb.Bean {
    public RoleLevelReward copy();

    public RoleLevelReward toPoolData();

    public RoleLevelReward toData();

    public RoleLevelReward toBean();

    public RoleLevelReward toDataIf();

    public RoleLevelReward toBeanIf();

    public java.util.NavigableMap<Integer, LevelReward> getDatamap();

    public java.util.NavigableMap<Integer, LevelReward> getDatamapAsData();

}
