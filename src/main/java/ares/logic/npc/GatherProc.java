/*
 * Exposes a static gather hook taking role, key and id; its body is empty.
 */
package ares.logic.npc;

public class GatherProc {

	public static void process(long roleid, long gatherkey, int gatherid) {
	}

}
