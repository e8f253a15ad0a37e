/*
 * Wraps a single monster npckey; by its comment, the monster map of ClimbTowerFloor is keyed by
 * that same npckey.
 */
package xbean;

import xdb.Bean;

public interface ClimbTowerMonster extends Bean {
    public ClimbTowerMonster copy();

    @Override
    public ClimbTowerMonster toPoolData();

    @Override
    public ClimbTowerMonster toData();

    public ClimbTowerMonster toBean();

    @Override
    public ClimbTowerMonster toDataIf();

    public ClimbTowerMonster toBeanIf();

    public long getNpckey(); // 怪物npckey

    public void setNpckey(long _v_);



}
