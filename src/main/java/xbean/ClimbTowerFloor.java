/*
 * Describes one built tower floor: its map id, its monsters keyed by npckey, the npckeys of its
 * boxes and transfer gates, and counters for kills and hint NPCs found.
 */
package xbean;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

//爬塔层
public interface ClimbTowerFloor extends Bean {
    public ClimbTowerFloor copy();

    @Override
    public ClimbTowerFloor toPoolData();

    @Override
    public ClimbTowerFloor toData();

    public ClimbTowerFloor toBean();

    @Override
    public ClimbTowerFloor toDataIf();

    public ClimbTowerFloor toBeanIf();

    public int getMapid(); // 构造完的地图ID

    /**
     * The collections have no setters, so floor contents change only through the returned map and
     * sets. Because boxes and transfer gates are sets, neither can hold the same npckey twice.
     */
    public Map<Long, ClimbTowerMonster> getMonsters(); // 怪物<npckey, 怪物信息>

    @SuppressWarnings("deprecation")
	public Map<Long, ClimbTowerMonster> getMonstersAsData(); // 怪物<npckey, 怪物信息>

    public Set<Long> getBoxes(); // 宝箱<npckey>

    @SuppressWarnings("deprecation")
	public Set<Long> getBoxesAsData(); // 宝箱<npckey>

    public Set<Long> getTransfernpcs(); // 传送门<npckey>

    @SuppressWarnings("deprecation")
	public Set<Long> getTransfernpcsAsData(); // 传送门<npckey>

    public int getKillnum(); // 每层已杀怪物数量

    public int getFindnpcnum(); // 每层已找到提示npc的数量

    public void setMapid(int _v_);

    public void setKillnum(int _v_);

    public void setFindnpcnum(int _v_);



}
