/*
 * A mutable record pairing an int id with a string, comparable by ascending id and checkable
 * through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SExperience implements ConvMain.Checkable, Comparable<SExperience> {

	@Override
	public int compareTo(SExperience o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SExperience() {
	}
	public SExperience(SExperience arg) {
		this.id = arg.id;
		this.describe = arg.describe;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 配置ID */
	public int id = 0;
	/** 配置ID */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 关于经验的描述 */
	public String describe = null;
	/** 关于经验的描述 */
	public String getDescribe( ) {
		// Returns null on a default-constructed instance; the copy constructor carries over
		// whatever reference arg holds.
		return this.describe;
	}
	public void setDescribe(String v) {
		this.describe = v;
	}
}
