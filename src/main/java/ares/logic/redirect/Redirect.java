/*
 * Works out where to send a role that leaves a dynamic scene, and moves it there. The two-argument
 * getRedirectInfo tries three sources in turn and stops at the first that sets a map id: the
 * role's last static map, then the current scene's return point, then the return point configured
 * for the role's school. getoutFromDynamicScene passes the result to justGoto. The one-argument
 * overload uses the school config alone.
 */
package ares.logic.redirect;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.scene.Scene;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;
import ares.logic.util.Conv;

/**
 * 场景重定向工具类
 * @see RedirectInfo
 */
public class Redirect {

	/**
	 * 把role传送出当前动态的场景
	 * @param role
	 * @param curScene
	 * @param gototype
	 */
	public static void getoutFromDynamicScene(Role role, Scene curScene, int gototype) {
		// getRedirectInfo reads the role without a null check, so a null role has to be turned
		// away here.
		if (role == null) {
			return;
		}

		RedirectInfo info = getRedirectInfo(role, curScene);

		if (null == info) {
			return;
		}

		role.justGoto(info.getMapId(), info.getPosx(), info.getPosy(), info.getPosz(), gototype);
	}
	
	/**
	 * 获取动态场景的上一个静态场景信息
	 * @param role
	 * @param curScene
	 * @return
	 */
	public static RedirectInfo getRedirectInfo(Role role, Scene curScene) {
		// -1 marks that no source has matched yet; each fallback runs only while mapId is still
		// -1.
		int mapId = -1;
		int posx = -1;
		int posy = -1;
		int posz = -1;
		
		if (role.getLastStaticMapInfo() != null && role.getLastStaticMapInfo().sceneid > 0) {
			mapId = (int) role.getLastStaticMapInfo().sceneid;
			Position rolePos = new Position(role.getLastStaticMapInfo().posx, role.getLastStaticMapInfo().posy, role.getLastStaticMapInfo().posz);
			posx = rolePos.getX();
			posy = rolePos.getY();
			posz = rolePos.getZ();
		}
		
		if (mapId == -1 && curScene != null) {
			MapConfig conf = curScene.getMapConfig();
			// Config positions are multiplied by 1000 before conversion, so a rexjPos of 12.5
			// becomes 12500.
			if (conf.dreamland == 1 || conf.dynamic == 1) {
				mapId = conf.getRemap(); 
				posx = Conv.toInt(conf.rexjPos * 1000d);
				posy = Conv.toInt(conf.reyjPos * 1000d);
				posz = Conv.toInt(conf.rezjPos * 1000d);
			} 
		}
		
		if (mapId == -1) {
			ares.logic.role.Redirect config = ConfigManager.getInstance().getConf(ares.logic.role.Redirect.class).get(role.getSchoolId());
			if (config != null) {
				mapId = config.remapid;
				posx = Conv.toInt(config.reposx * 1000d);
				posy = Conv.toInt(config.reposy * 1000d);
				posz = Conv.toInt(config.reposz * 1000d);
			}
		}

		if (mapId != -1) {
			return new RedirectInfo(mapId, posx, posy, posz);
		} 
		
		Scene.logger.info("进行场景重定向时找不到目标场景");
		
		return null;
	}
	
	/**
	 * 只判断门派获取重定向信息
	 * @param school
	 * @return
	 */
	public static RedirectInfo getRedirectInfo(int school) {
		ares.logic.role.Redirect config = ConfigManager.getInstance().getConf(ares.logic.role.Redirect.class).get(school);
		if (null == config) {
			return null;
		}
		return new RedirectInfo(config.remapid, Conv.toInt(config.reposx * 1000d), 
				Conv.toInt(config.reposy * 1000d), Conv.toInt(config.reposz * 1000d));
	}
}
