/*
 * A mutable record of two ints, an id and a transformID, comparable by id and checkable through
 * ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SQieTingTaskItem implements ConvMain.Checkable, Comparable<SQieTingTaskItem> {

	/**
	 * Orders ascending by id alone, with transformID playing no part, so 3 against 8 returns -5
	 * whatever the items.
	 */
	@Override
	public int compareTo(SQieTingTaskItem o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SQieTingTaskItem() {
	}
	public SQieTingTaskItem(SQieTingTaskItem arg) {
		this.id = arg.id;
		this.transformID = arg.transformID;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 任务id */
	public int id = 0;
	/** 任务id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 道具ID */
	public int transformID = 0;
	/** 道具ID */
	public int getTransformID( ) {
		return this.transformID;
	}
	public void setTransformID(int v) {
		this.transformID = v;
	}
}
