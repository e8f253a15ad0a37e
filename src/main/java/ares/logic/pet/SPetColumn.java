/*
 * Holds one configuration row with an id and a money requirement, checked through
 * ConvMain.Checkable and ordered by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetColumn implements ConvMain.Checkable, Comparable<SPetColumn>{
	@Override
	public int compareTo(SPetColumn o) {
		// Orders by id difference, so a lower id sorts first; 3 against 8 gives -5.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetColumn() {
	}
	public SPetColumn(SPetColumn arg) {
		this.id = arg.id;
		this.usemoney = arg.usemoney;
	}

	/**
	 * No cross-table checks are made for this row.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int id = 0;

	/** 获取id */
	public int getId() {
		return this.id;
	}

	/** 设置id for copy */
	public void setId(int v) {
		this.id = v;
	}
	/** 金钱条件 */
	public int usemoney = 0;

	/** 获取金钱条件 */
	public int getUsemoney() {
		return this.usemoney;
	}

	/** 设置金钱条件 for copy */
	public void setUsemoney(int v) {
		this.usemoney = v;
	}
}
