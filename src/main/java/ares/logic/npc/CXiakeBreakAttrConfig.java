/*
 * Describes one configuration row with id, name, icon, level, grade and star values plus a list of
 * XiaKeBreakAttr entries, ordered by ascending id through compareTo. The copy constructor copies
 * the scalars by value and the attr list by reference, so both rows share it. checkValid accepts
 * any contents.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXiakeBreakAttrConfig implements ConvMain.Checkable, Comparable<CXiakeBreakAttrConfig> {
	@Override
	public int compareTo(CXiakeBreakAttrConfig o) {
		return this.id - o.id;
	}

	/**
	 * Unchecked exception with no fields or message; the fixed serialVersionUID is declared
	 * because RuntimeException is Serializable.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakeBreakAttrConfig() {
	}

	public CXiakeBreakAttrConfig(CXiakeBreakAttrConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.icon = arg.icon;
		this.level = arg.level;
		this.grade = arg.grade;
		this.star = arg.star;
		this.attr = arg.attr;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public String icon = null;

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String v) {
		this.icon = v;
	}

	public int level = 0;

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int v) {
		this.level = v;
	}

	public int grade = 0;

	public int getGrade() {
		return this.grade;
	}

	public void setGrade(int v) {
		this.grade = v;
	}

	public int star = 0;
	/**
	 * Null after the no-argument constructor; setAttr stores the caller's list without copying it.
	 */
	public ArrayList<XiaKeBreakAttr> attr;

	public int getStar() {
		return this.star;
	}

	public void setStar(int v) {
		this.star = v;
	}

	public ArrayList<XiaKeBreakAttr> getAttr() {
		return this.attr;
	}

	public void setAttr(ArrayList<XiaKeBreakAttr> v) {
		this.attr = v;
	}

}
