/*
 * Keeps a tower's floors in a NavigableMap keyed by Integer, so callers can walk floors in
 * ascending key order or reach the highest with lastKey; the map has no setter.
 */
package xbean;

import java.util.NavigableMap;

import xdb.Bean;

//爬塔
public interface ClimbTowerInfo extends Bean {
    public ClimbTowerInfo copy();

    @Override
    public ClimbTowerInfo toPoolData();

    @Override
    public ClimbTowerInfo toData();

    public ClimbTowerInfo toBean();

    @Override
    public ClimbTowerInfo toDataIf();

    public ClimbTowerInfo toBeanIf();

    public NavigableMap<Integer, ClimbTowerFloor> getFloors(); // 层

    @SuppressWarnings("deprecation")
	public NavigableMap<Integer, ClimbTowerFloor> getFloorsAsData(); // 层





}
