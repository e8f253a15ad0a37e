/*
 * A mutable record of two ints, an id and a lev value, comparable by id and checkable through
 * ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SPJDHmatchConfig implements ConvMain.Checkable, Comparable<SPJDHmatchConfig> {

	/**
	 * Compares only ids, so two rows with the same id and different lev values compare equal: id 4
	 * against id 4 returns 0.
	 */
	@Override
	public int compareTo(SPJDHmatchConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPJDHmatchConfig() {
	}
	public SPJDHmatchConfig(SPJDHmatchConfig arg) {
		this.id = arg.id;
		this.lev = arg.lev;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** PJDH匹配配置 */
	public int id = 0;
	/** PJDH匹配配置 */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 充玉宝物等级 */
	public int lev = 0;
	/** 充玉宝物等级 */
	public int getLev( ) {
		return this.lev;
	}
	public void setLev(int v) {
		this.lev = v;
	}
}
