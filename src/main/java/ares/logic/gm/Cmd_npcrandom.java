/*
 * Spawns one or more copies of a configured NPC on a given map. Each copy gets a fresh key from
 * SceneNpcManager and a duration argument of 5*60*1000 ms.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SNpcShare;

public class Cmd_npcrandom extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM(usage());
			return false;
		}
		int num =1;
		// The count is read only when exactly three arguments are given; a count of zero or less
		// spawns nothing.
		if(args.length==3){
			num = Integer.valueOf(args[2]);
		}
		int npcId = Integer.valueOf(args[1]);
		SNpcShare npcConf = ConfigManager.getInstance().getConf(SNpcShare.class).get(npcId);
		if(null==npcConf){
			sendToGM("NPC配置不存在");
			return false;
		}
		// The map id is not checked before spawning.
		int mapId =Integer.valueOf(args[0]);
		for(int i=0;i<num;i++){
			long npcKey = SceneNpcManager.getInstance().getNextId();
			SceneNpcManager.createNpcByMap(npcKey, npcId, npcConf.name, mapId,5*60*1000, true);
		}
		return true;
	}

	@Override
	String usage() {
		
		return "//npcrandom mapid npcid [num]";
	}

}
