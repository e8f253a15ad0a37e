/*
 * Scheduled job that removes one spawned NPC by key through the manager, printing any exception.
 */
package ares.logic.npc.thrownpc;

public class BackNpcTask implements Runnable {

	private final long npcKey;

	public BackNpcTask(long npcKey) {
		this.npcKey = npcKey;
	}

	@Override
	public void run() {
		try {
			ThrowNpcManager.getInstance().backNpc(npcKey);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
