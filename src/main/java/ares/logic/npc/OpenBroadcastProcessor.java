/*
 * A special NPC dialog processor whose visit handling only defers to its parent class.
 */
package ares.logic.npc;

public class OpenBroadcastProcessor extends SpecialNpcDialogProcessor {

	@Override
	public void onVisitNpc() {
		super.onVisitNpc();
	}

	public OpenBroadcastProcessor(long roleid, long npcKey) {
		super(roleid, npcKey);
	}


}
