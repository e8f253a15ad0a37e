/*
 * Holds a record keyed by id with skillid, mutexid and mutexlv ints, ordered by ascending id.
 * Fields are public with getters and setters. The copy constructor copies all four values, and
 * checkValid does nothing, so the class checks no relation between these ids.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Slingyiskillinfo implements ConvMain.Checkable, Comparable<Slingyiskillinfo> {
	@Override
	public int compareTo(Slingyiskillinfo o) {
		// Equal ids return 0, so two records with the same id rank as equal in order.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Slingyiskillinfo() {
	}

	public Slingyiskillinfo(Slingyiskillinfo arg) {
		id = arg.id;
		skillid = arg.skillid;
		mutexid = arg.mutexid;
		mutexlv = arg.mutexlv;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int skillid = 0;
	public int getSkillid() {
		return skillid;
	}
	public void setSkillid(int v) {
		skillid = v;
	}

	public int mutexid = 0;
	public int getMutexid() {
		return mutexid;
	}
	public void setMutexid(int v) {
		mutexid = v;
	}

	public int mutexlv = 0;
	public int getMutexlv() {
		return mutexlv;
	}
	public void setMutexlv(int v) {
		mutexlv = v;
	}

}
