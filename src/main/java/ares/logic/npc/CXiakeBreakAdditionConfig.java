/*
 * Holds one configuration row keyed by id, with a numeric name, icon, color and text strings, a
 * lingfu integer and a list of XiaKeBreakAdditionAttr entries. Rows sort by ascending id. The copy
 * constructor clones every field but shares the attr list, and checkValid performs no checks.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXiakeBreakAdditionConfig implements ConvMain.Checkable, Comparable<CXiakeBreakAdditionConfig> {
	@Override
	public int compareTo(CXiakeBreakAdditionConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakeBreakAdditionConfig() {
	}

	public CXiakeBreakAdditionConfig(CXiakeBreakAdditionConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.icon = arg.icon;
		this.color = arg.color;
		this.attr = arg.attr;
		this.lingfu = arg.lingfu;
		this.text = arg.text;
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

	/**
	 * Stored as an int rather than a String, so getName returns 0 when the field is unset.
	 */
	public int name = 0;

	public int getName() {
		return this.name;
	}

	public void setName(int v) {
		this.name = v;
	}

	public String icon = null;

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String v) {
		this.icon = v;
	}

	public String color = null;
	/**
	 * Not initialized, so getAttr returns null until a list is set; the getter hands back the
	 * stored list itself, so callers that change it change the row's data.
	 */
	public ArrayList<XiaKeBreakAdditionAttr> attr;

	public String getColor() {
		return this.color;
	}

	public void setColor(String v) {
		this.color = v;
	}

	public ArrayList<XiaKeBreakAdditionAttr> getAttr() {
		return this.attr;
	}

	public void setAttr(ArrayList<XiaKeBreakAdditionAttr> v) {
		this.attr = v;
	}

	public int lingfu = 0;

	public int getLingfu() {
		return this.lingfu;
	}

	public void setLingfu(int v) {
		this.lingfu = v;
	}

	public String text = null;

	public String getText() {
		return this.text;
	}

	public void setText(String v) {
		this.text = v;
	}

}
