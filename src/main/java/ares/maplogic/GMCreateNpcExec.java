/*
 * Lets code waiting on a dynamic scene act on the npcs it created through one exec call.
 */
package ares.maplogic;

import ares.maplogic.npc.GsNpcInfo;

import java.util.List;

/**
 * Callback given to SceneNpcManager.createNpcsOnDynamicScene. It is kept in a CreateNpcExecType
 * bean until the scene answers, then called with the result (0 means failure) and the npcs
 * created. Returns whether the npcs were taken.
 */
public interface GMCreateNpcExec {
	/**
	 * The boolean result is reported back to the caller of the callback.
	 */
	public boolean exec(int result, List<GsNpcInfo> npclist);
}
