/*
 * Starts PvP in one room as a procedure that a scheduler runs through run. A missing room is
 * logged and process returns false; otherwise startPvp is called on the room.
 */
package ares.logic.activity.magician.task;

import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.MagicianRoom;

import xdb.Procedure;

public class PvpBattleStartTask extends Procedure implements Runnable {
	private final long roomId;

	public PvpBattleStartTask(long roomId, long sceneId) {
		this.roomId = roomId;
	}

	@Override
	public void run() {
		this.submit();
	}

	@Override
	protected boolean process() throws Exception {
		MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
		if (null == magicianRoom) {
			MagicianActivityManager.logger.error("O MY GOD !!!!!PvpBattleStartTask MagicianRoom is not exist!roomId:"
					+ roomId);
			return false;
		}
		magicianRoom.startPvp();
		return true;
	}
}
