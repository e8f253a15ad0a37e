/*
 * Removes one monster key from a room's pve or pvp list, tells members the remaining count, and
 * advances the room. An empty pve list starts pvp, and a pvp removal while the room may be cleared
 * sends everyone out.
 */
package ares.logic.activity.magician;

import java.util.HashMap;

import xdb.Procedure;

public class PRemoveNpcFromMagicianRomm extends Procedure{

	private final long roomId;
	private final long npcKey;
	private final boolean isPvp;
	
	public PRemoveNpcFromMagicianRomm(long roomId,long npcKey,boolean isPvp){
		this.roomId = roomId;
		this.npcKey = npcKey;
		this.isPvp = isPvp;
	}
	
	@Override
	protected boolean process() throws Exception {
		MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId,false);
		// A room that is already gone counts as success, with nothing to do.
		if(null==magicianRoom){
			return true;
		}
		int stage = 0;
		boolean result = false;
		int num = 0;
		if(isPvp){
			result = magicianRoom.removePvpNpcByKey(npcKey);
			if(result){
				stage = 2;
				num = magicianRoom.getPvpNpcNum();
			}
		}else{
			result = magicianRoom.removePveNpcByKey(npcKey);
			if(result){
				stage = 1;
				num = magicianRoom.getPveNpcNum();
			}
		}
		if(result){		
			HashMap<Integer, Integer> params = new HashMap<>();
			// The map has one entry, stage to remaining count; removing a pve monster that leaves
			// 3 sends {1=3}.
			params.put(stage, num);
			MagicianActivityManager.getInstance().sendMagicianRoleNum(magicianRoom.getRoleIds(), params);
		}
		// Checked even when no key was removed; startPvp ignores the call once its timer is gone.
		if(magicianRoom.checkPveNpcIsEmpty()){
			magicianRoom.startPvp();
		}
		if(isPvp&&magicianRoom.isPveStatus()&&magicianRoom.canClearRoom()){
			magicianRoom.exitAllRole();
			magicianRoom.cancelMatchFuture();
		}
		return true;
		
	}
	
	
	
}
