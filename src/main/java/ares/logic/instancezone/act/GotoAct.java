/*
 * Moves the role to a configured map and position, choosing a dynamic-scene entry or a plain
 * transfer depending on the zone's map config.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Transfer;

import java.util.Map;

/**
 * 跳转功能: moves the role to "mapid" at "posx"/"posy"/"posz"; a dynamic map of the zone is entered
 * as the zone's own scene.
 */
public class GotoAct extends ServiceAct
{
	public final int mapId;
	public final int posx;
	public final int posy;
	public final int posz;

	public GotoAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// mapid must be an Integer, while the coordinates go through toLong and default to 0 when
		// missing.
		mapId = (Integer) params.get("mapid");
		posx = (int) toLong(params.get("posx"));
		posy = (int) toLong(params.get("posy"));
		posz = (int) toLong(params.get("posz"));
	}

	@Override
	public int getType()
	{
		return 7;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		MapConfig mapCfg = t_instzone.getZoneConfig().maps.get(mapId);
		// Only a map listed in the zone config and marked dynamic enters a scene keyed by the zone
		// key and named after the zone; any other map, including one not in the zone config, uses
		// a plain transfer.
		if (null != mapCfg && mapCfg.dynamic != 0)
			return DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, mapId, posx, posy, posz, t_instzone.getInstZonekey(),
					t_instzone.getZoneConfig().name, -1, 0, 516017, null);
		return Transfer.justGotoWhileCommit(roleId, mapId, posx, posy, posz, 516017);
	}
}
