/*
 * Saves a role's scene id and coordinates, plus its last static scene and coordinates, into the
 * role's Properties record. process first asks changePosWhileInSpecialScene whether the current
 * scene is one of several special scenes. If it is, that method has already written an exit
 * position, and for some scenes started a leave procedure, so the plain save is skipped.
 * Otherwise, or when the exit map cannot be resolved, the positions passed to the constructor are
 * stored as given.
 */
package ares.maplogic;

import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.campbattle.PRoleLeaveScene;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.begin.MagicianBeginManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xbean.Properties;

import xdb.Procedure;

public class PRoleOffline extends Procedure {
	
	private long roleid;
	private RoleMapInfo mapinfo;
	private RoleMapInfo laststaticmapinfo;
	
	public PRoleOffline(long _roleid_,RoleMapInfo _mapinfo_,RoleMapInfo _laststaticmapinfo_,int _qili_)
	{
		roleid=_roleid_;
		mapinfo=_mapinfo_;
		laststaticmapinfo=_laststaticmapinfo_;
	}

	@Override
	public boolean process() {
		
		// True means the stored position was already redirected, so mapinfo must not overwrite it;
		// the last static position is then left untouched too.
		if(changePosWhileInSpecialScene())
		{
			return true;
		}
		
		Properties pro=xtable.Properties.get(roleid);
		if(null==pro)
			return false;
		pro.setSceneid(mapinfo.sceneid);
		pro.setPosx(mapinfo.posx);
		pro.setPosy(mapinfo.posy);
		pro.setPosz(mapinfo.posz);

		pro.setLaststaticsceneid(laststaticmapinfo.sceneid);
		pro.setLaststaticposx(laststaticmapinfo.posx);
		pro.setLaststaticposy(laststaticmapinfo.posy);
		pro.setLaststaticposz(laststaticmapinfo.posz);
		
		return true;
	}
	
	private boolean changePosWhileInSpecialScene()
	{
		// Zero means no redirect; any other value is looked up in MapConfig and its configured
		// coordinates replace the role's own.
		int changeMapId = 0;
		int mapId = (int) mapinfo.sceneid;
		if(mapId == 9999999)
		{
			changeMapId = 9999999;
		}
		else if(mapId == 1061)
		{
			changeMapId = CampBattleManager.getOutMap();
			CommonUtil.executeProcedure(new PRoleLeaveScene(roleid, true));
		}
		else if (ClimbTowerManager.getInstance().isClimbTowerMap(mapId)) {
			changeMapId = ClimbTowerManager.getInstance().getKickOutMapId();
		}
		else if (MagicianActivityManager.getInstance().isActivityMap(mapId)) {
			// Magician scenes bypass the MapConfig lookup: the leave procedure is started and the
			// role goes straight to the activity's end map.
			CommonUtil.executeProcedure(new ares.logic.activity.magician.PRoleLeaveScene(roleid, mapinfo.sceneid, mapId, true));
			handleMagicianOut();
			return true;
		}
		else if (mapId == MagicianBeginManager.getInstance().getBeginNpcConf().mapid) {
			CommonUtil.executeProcedure(new ares.logic.activity.magician.begin.PRoleLeaveScene(roleid, mapinfo.sceneid));
			handleMagicianOut();
			return true;
		}
		if(changeMapId != 0)
		{
			MapConfig mc = ConfigManager.getInstance().getConf(MapConfig.class).get(changeMapId);
			// With no config for the exit map this returns false, so process falls back to saving
			// the role's real position.
			if(mc == null)
				return false;
			Position pp = new Position(Conv.toFloat(mc.getXjPos()), Conv.toFloat(mc.getYjPos()), Conv.toFloat(mc.getZjPos()));
			Properties pro = xtable.Properties.get(roleid);
			if(null == pro)
				return false;
			pro.setSceneid(changeMapId);
			pro.setPosx(pp.getX());
			pro.setPosy(pp.getY());
			pro.setPosz(pp.getZ());
			return true;
		}
		return false;
	}
	
	private void handleMagicianOut() {
		int changeMapId = MagicianActivityManager.getInstance().getEndMapId();
		Position pp = MagicianActivityManager.getInstance().getEndMapPos();
		Properties pro = xtable.Properties.get(roleid);
		// A missing record writes nothing, yet the caller still returns true, so no position is
		// saved at all.
		if(null == pro)
			return;
		pro.setSceneid(changeMapId);
		pro.setPosx(pp.getX());
		pro.setPosy(pp.getY());
		pro.setPosz(pp.getZ());
		return;
	}

}
