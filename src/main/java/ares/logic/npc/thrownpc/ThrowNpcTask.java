/*
 * Scheduled job that spawns one configured activity NPC at its start time and then schedules its
 * removal from the current world time; a missing NPC config stops it.
 */
package ares.logic.npc.thrownpc;

import ares.logic.WorldTime;
import ares.logic.npc.SActivityNpcPos;

public class ThrowNpcTask implements Runnable {

	private final SActivityNpcPos npc;

	public ThrowNpcTask(SActivityNpcPos npc) {
		this.npc = npc;
	}

	@Override
	public void run() {
		try {
			long npcKey = ThrowNpcManager.getInstance().throwNpc(npc);
			if(-1 == npcKey) {
				return;
			}
			ThrowNpcManager.getInstance().startBackTask(npc, npcKey, WorldTime.getInstance().getTimeInMillis());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
