/*
 * Holds a record keyed by id with five int fields (attr, unlocknum, skilltype, skillinfoid and
 * unlockeffect), each public and also exposed through a getter and setter. compareTo sorts records
 * by ascending id. The copy constructor duplicates all six ints, and checkValid has an empty body.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Slingyiskillunlock implements ConvMain.Checkable, Comparable<Slingyiskillunlock> {
	@Override
	public int compareTo(Slingyiskillunlock o) {
		// id 1 against 9 yields -8, placing this record first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Slingyiskillunlock() {
	}

	public Slingyiskillunlock(Slingyiskillunlock arg) {
		id = arg.id;
		attr = arg.attr;
		unlocknum = arg.unlocknum;
		skilltype = arg.skilltype;
		skillinfoid = arg.skillinfoid;
		unlockeffect = arg.unlockeffect;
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

	public int attr = 0;
	public int getAttr() {
		return attr;
	}
	public void setAttr(int v) {
		attr = v;
	}

	public int unlocknum = 0;
	public int getUnlocknum() {
		return unlocknum;
	}
	public void setUnlocknum(int v) {
		unlocknum = v;
	}

	public int skilltype = 0;
	public int getSkilltype() {
		return skilltype;
	}
	public void setSkilltype(int v) {
		skilltype = v;
	}

	/**
	 * Held as a plain int; nothing here checks that it matches any Slingyiskillinfo id.
	 */
	public int skillinfoid = 0;
	public int getSkillinfoid() {
		return skillinfoid;
	}
	public void setSkillinfoid(int v) {
		skillinfoid = v;
	}

	public int unlockeffect = 0;
	public int getUnlockeffect() {
		return unlockeffect;
	}
	public void setUnlockeffect(int v) {
		unlockeffect = v;
	}

}
