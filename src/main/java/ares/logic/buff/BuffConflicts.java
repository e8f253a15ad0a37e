/*
 * Holds one conflict rule set, keyed by id: three lists of buff ids and a flag, read and written
 * through public fields or their getters and setters, and ordered by id. Module loads these from
 * config into a map by id and hands them out through getBuffConflicts.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

/**
 * Config of how a buff (or an action such as changing map) gets on with the buffs already on a
 * holder: those that keep it out, those it replaces, those that make the holder immune to it, and
 * whether the client is shown an immunity.
 */
public class BuffConflicts implements ConvMain.Checkable, Comparable<BuffConflicts> {

	@Override
	public int compareTo(BuffConflicts o) {
		// Sorts by ascending id; for ids 3 and 7, 3 comes first and the result is -4.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public BuffConflicts() {
	}
	/**
	 * Copies id and the flag, but the three lists are shared with arg rather than duplicated, so
	 * adding an id through one object changes the other too.
	 */
	public BuffConflicts(BuffConflicts arg) {
		id = arg.id;
		conflictBuffIds = arg.conflictBuffIds;
		overrideBuffIds = arg.overrideBuffIds;
		immuneBuffIds = arg.immuneBuffIds;
		notifyClient = arg.notifyClient;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public java.util.ArrayList<Integer> conflictBuffIds = new java.util.ArrayList<Integer>();
	public java.util.ArrayList<Integer> getConflictBuffIds() {
		return conflictBuffIds;
	}
	public void setConflictBuffIds(java.util.ArrayList<Integer> v) {
		conflictBuffIds = v;
	}
	public java.util.ArrayList<Integer> overrideBuffIds = new java.util.ArrayList<Integer>();
	public java.util.ArrayList<Integer> getOverrideBuffIds() {
		return overrideBuffIds;
	}
	public void setOverrideBuffIds(java.util.ArrayList<Integer> v) {
		overrideBuffIds = v;
	}
	public java.util.ArrayList<Integer> immuneBuffIds = new java.util.ArrayList<Integer>();
	public java.util.ArrayList<Integer> getImmuneBuffIds() {
		return immuneBuffIds;
	}
	public void setImmuneBuffIds(java.util.ArrayList<Integer> v) {
		immuneBuffIds = v;
	}
	public boolean notifyClient = false;
	public boolean isNotifyClient() {
		return notifyClient;
	}
	public void setNotifyClient(boolean v) {
		notifyClient = v;
	}
}
