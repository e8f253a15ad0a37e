/*
 * Answers an NPC visit for one role: onVisitNpc fills an SVisitNpc with the NPC key and the
 * service ids NpcServiceManager lets that role see, then sends it to the role through Onlines.
 */
package ares.logic.npc;

import java.util.List;

import gnet.link.Onlines;

/**
 * Dialog of an NPC whose visit a subclass handles itself: the base behaviour answers the visit with
 * the NPC's services that the role may see.
 */
public class SpecialNpcDialogProcessor {
	protected final long roleid;
	protected final long npcKey;

	public SpecialNpcDialogProcessor(long roleid, long npcKey) {
		this.roleid = roleid;
		this.npcKey = npcKey;
	}

	public void onVisitNpc() {
		SVisitNpc snd = new SVisitNpc();
		snd.npckey = npcKey;
		List<Integer> services = NpcServiceManager.getInstance().getShowServicesIdsByNpcKey(roleid, npcKey);
		// A null list from the manager still sends the answer, only with no services.
		if (null != services)
			snd.services.addAll(services);
		Onlines.getInstance().send(roleid, snd);
	}
}
