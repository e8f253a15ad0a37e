/*
 * Runs after NPCs have been created for a magician room. It records each new NPC key in the room's
 * PVE list when the stage is 1 and in the PVP list for any other stage. It then sends the room's
 * matching NPC count to the room's roles.
 */
package ares.logic.activity.magician;

import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.npc.GsNpcInfo;

import java.util.HashMap;
import java.util.List;

public class CreateNpcSuccCallBack implements GMCreateNpcExec {
	
	private final long roomId;
	
	private final int stage;

	public CreateNpcSuccCallBack(long roomId,int stage) {
		super();
		this.roomId = roomId;
		this.stage = stage;
	}

	@Override
	public boolean exec(int result, List<GsNpcInfo> npclist) {
		MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
		if(null == magicianRoom){
			MagicianActivityManager.logger.error("CreateNpcSuccCallBack MagicianRoom is not exist!roomId:" + roomId);
			// When the room no longer exists, nothing is recorded, the error is logged and `false`
			// is returned.
			return false;
		}
		// 阶段1为PVE，其余为PVP
		for(GsNpcInfo gsNpcInfo : npclist){
			if(stage == 1){
				magicianRoom.addPveNpcKey(gsNpcInfo.npckey);
			}else{
				magicianRoom.addPvpNpcKey(gsNpcInfo.npckey);
			}
		}
		// The parameter key tells clients which count is sent: key 1 carries the PVE count for
		// stage 1, and key 2 carries the PVP count for every other stage, for example `{2: count}`
		// when stage is 3.
		int paramKey = 0;
		int num = 0;
		if(stage == 1){
			paramKey = 1;
			
			num = magicianRoom.getPveNpcNum();
		}else{
			paramKey = 2;
			num = magicianRoom.getPvpNpcNum();
		}
		HashMap<Integer, Integer> params = new HashMap<Integer, Integer>();
		params.put(paramKey, num);
		MagicianActivityManager.getInstance().sendMagicianRoleNum(magicianRoom.getRoleIds(), params);
		return true;
	}

}
