/*
 * Wraps a single map of per-action attribute changes. The getter hands out the live map, so
 * callers fill and read it in place.
 */
package ares.logic.battle;

import java.util.HashMap;
import java.util.Map;

/**
 * One fighter's attribute changes of the current round, kept in BattleInfo.fighterchangedattrs.
 * The key is the action count (the position of the play item in the round script) and the value
 * maps attribute id to its new value. PPlayScript casts each value to HashMap.
 */
public class ActionChangedAttrs {
	private final Map<Integer, Map<Integer, Float>> changedAttrs = new HashMap<Integer, Map<Integer, Float>>();

	public Map<Integer, Map<Integer, Float>> getChangedAttrs() {
		return changedAttrs;
	}
}
