/*
 * Config record pairing an int id with a SkillDesc String, with a getter and setter each;
 * checkValid is empty and compareTo orders by id difference.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetQianban implements ConvMain.Checkable, Comparable<CPetQianban> {
	public int compareTo(CPetQianban o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CPetQianban() {}

	public CPetQianban(CPetQianban arg) {
		id = arg.id;
		SkillDesc = arg.SkillDesc;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Capitalized name kept as is; defaults to null until set.
	 */
	public String SkillDesc = null;

	public String getSkillDesc() {
		return SkillDesc;
	}

	public void setSkillDesc(String v) {
		SkillDesc = v;
	}

}
