/*
 * A mutable record of three ints (id, GroupClass, weight), comparable by id and checkable through
 * ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SGhosts implements ConvMain.Checkable, Comparable<SGhosts> {

	/**
	 * Orders by ascending id using the id difference; two rows with equal ids compare as 0 even
	 * when their other fields differ.
	 */
	@Override
	public int compareTo(SGhosts o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SGhosts() {
	}
	public SGhosts(SGhosts arg) {
		this.id = arg.id;
		this.GroupClass = arg.GroupClass;
		this.weight = arg.weight;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 唯一id */
	public int id = 0;
	/** 唯一id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 灵界生物分组 */
	public int GroupClass = 0;
	/** 灵界生物分组 */
	public int getGroupClass( ) {
		return this.GroupClass;
	}
	public void setGroupClass(int v) {
		this.GroupClass = v;
	}
	/** 灵界生物权重 */
	public int weight = 0;
	/** 灵界生物权重 */
	public int getWeight( ) {
		return this.weight;
	}
	public void setWeight(int v) {
		this.weight = v;
	}
}
