/*
 * Config record for one entry keyed by id, holding names and descriptions as Strings and icon and
 * color as ints, with a getter and setter each; checkValid is empty and compareTo orders by id
 * difference.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CHuobanPassiveSkillConfig implements ConvMain.Checkable, Comparable<CHuobanPassiveSkillConfig> {
	public int compareTo(CHuobanPassiveSkillConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CHuobanPassiveSkillConfig() {}

	/**
	 * Copies all six fields; Strings are shared immutable objects.
	 */
	public CHuobanPassiveSkillConfig(CHuobanPassiveSkillConfig arg) {
		id = arg.id;
		skillname = arg.skillname;
		icon = arg.icon;
		skilldescribe = arg.skilldescribe;
		color = arg.color;
		typedescribe = arg.typedescribe;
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
	 * Defaults to null until set; the same holds for skilldescribe and typedescribe.
	 */
	public String skillname = null;

	public String getSkillname() {
		return skillname;
	}

	public void setSkillname(String v) {
		skillname = v;
	}

	public int icon = 0;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int v) {
		icon = v;
	}

	public String skilldescribe = null;

	public String getSkilldescribe() {
		return skilldescribe;
	}

	public void setSkilldescribe(String v) {
		skilldescribe = v;
	}

	/**
	 * An int with default 0; no range is checked.
	 */
	public int color = 0;

	public int getColor() {
		return color;
	}

	public void setColor(int v) {
		color = v;
	}

	public String typedescribe = null;

	public String getTypedescribe() {
		return typedescribe;
	}

	public void setTypedescribe(String v) {
		typedescribe = v;
	}

}
