/*
 * Holds one configuration row pairing an id with a satiety increase, ordered by id. The copy
 * constructor copies both ints, and checkValid checks nothing.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetSatietyExp  implements ConvMain.Checkable, Comparable<SPetSatietyExp>{
	@Override
	public int compareTo(SPetSatietyExp o) {
		// Lower ids sort first; 5 against 7 gives -2.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetSatietyExp() {
	}
	public SPetSatietyExp(SPetSatietyExp arg) {
		this.id = arg.id;
		// Both fields are plain ints, so the copy is fully independent of its source.
		this.satiety = arg.satiety;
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
	/** 提升的饱食度 */
	public int satiety = 0;

	/** 获取提升的饱食度 */
	public int getSatiety() {
		return this.satiety;
	}

	/** 设置提升的饱食度 for copy */
	public void setSatiety(int v) {
		this.satiety = v;
	}
}
