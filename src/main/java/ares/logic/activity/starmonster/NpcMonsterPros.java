/*
 * Both lists are returned live, not copied, so callers fill and read them in place and must keep
 * them the same length.
 */
package ares.logic.activity.starmonster;

import java.util.ArrayList;
import java.util.List;

/**
 * Monsters to draw from by weight: npcIdList and propList are parallel, the weight at an index
 * belongs to the npc at the same index.
 */
public class NpcMonsterPros {
	private final List<Integer> npcIdList = new ArrayList<Integer>();
	private final List<Integer> propList = new ArrayList<Integer>();

	public List<Integer> getNpcIdList() {
		return npcIdList;
	}

	public List<Integer> getPropList() {
		return propList;
	}
}
