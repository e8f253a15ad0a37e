/*
 * Holds one configuration row pairing an id with an amount added, ordered by id. The copy
 * constructor copies both ints, and checkValid checks nothing.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetFeed  implements ConvMain.Checkable, Comparable<SPetFeed>{
	@Override
	public int compareTo(SPetFeed o) {
		// Subtracts ids: 4 against 1 returns 3, so this row sorts after.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetFeed() {
	}
	public SPetFeed(SPetFeed arg) {
		this.id = arg.id;
		this.addLingqi = arg.addLingqi;
	}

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
	/** 增加灵气 */
	public int addLingqi = 0;

	/** 获取增加灵气 */
	public int getAddLingqi() {
		return this.addLingqi;
	}

	/** 设置增加灵气 for copy */
	public void setAddLingqi(int v) {
		this.addLingqi = v;
	}
}
