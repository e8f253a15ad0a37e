/*
 * GM command that places a scene NPC at an exact position or removes one by key. Six arguments
 * create an NPC from an id or name, map id, owner id and x, y, z, with a random facing and a fresh
 * key that is echoed back. Two arguments with -1 first remove the NPC with the given key, and any
 * other count prints the usage.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.npc.SNpcShare;

public class Cmd_posnpc extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if (2 == args.length) {
			// 移除：//posnpc -1 [npckey]
			if (-1 == Integer.parseInt(args[0])) {
				long removeNpckey = Long.valueOf(args[1]);
				SceneNpcManager.premoveNpcWhileCommit(removeNpckey);
				sendToGM("NPC移除成功！！！NPCKEY: " + removeNpckey);
				return true;
			}else{
				sendToGM("参数格式错误：" + usage());
				return false;
			}
		} else if (6 == args.length) { // 创建：//posnpc [npcId] [mapid] [ownerid] [posx] [posy] [posz] {移除：//posnpc -1 [npckey]}
			// Creation branch.
			Integer npcid = null;
			try {
				npcid = Integer.parseInt(args[0]);
			} catch (NumberFormatException e1) {
				// A non-numeric first argument is resolved by name; a null result ends the command
				// silently, with no message to the GM.
				npcid = getObjectIdByName(args[0]);
			}
			if (null == npcid) {
				return false;
			}
			// The id must have an SNpcShare config entry, and that entry's name becomes the NPC's
			// name.
			SNpcShare npcshare = ConfigManager.getInstance().getConf(SNpcShare.class).get(npcid);
			if (npcshare == null) {
				sendToGM("NPC " + args[0] + " 配置不存在");
				return false;
			}
			String npcName =  npcshare.getName();
			int mapid = Integer.valueOf(args[1]);
			long ownerid = Long.valueOf(args[2]);
			float x = Float.valueOf(args[3]);
			float y = Float.valueOf(args[4]);
			float z = Float.valueOf(args[5]);
			Position pos = new Position(x, y, z);
			// Only the x and z parts of the random direction are passed on.
			Dir dir = SceneNpcManager.randomNpcDir();
			
			// The key is taken before creation so it can be reported to the GM afterwards.
			long nextkey = SceneNpcManager.getInstance().getNextId();
			SceneNpcManager.createNpcByPos(nextkey, npcid, npcName, mapid, ownerid, pos, dir.x, dir.z, 0L);
			
			sendToGM("NPC创建成功！！！NPCKEY: " + nextkey);
			
			return true;
		}else{
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
	}

	@Override
	String usage() {
		return "创建：//posnpc [npcId] [mapid] [ownerid] [posx] [posy] [posz] {移除：//posnpc -1 [npckey]}";
	}

}
