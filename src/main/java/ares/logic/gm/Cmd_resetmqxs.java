/*
 * Restarts a magician activity by id within one procedure. It reads the activity record and hands
 * each room in the scene-to-room map to a separate handlerRoom procedure that makes all roles
 * exit. It then creates the activity again with PCreateMagicianActivity and reports the result to
 * the GM.
 */
package ares.logic.gm;

import ares.logic.activity.magician.MagicianRoom;
import ares.logic.activity.magician.PCreateMagicianActivity;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.MagicianActivityInfo;

import xdb.Procedure;

import xtable.Magicianactivity;

/**
 *魔器寻宿-重置活动
 */
public class Cmd_resetmqxs extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Exactly one argument is required; any other count sends the usage text.
		if (args.length!=1) {return sendToGM(usage());}
		final int actId = Integer.parseInt(args[0]);		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {	
				//重置关闭魔器寻宿活动
				MagicianActivityInfo select = Magicianactivity.select(actId);
				//关闭活动 挨个删除房间		
				for (Map.Entry<Long, Long> entry : select.getSceneid2roomid().entrySet()) {
					// Each room goes to CommonUtil.executeProcedure as its own procedure rather
					// than running inside this one.
					CommonUtil.executeProcedure(new handlerRoom(entry.getValue()));
				}	
				//开启活动
				boolean result = new PCreateMagicianActivity(actId).call();
				if (result) {
					sendToGM("活动开启成功！ 对应活动id是"+actId);
					}else {
					sendToGM("活动开启失败！对应活动id是"+actId);}					
				return result;				
			}			
		}.submit();
		return true;
	}

	@Override
	String usage() {		
		return "//resetmqxs id";
	}
	/**
	 * Makes every role leave one room; a room id with no MagicianRoom returns false.
	 */
	class handlerRoom extends Procedure{
		 
		private final long roomId;
		
		public handlerRoom(long roomId) {
			this.roomId = roomId;;
		}

		@Override
		protected boolean process() throws Exception {
			MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
			if (null==magicianRoom) {return false;}
			magicianRoom.exitAllRole();
			return true;
		}
		
	}
}
