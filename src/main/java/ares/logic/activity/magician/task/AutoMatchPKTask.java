/*
 * Pairs up eligible leaders in one room for automatic PK. It reads the room and, when no leaders
 * remain, cancels the room's match future. Otherwise it skips leaders already in battle or still
 * inside the protect time since their CD stamp. It then requests a fight for each consecutive pair
 * in list order, queued to run only after this procedure commits.
 */
package ares.logic.activity.magician.task;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.MagicianRoom;
import ares.logic.activity.magician.PRequestFight;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class AutoMatchPKTask extends Procedure implements Runnable {
	private final long roomId;

	public AutoMatchPKTask(long roomId) {
		this.roomId = roomId;
	}

	@Override
	public void run() {
		this.submit();
	}

	@Override
	protected boolean process() throws Exception {
		MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, true);
		// A missing room is logged and process returns false, so nothing is matched.
		if (null == magicianRoom) {
			MagicianActivityManager.logger.error("O MY GOD !!!!!AutoMatchPKTask MagicianRoom is not exist!roomId:"
					+ roomId);
			return false;
		}
		if (CommonUtil.isEmpty(magicianRoom.getLeaderIds())) {
			// The room is fetched again with the flag false before its match future is cancelled;
			// the first lookup passed true.
			magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
			magicianRoom.cancelMatchFuture();
			return true;
		}
		List<Long> roles = new LinkedList<Long>();
		long curr = WorldTime.getInstance().getTimeInMillis();
		for (long roleId : magicianRoom.getLeaderIds()) {
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId, true);
			if (magicianRole.isBattle()
					|| curr - magicianRole.getCDTime() < EnumerManager.getIntegerValue("MQXS_PROTECT_TIME") * 1000L) {
				continue;
			}
			roles.add(roleId);
		}
		MagicianActivityManager.logger.info("MagicianActivity AutoMatchPK roomId: " + roomId + ",roleids:" + roles);
		// Pairs are (0,1), (2,3) and so on; with an odd count the last leader stays unmatched,
		// e.g. five eligible leaders yield two fights.
		for (int i = 0; i < roles.size(); i += 2) {
			if (i + 1 < roles.size()) {
				long hroleId = roles.get(i);
				long guestId = roles.get(i + 1);
				Procedure.pexecuteWhileCommit(new PRequestFight(hroleId, guestId));
				MagicianActivityManager.logger.info("MagicianActivity AutoMatchPK Check hroleId:" + hroleId
						+ ", guestId:" + guestId);
			}
		}
		return true;
	}
}
