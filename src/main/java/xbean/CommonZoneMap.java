/*
 * Maps map ids to CommonZoneInfo, one entry for each map where the daily task is open; the map has
 * no setter, so entries are added or dropped through the result of getCommonzoneinfomap.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface CommonZoneMap extends Bean {
    public CommonZoneMap copy();

    @Override
    public CommonZoneMap toPoolData();

    @Override
    public CommonZoneMap toData();

    public CommonZoneMap toBean();

    @Override
    public CommonZoneMap toDataIf();

    public CommonZoneMap toBeanIf();

    public Map<Integer, CommonZoneInfo> getCommonzoneinfomap(); // 每日任务开启地图记录key是地图id

    @SuppressWarnings("deprecation")
	public Map<Integer, CommonZoneInfo> getCommonzoneinfomapAsData(); // 每日任务开启地图记录key是地图id





}
