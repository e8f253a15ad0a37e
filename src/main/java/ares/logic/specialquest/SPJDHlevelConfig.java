/*
 * A mutable record of an int id and two long values, comparable by id and checkable through
 * ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SPJDHlevelConfig implements ConvMain.Checkable, Comparable<SPJDHlevelConfig> {

	/**
	 * Orders ascending by id alone; neither long value is consulted.
	 */
	@Override
	public int compareTo(SPJDHlevelConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPJDHlevelConfig() {
	}
	public SPJDHlevelConfig(SPJDHlevelConfig arg) {
		this.id = arg.id;
		this.honour = arg.honour;
		this.honour2 = arg.honour2;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 仙盟分支Id */
	public int id = 0;
	/** 仙盟分支Id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 仙盟荣耀 */
	public long honour = 0L;
	/** 仙盟荣耀 */
	public long getHonour( ) {
		return this.honour;
	}
	/**
	 * The long values default to 0L and accept the full long range, while ordering uses only the
	 * int id.
	 */
	public void setHonour(long v) {
		this.honour = v;
	}
	/** 仙盟跑环加成 */
	public long honour2 = 0L;
	/** 仙盟跑环加成 */
	public long getHonour2( ) {
		return this.honour2;
	}
	public void setHonour2(long v) {
		this.honour2 = v;
	}
}
