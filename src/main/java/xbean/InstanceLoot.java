/*
 * One loot entry: an int loot id, a list of InstanceChest beans and a map named roleids from long
 * keys to int values. The list and map have plain and AsData getters but no setters.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface InstanceLoot extends Bean {
    InstanceLoot copy();

    InstanceLoot toPoolData();

    InstanceLoot toData();

    InstanceLoot toBean();

    InstanceLoot toDataIf();

    InstanceLoot toBeanIf();

    public int getLootid();

    public List<InstanceChest> getChests();

    public List<InstanceChest> getChestsAsData();

    public Map<Long, Integer> getRoleids();

    public Map<Long, Integer> getRoleidsAsData();

    public void setLootid(int lootid);

}
