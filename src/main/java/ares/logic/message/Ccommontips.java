/*
 * Holds one common tip dialog row: id, title, content, maximum width and button-1 window. Rows
 * order ascending by id, the copy constructor copies all five fields, and checkValid performs no
 * checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class Ccommontips implements ConvMain.Checkable,
		Comparable<Ccommontips> {
	@Override
	public int compareTo(Ccommontips o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Ccommontips() {
	}

	public Ccommontips(Ccommontips other) {
		this.id = other.id;
		this.title = other.title;
		this.content = other.content;
		this.maxwidth = other.maxwidth;
		this.button1 = other.button1;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // id

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String title = null; // 标题

	public String getTitle() {
		return title;
	}

	public void setTitle(String v) {
		title = v;
	}

	public String content = null; // 内容

	public String getContent() {
		return content;
	}

	public void setContent(String v) {
		content = v;
	}

	/**
	 * The width is kept as a String, so callers must convert it themselves before using it as a
	 * number.
	 */
	public String maxwidth = null; // 最大宽度

	public String getMaxwidth() {
		return maxwidth;
	}

	public void setMaxwidth(String v) {
		maxwidth = v;
	}

	public String button1 = null; // 按钮1窗口

	public String getButton1() {
		return button1;
	}

	public void setButton1(String v) {
		button1 = v;
	}
}
