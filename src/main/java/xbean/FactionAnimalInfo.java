/*
 * Declares an xdb bean for a faction animal: animal id, size, feed value, feed score, evolve
 * count, last evolve time and an int isexsit field. It also holds two Integer-to-Integer maps,
 * character and addweight.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionAnimalInfo extends Bean {
    public FactionAnimalInfo copy();

    public FactionAnimalInfo toPoolData();

    public FactionAnimalInfo toData();

    public FactionAnimalInfo toBean();

    public FactionAnimalInfo toDataIf();

    public FactionAnimalInfo toBeanIf();

    public int getAnimalid();

    /**
     * The character and addweight maps have no setters. They can only be reached through these
     * bean and AsData getters.
     */
    public Map<Integer, Integer> getCharacter(); // belong_to_bean

    public Map<Integer, Integer> getCharacterAsData(); // belong_to_data

    public int getSize();

    public Map<Integer, Integer> getAddweight(); // belong_to_bean

    public Map<Integer, Integer> getAddweightAsData(); // belong_to_data

    public int getFeedvalue();

    public int getFeedscore();

    public int getEvolvetimes();

    public long getLastevolvetime();

    public int getIsexsit();

    public void setAnimalid(int v);

    public void setSize(int v);

    public void setFeedvalue(int v);

    public void setFeedscore(int v);

    public void setEvolvetimes(int v);

    public void setLastevolvetime(long v);

    public void setIsexsit(int v);
}
