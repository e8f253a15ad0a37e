/*
 * Replies to the GM with how many seal-monster kills are recorded for one map. The count is read
 * inside a Procedure from the Sealnpcmonster table, and the map name is taken from MapConfig.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;

import xbean.SealNpcMonsterMap;

import xdb.Procedure;

import xtable.Sealnpcmonster;

public class Cmd_selectfengyaokills extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final int mapId=Integer.parseInt(args[0]);
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				SealNpcMonsterMap map=Sealnpcmonster.get(mapId);
				String mapName=ConfigManager.getInstance().getConf(MapConfig.class).get(mapId).getMapName();
				// A map with no kill record gets a not-found reply, and the Procedure returns
				// false.
				if(null==map){
					sendToGM("没有这张地图");
					return false;
				}
				sendToGM("地图-"+mapId+"("+mapName+")"+"目前已击杀封妖怪："+map.getKills()+"次");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "addcampscore score";
	}

}
